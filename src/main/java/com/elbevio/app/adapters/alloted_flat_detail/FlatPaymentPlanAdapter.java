/*
 * Fills payment plan rows with a detail text and the bank and customer contributions, each as a
 * percentage and an amount. paymentplanType, fixed at construction, chooses which columns are
 * used. "1" fills all four contribution views. "2" hides the two bank views and fills only the
 * customer views. Any other value leaves every contribution view blank. RecyclerView drives the
 * usual getItemCount, onCreateViewHolder and onBindViewHolder sequence, and each bind first blanks
 * every text so recycled rows start empty.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatPaymentplan;

import java.util.List;

public class FlatPaymentPlanAdapter extends RecyclerView.Adapter<FlatPaymentPlanAdapter.MyHolder> {

    private final List<DataFlatPaymentplan> DataFlatPlan;
    private final Activity context;
    /**
     * This field is private and assigned only in the constructor, so every row of one adapter
     * takes the same branch of the switch in onBindViewHolder.
     */
    private String paymentplanType;

    public FlatPaymentPlanAdapter(String paymentplanType,List<DataFlatPaymentplan> DataFlatPlan, Activity context) {
        this.context = context;
        this.DataFlatPlan = DataFlatPlan;
        this.paymentplanType = paymentplanType;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_payment_detail_cell, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataFlatPaymentplan datum = DataFlatPlan.get(position);
        String details = datum.getDetail();
        String bank_in_rs = datum.getBankContributionAmt();
        String bank_in_percent = datum.getBankContributionPer();
        String cust_in_rs = datum.getCustomerContributionAmt();
        String cust_in_percent = datum.getCustomerContributionPer();

        // Clears all five texts before filling them. Each value below is set only when it is
        // non-empty, so without this step a recycled row would keep an earlier entry's value
        // wherever the new entry has none.
        holder.tvDetails.setText("");
        holder.tvBank_inRs.setText("");
        holder.tvBank_inPercent.setText("");
        holder.tvCust_inRs.setText("");
        holder.tvCust_inPercent.setText("");

        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the blank set
        // above.
        if (!TextUtils.isEmpty(details)){
            holder.tvDetails.setText(details);
        }

        // paymentplanType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (paymentplanType){
            case "1":
                if (!TextUtils.isEmpty(bank_in_rs)) {
                    holder.tvBank_inRs.setText(bank_in_rs);
                }

                if (!TextUtils.isEmpty(bank_in_percent)) {
                    holder.tvBank_inPercent.setText(bank_in_percent);
                }

                if (!TextUtils.isEmpty(cust_in_percent)) {
                    holder.tvCust_inPercent.setText(cust_in_percent);
                }

                if (!TextUtils.isEmpty(cust_in_rs)) {
                    holder.tvCust_inRs.setText(cust_in_rs);
                }
                break;

            case "2":
                // The bank views are set to GONE here but are never made visible again. This stays
                // consistent only because all rows of this adapter share one type, so a holder
                // never moves between the two branches.
                holder.tvBank_inRs.setVisibility(View.GONE);
                holder.tvBank_inPercent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(cust_in_percent)) {
                    holder.tvCust_inPercent.setText(cust_in_percent);
                }

                if (!TextUtils.isEmpty(cust_in_rs)) {
                    holder.tvCust_inRs.setText(cust_in_rs);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {

        // A null or empty list yields 0 rows, so the bind method is never reached with a null
        // list.
        int count = 0;

        if (DataFlatPlan != null) {

            if (DataFlatPlan.size() > 0) {
                count = DataFlatPlan.size();
            }
        }
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDetails)
        TextView tvDetails;

        @BindView(R.id.tvCust_inPercent)
        TextView tvCust_inPercent;

        @BindView(R.id.tvCust_inRs)
        TextView tvCust_inRs;

        @BindView(R.id.tvBank_inPercent)
        TextView tvBank_inPercent;

        @BindView(R.id.tvBank_inRs)
        TextView tvBank_inRs;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
