/*
 * Displays WhithinBooking entries in the shared loan EMI payment cell, one row each, with only the
 * customer contribution percentage and amount visible and the details column hidden. Rows are
 * recycled through convertView, and a null list gives no rows. Both columns are overwritten on
 * each bind, falling back to an empty string when the value is null or empty.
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
import com.elbevio.app.objects.flatpaymentplan.WhithinBooking;

import java.util.List;

public class FlatPaymentDownPayWithinPlanAdapter extends BaseAdapter {

    private Context context;
    private List<WhithinBooking> whithinBooking;

    public FlatPaymentDownPayWithinPlanAdapter(Context context, List<WhithinBooking> whithinBooking) {
        this.context = context;
        this.whithinBooking = whithinBooking;
    }

    @Override
    public int getCount() {
        return whithinBooking == null ? 0 : whithinBooking.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer rather than the element.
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

        // Set GONE on each bind, since the same cell layout is shared with adapters that fill this
        // column.
        tvDetails.setVisibility(View.GONE);
        final WhithinBooking whithinBooking = this.whithinBooking.get(position);
        // Null elements skip both setText calls, leaving any recycled text in place.
        if (whithinBooking != null) {

            if (!TextUtils.isEmpty(whithinBooking.getCustomerContributionPer())) {
                tvCustInPercent.setText(whithinBooking.getCustomerContributionPer());
            } else {
                tvCustInPercent.setText("");
            }

            if (!TextUtils.isEmpty(whithinBooking.getCustomerContributionAmt())) {
                tvCustInRs.setText(whithinBooking.getCustomerContributionAmt());
            } else {
                tvCustInRs.setText("");
            }
        }

        return convertView;
    }
}
