/*
 * Shows due and deposit payment rows in an AdapterView, one row per DueDepPayDetailsDO. getView
 * inflates layout_dues_deposit_cell, binds its views through ViewHolder and fills each TextView
 * from the record at that position. Amounts pass through Utils.valueOf, while the due date,
 * transaction date and detail are shown as the record holds them.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.DueDepPayDetailsDO;
import com.elbevio.app.utils.Utils;

import java.util.List;

public class SampAdapter extends BaseAdapter {

    Context context;
    List<DueDepPayDetailsDO> pay_data;

    public SampAdapter(Context context, List<DueDepPayDetailsDO> pay_data) {
        this.context = context;
        this.pay_data = pay_data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing on size().
        return pay_data != null ? pay_data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the DueDepPayDetailsDO; getItemId returns the same
        // number.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated on every call and the passed-in view is overwritten. Each row
        // therefore gets its own new holder and never carries text from an earlier position.
        view = LayoutInflater.from(context).inflate(R.layout.layout_dues_deposit_cell, null);
        holder = new ViewHolder(view);

        final DueDepPayDetailsDO ddpddo = pay_data.get(position);
        // The serial number is one-based. The addition runs before the string concatenation, so
        // position 4 shows "5" and not "41".
        holder.tvSno.setText(position + 1 + "");
        holder.tvOpeningBalance.setText(Utils.valueOf(ddpddo.getOpening_balance()));
        holder.tvCurrentMonthInstallment.setText(Utils.valueOf(ddpddo.getCurrent_month_installment()));
        holder.tvInterestDue.setText(Utils.valueOf(ddpddo.getInterest_due()));
        holder.tvAmountPaid.setText(Utils.valueOf(ddpddo.getTotal_amt_paid()));
        holder.tvDueDate.setText(ddpddo.getDue_date());
        holder.tvDemandClearingDate.setText(ddpddo.getTxndate());
        holder.tvBalanceDue.setText(Utils.valueOf(ddpddo.getPrincipal_balance()));
        holder.tvDetail.setText(ddpddo.getDetail());

        return view;
    }

    /**
     * Holds the row's nine TextViews. The constructor fills them by id through ButterKnife, and
     * getView writes each of them once per row.
     */
    static class ViewHolder {


        @BindView(R.id.tvSno)
        TextView tvSno;
        @BindView(R.id.tvOpeningBalance)
        TextView tvOpeningBalance;
        @BindView(R.id.tvCurrentMonthInstallment)
        TextView tvCurrentMonthInstallment;
        @BindView(R.id.tvInterestDue)
        TextView tvInterestDue;
        @BindView(R.id.tvAmountPaid)
        TextView tvAmountPaid;
        @BindView(R.id.tvDueDate)
        TextView tvDueDate;
        @BindView(R.id.tvDemandClearingDate)
        TextView tvDemandClearingDate;
        @BindView(R.id.tvBalanceDue)
        TextView tvBalanceDue;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
