/*
 * Shows a list of FlatRegistraint records as RecyclerView rows of labelled details.
 * onCreateViewHolder inflates row_registraint_flat_detail into a MyHolder whose views ButterKnife
 * fills. onBindViewHolder reads ten string getters from the record at the given position. For each
 * value it either sets the text and shows the value's LinearLayout, or hides that layout. Every
 * field is decided again on each bind, so a recycled holder never shows a previous record's text.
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
import com.elbevio.app.objects.user_alloted_flat_detail.FlatRegistraint;

import java.util.List;

public class FlaRegistraintAdapter extends RecyclerView.Adapter<FlaRegistraintAdapter.MyHolder> {
    private final Activity context;
    /**
     * This is the caller's list itself, read by both getItemCount and onBindViewHolder, so its
     * size must not change without notifying the adapter.
     */
    private final List<FlatRegistraint> flatRegistraintData;

    public FlaRegistraintAdapter(List<FlatRegistraint> flatRegistraintData, Activity context) {
        this.context = context;
        this.flatRegistraintData = flatRegistraintData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself; the parent is passed only
        // so the row gets layout params from it.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_registraint_flat_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // position lies in 0..size-1 as bounded by getItemCount; a null record would throw at the
        // first getter call below.
        FlatRegistraint flatRegistraint = flatRegistraintData.get(position);
        String amount = flatRegistraint.getAmount();
        String description = flatRegistraint.getDescription();
        String floorRange = flatRegistraint.getFloorRange();
        String interiorOption = flatRegistraint.getInteriorOption();
        String paymode = flatRegistraint.getPaymode();
        String status = flatRegistraint.getStatus();
        String txnid = flatRegistraint.getTxnid();
        String unitSize = flatRegistraint.getUnitSize();
        String unitType = flatRegistraint.getUnitType();
        String applicantName = flatRegistraint.getApplicantName();

        // The applicant name toggles ll_user_name. The text is set only when shown, so a hidden
        // layout may keep stale text that it never displays.
        if (applicantName != null && !applicantName.isEmpty()) {
            holder.ll_user_name.setVisibility(View.VISIBLE);
            holder.tv_applicant_name.setText(applicantName);
        } else {
            holder.ll_user_name.setVisibility(View.GONE);
        }

        // Each field below follows the same rule: null or empty hides its layout. For example,
        // unitType "" with unitSize "120 sq ft" hides ll_unit_type and shows ll_unit_size with
        // "120 sq ft".
        if (unitType != null && !unitType.isEmpty()) {
            holder.ll_unit_type.setVisibility(View.VISIBLE);
            holder.tv_unit_type.setText(unitType);
        } else {
            holder.ll_unit_type.setVisibility(View.GONE);
        }

        // The order of these checks has no visible effect, since each one touches only its own
        // pair of views.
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

        // interiorOption pairs with ll_interion_option and tv_interior_option.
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

        // The amount, transaction id and pay mode are shown exactly as received; no formatting or
        // currency symbol is added here.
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
        // A null or empty list yields zero rows, so onBindViewHolder is never called on a null
        // list.
        return (flatRegistraintData != null && flatRegistraintData.size() > 0) ? flatRegistraintData.size() : 0;
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter; the fields are
     * package-visible so the binding class can assign them.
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

        public MyHolder(View convertView) {
            super(convertView);
            // Binding must happen in the constructor, before onBindViewHolder reads any field, or
            // those fields are still null.
            ButterKnife.bind(this, convertView);
        }
    }
}
