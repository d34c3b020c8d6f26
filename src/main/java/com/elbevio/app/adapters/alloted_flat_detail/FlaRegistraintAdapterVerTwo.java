/*
 * Shows a list of FlatRegistraint records as rows of the row_registraint_flat_detail layout in a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in MyHolder, whose constructor
 * binds its view fields through ButterKnife. onBindViewHolder then reads ten string getters from
 * the record at the position. For each one it either shows the matching LinearLayout with the
 * text, or hides it with GONE. getItemCount reports the list size and treats a null list as empty,
 * so binding is never asked for a position in a missing list.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatRegistraint;

import java.util.List;

public class FlaRegistraintAdapterVerTwo extends RecyclerView.Adapter<FlaRegistraintAdapterVerTwo.MyHolder> {

    /**
     * The list is stored as passed, not copied, so getItemCount and onBindViewHolder read whatever
     * the caller's list holds at the time they run.
     */
    private final List<FlatRegistraint> flatRegistraintData;
    private final Activity context;

    public FlaRegistraintAdapterVerTwo(List<FlatRegistraint> dataRegistraints, Activity context) {
        this.context = context;
        this.flatRegistraintData = dataRegistraints;
    }

    @Override
    public FlaRegistraintAdapterVerTwo.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout parameters from the
        // RecyclerView, while leaving the adding of the row to the RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_registraint_flat_detail, parent, false);
        return new FlaRegistraintAdapterVerTwo.MyHolder(v);
    }

    @Override
    public void onBindViewHolder(FlaRegistraintAdapterVerTwo.MyHolder holder, int position) {

        final FlatRegistraint dataRegistraint = flatRegistraintData.get(position);

        String amount = dataRegistraint.getAmount();
        String description = dataRegistraint.getDescription();
        String floorRange = dataRegistraint.getFloorRange();
        String interiorOption = dataRegistraint.getInteriorOption();
        String paymode = dataRegistraint.getPaymode();
        String status = dataRegistraint.getStatus();
        String txnid = dataRegistraint.getTxnid();
        String unitSize = dataRegistraint.getUnitSize();
        String unitType = dataRegistraint.getUnitType();
        String applicantName = dataRegistraint.getApplicantName();

        // Every field follows the same rule: a null or empty string hides its whole LinearLayout,
        // and any other string, even a single space, shows it with that text. Both branches set
        // visibility because holders are recycled. A row hidden for a record with no applicant
        // name would otherwise stay hidden when the holder is reused for a record that has one,
        // and the reverse. For example, a record with amount "5000" and a null txnid shows the
        // amount row and removes the transaction number row from the layout.
        if (applicantName != null && !applicantName.isEmpty()) {
            holder.ll_user_name.setVisibility(View.VISIBLE);
            holder.tv_applicant_name.setText(applicantName);
        } else {
            holder.ll_user_name.setVisibility(View.GONE);
        }

        if (unitType != null && !unitType.isEmpty()) {
            holder.ll_unit_type.setVisibility(View.VISIBLE);
            holder.tv_unit_type.setText(unitType);
        } else {
            holder.ll_unit_type.setVisibility(View.GONE);
        }

        // The order of these blocks does not matter, since each one touches only its own
        // LinearLayout and TextView pair.
        if (description != null && !description.isEmpty()) {
            holder.ll_description.setVisibility(View.VISIBLE);
            holder.tv_description.setText(description);
        } else {
            holder.ll_description.setVisibility(View.GONE);
        }

        if (unitSize != null && !unitSize.isEmpty()) {
            holder.ll_unit_size.setVisibility(View.VISIBLE);
            holder.tv_unit_size.setText(unitSize);
        } else {
            holder.ll_unit_size.setVisibility(View.GONE);
        }

        if (floorRange != null && !floorRange.isEmpty()) {
            holder.ll_floor_range.setVisibility(View.VISIBLE);
            holder.tv_floor_range.setText(floorRange);
        } else {
            holder.ll_floor_range.setVisibility(View.GONE);
        }

        if (interiorOption != null && !interiorOption.isEmpty()) {
            holder.ll_interion_option.setVisibility(View.VISIBLE);
            holder.tv_interior_option.setText(interiorOption);
        } else {
            holder.ll_interion_option.setVisibility(View.GONE);
        }

        if (status != null && !status.isEmpty()) {
            holder.ll_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText(status);
        } else {
            holder.ll_status.setVisibility(View.GONE);
        }

        if (amount != null && !amount.isEmpty()) {
            holder.ll_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(amount);
        } else {
            holder.ll_amount.setVisibility(View.GONE);
        }

        if (txnid != null && !txnid.isEmpty()) {
            holder.ll_txn_no.setVisibility(View.VISIBLE);
            holder.tv_txn_no.setText(txnid);
        } else {
            holder.ll_txn_no.setVisibility(View.GONE);
        }

        if (paymode != null && !paymode.isEmpty()) {
            holder.ll_pay_mode.setVisibility(View.VISIBLE);
            holder.tv_pay_mode.setText(paymode);
        } else {
            holder.ll_pay_mode.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows. With 0 rows onBindViewHolder is not
        // called, so a null list is never indexed.
        if (flatRegistraintData != null && flatRegistraintData.size() > 0) {
            return flatRegistraintData.size();
        } else {
            return 0;
        }
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     * Its fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_applicant_name)
        TextView tv_applicant_name;

        @BindView(R.id.tv_description)
        TextView tv_description;

        @BindView(R.id.tv_unit_type)
        TextView tv_unit_type;

        @BindView(R.id.tv_unit_size)
        TextView tv_unit_size;

        @BindView(R.id.tv_floor_range)
        TextView tv_floor_range;

        @BindView(R.id.tv_interior_option)
        TextView tv_interior_option;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.tv_txn_no)
        TextView tv_txn_no;

        @BindView(R.id.tv_pay_mode)
        TextView tv_pay_mode;

        @BindView(R.id.ll_user_name)
        LinearLayout ll_user_name;

        @BindView(R.id.ll_unit_type)
        LinearLayout ll_unit_type;

        @BindView(R.id.ll_unit_size)
        LinearLayout ll_unit_size;

        @BindView(R.id.ll_floor_range)
        LinearLayout ll_floor_range;

        @BindView(R.id.ll_interion_option)
        LinearLayout ll_interion_option;

        @BindView(R.id.ll_status)
        LinearLayout ll_status;

        @BindView(R.id.ll_amount)
        LinearLayout ll_amount;

        @BindView(R.id.ll_txn_no)
        LinearLayout ll_txn_no;

        @BindView(R.id.ll_pay_mode)
        LinearLayout ll_pay_mode;

        @BindView(R.id.ll_description)
        LinearLayout ll_description;

        @BindView(R.id.main_LL)
        LinearLayout main_LL;

        /**
         * ButterKnife.bind fills every annotated field here, so the fields are ready before
         * onBindViewHolder first uses the holder. A row layout missing any of the ids throws at
         * this point.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
