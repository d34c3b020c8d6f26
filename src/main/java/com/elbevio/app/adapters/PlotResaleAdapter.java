/*
 * Lists plots offered for resale and hands a chosen one to a ResaleOtpListener. onBindViewHolder
 * copies each Datum's text fields into its row and turns the payment-plan code into a label. It
 * then chooses between an inquiry message and a Continue button. Pressing Continue checks the
 * resale end date through ConstantFun.getCalDateResale before notifying the listener.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.listeners.ResaleOtpListener;
import com.elbevio.app.objects.resale_plot.Datum;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class PlotResaleAdapter extends RecyclerView.Adapter<PlotResaleAdapter.ClipViewHolder> {

    private List<Datum> userBoardsList;
    private Context context;
    private ResaleOtpListener listener;

    public PlotResaleAdapter(List<Datum> userBoardsList, Context context, ResaleOtpListener listener) {

        this.context = context;
        this.userBoardsList = userBoardsList;
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list reference.
     */
    public List<Datum> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * Swaps the list and redraws all rows.
     */
    public void refreshList(List<Datum> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plot_resale_cell, parent, false);
        return new ClipViewHolder(listItem);
    }

    /**
     * One view type per position, so a holder is reused only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {
        Datum datum = userBoardsList.get(position);

        // Empty fields are skipped, leaving the view's earlier text. Every getter used here must
        // return non-null, since isEmpty is called on the result.
        if (!datum.getUsername().isEmpty()) {
            holder.txtName.setText(datum.getUsername());
        }

        if (!datum.getPlotno().isEmpty()) {
            holder.txtPlotNo.setText("Plot No. (" + datum.getPlotno() + ")");
        }
        if (!datum.getPlotSize().isEmpty()) {
            holder.txtPlotSize.setText(datum.getPlotSize());
        }

        if (!datum.getSalePrice().isEmpty()) {
            holder.txtPlotCost.setText(datum.getSalePrice());
        }

        if (!datum.getAmountPaid().isEmpty()) {
            holder.txtReceivedAmt.setText(datum.getAmountPaid());
        }

        if (!datum.getPaymentPlan().isEmpty()) {
            // Code "1" maps to Loan Payment, "2" to Installment Payment, and any other non-empty
            // value to Down Payment; for example, "3" reads Down Payment.
            if (datum.getPaymentPlan().equalsIgnoreCase("1")) {
                holder.txtPayPlan.setText("Loan Payment");
            } else if (datum.getPaymentPlan().equalsIgnoreCase("2")) {
                holder.txtPayPlan.setText("Installment Payment");
            } else {
                holder.txtPayPlan.setText("Down Payment");
            }
        }

        // A true inquiry status hides Continue and shows the inquiry message as HTML. Otherwise
        // Continue is shown with the resale message when that is non-empty. getInquiry must be
        // non-null, and the FROM_HTML_MODE_COMPACT overload needs API level 24.
        if (datum.getInquiry().isStatus()) {
            holder.btnContinue.setVisibility(View.GONE);
            holder.txtReSale.setText(Html.fromHtml(datum.getInquiry().getMessage(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.btnContinue.setVisibility(View.VISIBLE);
            if (!datum.getResaleMessage().isEmpty())
                holder.txtReSale.setText(Html.fromHtml(datum.getResaleMessage(), Html.FROM_HTML_MODE_COMPACT));
        }

        // The end date is checked at tap time, not bind time, so a row bound before the deadline
        // still refuses after it. A result of zero or more passes the datum to the listener; a
        // negative one shows a toast.
        holder.btnContinue.setOnClickListener(view -> {
            if (ConstantFun.getCalDateResale(datum.getResaleEndDate()) >= 0)
                listener.onSelectedResalePlot(datum);
            else {
                Toasty.normal(context, "Resale time is over now").show();
            }

        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (userBoardsList != null) {
            return userBoardsList.size();
        }
        return 0;

    }

    /**
     * Bound by ButterKnife through PlotResaleAdapter$ClipViewHolder_ViewBinding.
     */
    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPlotNo)
        TextView txtPlotNo;
        @BindView(R.id.txtPayPlan)
        TextView txtPayPlan;
        @BindView(R.id.txtPlotSize)
        TextView txtPlotSize;
        @BindView(R.id.txtPlotCost)
        TextView txtPlotCost;
        @BindView(R.id.txtReSale)
        TextView txtReSale;
        @BindView(R.id.btnContinue)
        Button btnContinue;
        @BindView(R.id.txtReceivedAmt)
        TextView txtReceivedAmt;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
