/*
 * Shows one dues card per plot: a title with the project type and plot number, the principal,
 * interest and total dues, and a payment history list. Each card offers two actions that start
 * activities, one for the plot's payment details and one, shown only when the item has a pay URL,
 * for paying online through that URL. The history list under each card gets a single header and a
 * fresh SampAdapter on each bind. refreshList replaces both the items and the project type, since
 * the type appears in the title and goes to the details screen.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.DemoForDrawSlotActivity;
import com.elbevio.app.PlotPaymentInformationActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.DueDepPaymentHistoryDO;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utils;

import java.util.List;

public class DuesDepositsPlotWiseAdapter extends RecyclerView.Adapter<DuesDepositsPlotWiseAdapter.ClipViewHolder> {

    public PreferenceUtils preferenceUtils;
    private List<DueDepPaymentHistoryDO> userBoardsList;
    private Context context;
    /**
     * Shown in every card title and sent as Project_type to the details screen; changing it takes
     * refreshList so visible cards redraw.
     */
    private String projectType;


    public DuesDepositsPlotWiseAdapter(List<DueDepPaymentHistoryDO> userBoardsList, Context context, String projectType) {
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.projectType = projectType;
    }

    public void refreshList(List<DueDepPaymentHistoryDO> userBoardsList, String projectType) {
        this.userBoardsList = userBoardsList;
        this.projectType = projectType;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dues_deposit_block, parent, false));
    }


    @Override
    public void onBindViewHolder(ClipViewHolder holder, final int position) {
        final DueDepPaymentHistoryDO ddphdo = userBoardsList.get(position);

        final String pay_url = ddphdo.getDue_deposit().getPayurl();
        // A new PreferenceUtils is built on each bind and kept in the public field.
        preferenceUtils = new PreferenceUtils(context);


        // For project type "Plot" and plot number 12, the title reads "Dues as on Date - Plot no
        // (12)".
        holder.tvDueTittle.setText("Dues as on Date - " + projectType + " no (" + ddphdo.getDue_deposit().getPlotno() + ")");
        // Each amount goes through Utils.doubleToInt and then Utils.valueOf before display.
        holder.tvPrincipalDue.setText(Utils.valueOf(Utils.doubleToInt(ddphdo.getDue_deposit().getPrincipal_due())));
        holder.tvIntrestDue.setText(Utils.valueOf(Utils.doubleToInt(ddphdo.getDue_deposit().getInterest_due())));
        holder.tvTotalAmountDue.setText(Utils.valueOf(Utils.doubleToInt(ddphdo.getDue_deposit().getTotalamount_due())));
        holder.tvPayDetails.setOnClickListener(view -> {

            // Opens the payment details screen for this card's plot number and the adapter's
            // current project type.
            Intent i = new Intent(context, PlotPaymentInformationActivity.class);
            i.putExtra("PLOT_NO", ddphdo.getDue_deposit().getPlotno());
            i.putExtra("Project_type", projectType);
            context.startActivity(i);
        });

        // The pay online area is shown only for a non-empty pay URL; the pay now listener below is
        // attached either way.
        if (pay_url != null && !pay_url.equalsIgnoreCase("")) {
            holder.llPayOnline.setVisibility(View.VISIBLE);

        } else {
            holder.llPayOnline.setVisibility(View.GONE);

        }
        holder.tvPaynow.setOnClickListener(view -> {
            // Starts the payment screen with "from" set to "dues" and the item's pay URL.
            Intent i = new Intent(context, DemoForDrawSlotActivity.class);
            i.putExtra("from","dues");
            i.putExtra("url", pay_url);
            context.startActivity(i);
        });

        // Without history data, the list keeps any header it already had but drops its adapter.
        if (ddphdo.getPay_data() != null) {
            // Rebinding the same holder must not stack another header
            if (holder.listView.getHeaderViewsCount() == 0) {
                // Inflated with the list as parent but not attached, so the header gets the list's
                // layout params before addHeaderView adds it.
                ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dues_depostis_payment_header, holder.listView, false);
                holder.listView.addHeaderView(header);
            }
            // A new SampAdapter over this item's history is set on every bind, replacing whatever
            // a recycled holder showed.
            SampAdapter sa = new SampAdapter(context, ddphdo.getPay_data());
            holder.listView.setAdapter(sa);
        } else {
            holder.listView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        if (userBoardsList != null) {
            return userBoardsList.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders and their header lists are pooled per position
        // and not shared between cards.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvDueTittle)
        TextView tvDueTittle;

        @BindView(R.id.tvPrincipalDue)
        TextView tvPrincipalDue;

        @BindView(R.id.tvIntrestDue)
        TextView tvIntrestDue;

        @BindView(R.id.tvPayDetails)
        TextView tvPayDetails;

        @BindView(R.id.llPayOnline)
        LinearLayout llPayOnline;

        @BindView(R.id.tvPaynow)
        TextView tvPaynow;

        @BindView(R.id.tvTotalAmountDue)
        TextView tvTotalAmountDue;

        @BindView(R.id.tvPaymentTittle)
        TextView tvPaymentTittle;

        @BindView(R.id.listView)
        NonScrollListView listView;

        @BindView(R.id.hrView)
        HorizontalScrollView hrView;


        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
