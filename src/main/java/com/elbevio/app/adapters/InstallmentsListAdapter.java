/*
 * Fills a list with one row per instalment, showing its title, amount, edc, camc and subtotal
 * values. Rows are reused through convertView, and the numeric values go through Utils.valueOf
 * before being set as text.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.app.R;
import com.elbevio.app.objects.PayInstallmentDO;
import com.elbevio.app.utils.Utils;

import java.util.List;

public class InstallmentsListAdapter extends BaseAdapter {

    private Context context;
    private List<PayInstallmentDO> lsInstallments;


    public InstallmentsListAdapter(Context context, List<PayInstallmentDO> lsInstallments) {
        this.context= context;
        this.lsInstallments= lsInstallments;
    }

    @Override
    public int getCount() {
        return lsInstallments == null ? 0 : lsInstallments.size();
    }

    /**
     * Returns the position itself, not the instalment; code that needs the item must read the
     * list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, so only the first use of a view inflates it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_installment_cell, null);
        }

        // The five lookups run on every call because no holder caches them; each field is
        // overwritten below, so a reused row shows no stale values.
        TextView tvTittle = (TextView) convertView.findViewById(R.id.tvTittle);
        TextView tvAmount= convertView.findViewById(R.id.tvAmount);
        TextView tvEDC = convertView.findViewById(R.id.tvEDC);
        TextView tvAMC= convertView.findViewById(R.id.tvAMC);
        TextView tvTotal= convertView.findViewById(R.id.tvTotal);

        PayInstallmentDO mPayInstallmentDO = lsInstallments.get(position);
        tvTittle.setText(mPayInstallmentDO.getTittle());
        tvAmount.setText(Utils.valueOf(mPayInstallmentDO.getAmount()));
        tvEDC.setText(Utils.valueOf(mPayInstallmentDO.getEdc()));
        tvAMC.setText(Utils.valueOf(mPayInstallmentDO.getCamc()));
        tvTotal.setText(Utils.valueOf(mPayInstallmentDO.getSubTotal()));
        return convertView;
    }

}
