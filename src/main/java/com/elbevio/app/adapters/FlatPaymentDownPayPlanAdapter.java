/*
 * Lists TimeBooking entries one per row, showing only each entry's customer contribution as a
 * percentage and as an amount inside the shared loan EMI payment cell. A null list yields zero
 * rows, and a recycled convertView is reused instead of inflating again. A null or empty value is
 * written as empty text, so stale text does not carry over.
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
import com.elbevio.app.objects.flatpaymentplan.TimeBooking;

import java.util.List;

public class FlatPaymentDownPayPlanAdapter extends BaseAdapter {

    private Context context;
    private List<TimeBooking> timeBooking;

    public FlatPaymentDownPayPlanAdapter(Context context, List<TimeBooking> timeBooking) {
        this.context = context;
        this.timeBooking = timeBooking;
    }

    @Override
    public int getCount() {
        return timeBooking == null ? 0 : timeBooking.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the TimeBooking at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_loan_emi_payment_cell, null);
        }

        final TextView tvDetails = (TextView) convertView.findViewById(R.id.tvDetails);
        final TextView tvCustInPercent = (TextView) convertView.findViewById(R.id.tvCust_inPercent);
        final TextView tvCustInRs = (TextView) convertView.findViewById(R.id.tvCust_inRs);

        // Hidden on every bind since this list leaves the cell's details column unused.
        tvDetails.setVisibility(View.GONE);
        final TimeBooking timeBooking = this.timeBooking.get(position);
        // For a null element neither text is touched, so a recycled view keeps whatever it showed
        // before.
        if (timeBooking != null) {

            if (!TextUtils.isEmpty(timeBooking.getCustomerContributionPer())) {
                tvCustInPercent.setText(timeBooking.getCustomerContributionPer());
            } else {
                tvCustInPercent.setText("");
            }

            if (!TextUtils.isEmpty(timeBooking.getCustomerContributionAmt())) {
                tvCustInRs.setText(timeBooking.getCustomerContributionAmt());
            } else {
                tvCustInRs.setText("");
            }
        }

        return convertView;
    }
}
