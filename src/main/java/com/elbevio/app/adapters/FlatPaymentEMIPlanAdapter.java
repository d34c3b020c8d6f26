/*
 * Renders one row per Detail in the loan EMI payment cell, choosing between two layouts by the
 * default project id stored in preferences. For project id 39 the row shows a 1-based serial
 * number, the detail text and the customer contribution amount. For any other id it shows the
 * detail text with the customer contribution as a percentage and as an amount. The preference is
 * read and parsed on every getView call, and a null list counts as empty.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.app.R;
import com.elbevio.app.objects.flatpaymentplan.Detail;
import com.elbevio.app.utils.PreferenceUtils;

import java.util.List;

public class FlatPaymentEMIPlanAdapter extends BaseAdapter {

    private Context context;
    private List<Detail> details;

    public FlatPaymentEMIPlanAdapter(Context context, List<Detail> details) {

        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Detail at that position.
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

        final TextView tvDetails39 = (TextView) convertView.findViewById(R.id.tvDetails39);
        final TextView txtPercentage39 = (TextView) convertView.findViewById(R.id.txtPercentage39);
        final TextView txtSlNo = (TextView) convertView.findViewById(R.id.txtSlNo);

        final TextView tvDetails = (TextView) convertView.findViewById(R.id.tvDetails);
        final TextView tvCustInPercent = (TextView) convertView.findViewById(R.id.tvCust_inPercent);
        final TextView tvCustInRs = (TextView) convertView.findViewById(R.id.tvCust_inRs);

        LinearLayout llMain = convertView.findViewById(R.id.llMAin);
        LinearLayout llMain39 = convertView.findViewById(R.id.llMain39);

        // Created per row, so the project id reflects the preference at bind time, not at adapter
        // creation.
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);

        // The stored id must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException on the empty default or any non-numeric value.
        int selectedProjectId = Integer.parseInt(preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));

        final Detail details = this.details.get(position);
        if (details != null) {

            // Both containers are toggled on each bind so that a recycled view shows exactly one
            // layout.
            if (selectedProjectId== 39)
            {
                llMain.setVisibility(View.GONE);
                llMain39.setVisibility(View.VISIBLE);
                // Serial numbers are 1-based, e.g. position 2 shows 3.
                txtSlNo.setText((position+1)+"");
                if (!TextUtils.isEmpty(details.getDetail())) {
                    tvDetails39.setText(details.getDetail());
                } else {
                    tvDetails39.setText("");
                }

                if (!TextUtils.isEmpty(details.getCustomerContributionAmt())) {
                    // Filled from the contribution amount, the only contribution value this layout
                    // shows.
                    txtPercentage39.setText(details.getCustomerContributionAmt());
                } else {
                    txtPercentage39.setText("");
                }

            }else {

                llMain.setVisibility(View.VISIBLE);
                llMain39.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(details.getDetail())) {
                    tvDetails.setText(details.getDetail());
                } else {
                    tvDetails.setText("");
                }

                if (!TextUtils.isEmpty(details.getCustomerContributionPer())) {
                    tvCustInPercent.setText(details.getCustomerContributionPer());
                } else {
                    tvCustInPercent.setText("");
                }

                if (!TextUtils.isEmpty(details.getCustomerContributionAmt())) {
                    tvCustInRs.setText(details.getCustomerContributionAmt());
                } else {
                    tvCustInRs.setText("");
                }
            }

        }

        return convertView;
    }

}
