/*
 * Shows one row per DataFlatPayment in a RecyclerView, filling a detail label and customer and
 * bank contribution figures. The plan type passed to the constructor applies to every row and
 * chooses which block inside the row is visible: types "1" and "2" show the percent-and-amount
 * block, and type "3" shows a single text instead. onCreateViewHolder inflates the row and lets
 * MyHolder bind its views, then onBindViewHolder fills them from the shared list for each
 * position.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_ver2.DataFlatPayment;

import java.util.List;

public class FlatPaymentPlanAdapterVerTwo extends RecyclerView.Adapter<FlatPaymentPlanAdapterVerTwo.MyHolder> {


    private final Activity context;
    /**
     * Matched against "1", "2" and "3" in onBindViewHolder; it must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    private String paymentplanType;
    /**
     * Caller's list, stored directly and read on every bind; a null list gives zero rows.
     */
    private final List<DataFlatPayment> DataFlatPlan;

    public FlatPaymentPlanAdapterVerTwo(String paymentplanType, List<DataFlatPayment> dueFlats, final Activity context) {
        this.context = context;
        this.DataFlatPlan = dueFlats;
        this.paymentplanType = paymentplanType;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_flat_payment_detail_vertwo, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // This local shadows the list field of the same name, so from here on DataFlatPlan means
        // the single item at position.
        DataFlatPayment DataFlatPlan = this.DataFlatPlan.get(position);

        String details = DataFlatPlan.getDetail();
        String bankContributionAmt = DataFlatPlan.getBankContributionAmt();
        String bankContributionPer = DataFlatPlan.getBankContributionPer();
        String customerContributionAmt = DataFlatPlan.getCustomerContributionAmt();
        String customerContributionPer = DataFlatPlan.getCustomerContributionPer();

        // Holders are reused for other positions, so these texts are reset first; otherwise a row
        // with an empty value would keep the previous row's text. The bank views are handled only
        // inside the type branches below.
        holder.tvDetails.setText("");
        holder.tvCust_inPercent.setText("");
        holder.tvCust_inRs.setText("");
        holder.tv_text1.setText("");

        // A null or empty detail leaves tvDetails empty.
        if (!TextUtils.isEmpty(details)) {
            holder.tvDetails.setText(details);
        }

        // A type other than "1", "2" or "3" matches no case, so only the reset and detail text
        // above take effect and both blocks keep whatever visibility they already had.
        switch (paymentplanType) {
            case "1":
                holder.LL_Payment_1_2.setVisibility(View.VISIBLE);
                holder.LL_Payment3.setVisibility(View.GONE);

                // In type "1" each of the four values hides its own view when null or empty, so a
                // row with only a bank amount, for example, shows just tvBank_inRs in the block.
                if (!TextUtils.isEmpty(bankContributionAmt)) {
                    holder.tvBank_inRs.setVisibility(View.VISIBLE);
                    holder.tvBank_inRs.setText(bankContributionAmt);
                } else {
                    holder.tvBank_inRs.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bankContributionPer)) {
                    holder.tvBank_inPercent.setVisibility(View.VISIBLE);
                    holder.tvBank_inPercent.setText(bankContributionPer);
                } else {
                    holder.tvBank_inPercent.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(customerContributionPer)) {
                    holder.tvCust_inPercent.setVisibility(View.VISIBLE);
                    holder.tvCust_inPercent.setText(customerContributionPer);
                } else {
                    holder.tvCust_inPercent.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(customerContributionAmt)) {
                    holder.tvCust_inRs.setVisibility(View.VISIBLE);
                    holder.tvCust_inRs.setText(customerContributionAmt);
                } else {
                    holder.tvCust_inRs.setVisibility(View.GONE);
                }
                break;

            // Type "2" always hides both bank fields and fills only the customer ones. An empty
            // customer value leaves its view empty rather than hiding it.
            case "2":
                holder.LL_Payment_1_2.setVisibility(View.VISIBLE);
                holder.LL_Payment3.setVisibility(View.GONE);
                holder.tvBank_inRs.setVisibility(View.GONE);
                holder.tvBank_inPercent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(customerContributionPer)) {
                    holder.tvCust_inPercent.setText(customerContributionPer);
                }
                if (!TextUtils.isEmpty(customerContributionAmt)) {
                    holder.tvCust_inRs.setText(customerContributionAmt);
                }
                break;

            // Type "3" hides the percent-and-amount block and puts only the customer amount into
            // tv_text1; an empty amount leaves tv_text1 blank from the reset above.
            case "3":
                holder.LL_Payment_1_2.setVisibility(View.GONE);
                holder.LL_Payment3.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(customerContributionAmt)) {
                    holder.tv_text1.setText(customerContributionAmt);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (DataFlatPlan != null && DataFlatPlan.size() > 0) ? DataFlatPlan.size() : 0;
    }

    /**
     * Non-static inner holder whose constructor fills the annotated fields through ButterKnife, so
     * they are set before onBindViewHolder uses them.
     */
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

        @BindView(R.id.tv_text1)
        TextView tv_text1;

        @BindView(R.id.LL_Payment3)
        LinearLayout LL_Payment3;

        @BindView(R.id.LL_Payment_1_2)
        LinearLayout LL_Payment_1_2;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
