/*
 * Lists payment plans as rows showing title, a shared plot size and an HTML-formatted description,
 * and reports the tapped plan's id to a PayPlaniDListner. refreshList swaps the plan list and plot
 * size together and redraws every row.
 */
package com.elbevio.app.adapters.pay_plan_v_two;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.R;
import com.elbevio.app.listeners.PayPlaniDListner;
import com.elbevio.app.objects.get_payplan_rangev_two.PaymentPlan;

import org.apache.commons.lang.StringUtils;

import java.util.List;

public class PayPlanVTwoAdapter extends RecyclerView.Adapter<PayPlanVTwoAdapter.MyHolder> {

    private Context context;
    private List<PaymentPlan> lsPlans;
    /**
     * One plot size is shown on every row, not a per-plan value.
     */
    private String plotSize;
    private PayPlaniDListner payPlaniDListner;

    public PayPlanVTwoAdapter(Context context, List<PaymentPlan> lsPlans, String plotSize, PayPlaniDListner payPlaniDListner) {
        this.context = context;
        this.lsPlans = lsPlans;
        this.plotSize = plotSize;
        this.payPlaniDListner = payPlaniDListner;
    }

    /**
     * Replaces both values and calls notifyDataSetChanged, so all rows rebind without item
     * animations.
     */
    public void refreshList(List<PaymentPlan> lsPlans, String plotSize) {
        this.lsPlans = lsPlans;
        this.plotSize = plotSize;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.row_pay_plan_v_two, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        PaymentPlan plan = lsPlans.get(position);
        holder.tvTitle.setText(plan.getTitle());
        holder.tvPlotSize.setText("Plot Size: " + StringUtils.defaultString(plotSize));
        // The description is rendered as HTML in compact mode; a null description renders as empty
        // text. This two-argument Html.fromHtml needs API 24.
        holder.tvDescription.setText(Html.fromHtml(StringUtils.defaultString(plan.getDescription()), Html.FROM_HTML_MODE_COMPACT));
        // The lambda captures this row's plan, so a recycled holder reports the id it was most
        // recently bound to.
        holder.itemView.setOnClickListener(v -> payPlaniDListner.payPlanID(plan.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return lsPlans != null ? lsPlans.size() : 0;
    }

    /**
     * Looks up the three text views once per inflated row so binding does not repeat findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvPlotSize, tvDescription;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPlotSize = itemView.findViewById(R.id.tvPlotSize);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
