/*
 * Shows each PossessionBooking as one row of the shared loan EMI payment cell, filling just the
 * customer contribution percentage and amount columns and hiding the details column. getCount
 * reports zero for a null list, and convertView is reused when the list hands one back. Null and
 * empty strings are both set as empty text, because TextUtils.isEmpty treats them alike.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.app.R;
import com.elbevio.app.objects.flatpaymentplan.PossessionBooking;

import java.util.List;

public class FlatPaymentDownPayProcessPlanAdapter extends BaseAdapter {

    private Context context;
    private List<PossessionBooking> possessionBooking;

    public FlatPaymentDownPayProcessPlanAdapter(Context context, List<PossessionBooking> possessionBooking) {
        this.context = context;
        this.possessionBooking = possessionBooking;
    }

    @Override
    public int getCount() {
        return possessionBooking == null ? 0 : possessionBooking.size();
    }

    @Override
    public Object getItem(int position) {
        // The boxed position is returned here, not the PossessionBooking element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is offered; every later step works on either a
            // fresh or a reused view.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_loan_emi_payment_cell, null);
        }

        final TextView tvDetails = (TextView) convertView.findViewById(R.id.tvDetails);
        final TextView tvCustInPercent = (TextView) convertView.findViewById(R.id.tvCust_inPercent);
        final TextView tvCustInRs = (TextView) convertView.findViewById(R.id.tvCust_inRs);

        tvDetails.setVisibility(View.GONE);
        final PossessionBooking possessionBooking = this.possessionBooking.get(position);
        // A null element leaves both texts untouched, so a reused row keeps its prior values.
        if (possessionBooking != null) {

            if (!TextUtils.isEmpty(possessionBooking.getCustomerContributionPer())) {
                tvCustInPercent.setText(possessionBooking.getCustomerContributionPer());
            } else {
                tvCustInPercent.setText("");
            }

            if (!TextUtils.isEmpty(possessionBooking.getCustomerContributionAmt())) {
                tvCustInRs.setText(possessionBooking.getCustomerContributionAmt());
            } else {
                tvCustInRs.setText("");
            }
        }

        return convertView;
    }
}
