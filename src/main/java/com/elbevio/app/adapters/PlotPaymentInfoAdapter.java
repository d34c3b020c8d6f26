/*
 * Fills a table of payment records, one row per DueDepPayDetailsDO, for a list-style AdapterView.
 * Row 0 is drawn as the column header, the last row as a total line, and rows in between as
 * individual payments. As a result, the first entry's own data is never shown, and the last entry
 * shows only its total. Each getView call inflates a new row and binds it at once.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.DueDepPayDetailsDO;

import java.util.List;

public class PlotPaymentInfoAdapter extends BaseAdapter
{
    List<DueDepPayDetailsDO> pay_data;
    Context context;
    private List<String> lsTittles;

    public PlotPaymentInfoAdapter(Context context, List<DueDepPayDetailsDO> pay_data,List<String> lsTittles)
    {
        this.context = context;
        this.pay_data = pay_data;
        this.lsTittles = lsTittles;
    }

    public void refreshList(List<DueDepPayDetailsDO> pay_data,List<String> lsTittles)
    {
        this.pay_data=pay_data;
        this.lsTittles=lsTittles;
    }

    @Override
    public int getCount()
    {
        // A null list gives no rows.
        if(pay_data !=null) {return pay_data.size();}else {return 0;}
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        DueDepPayDetailsDO ddpddo;
        // Inflated with a null parent, so a fresh view is built on every call and the passed-in
        // view is not used.
        View itemView = LayoutInflater.from(context).inflate(R.layout.plot_payment_info_cell, null);
        ViewHolder holder = new ViewHolder(itemView);

        // The header check comes first, so in a one-entry list that entry is drawn as the header,
        // not as the total.
        if(i==0)
        {
            holder.llContentLayout.setBackgroundColor(context.getResources().getColor(R.color.light_header_block));
            holder.tvSno.setText("S No");
            holder.tvBankName.setText("Bank Name");
            holder.tvChequeDraftTxnNo.setText("Cheque/Draft/Txn No.");
            holder.tvChequeDraftDate.setText("Cheque/Draft Date");
            holder.tvDateOfClearance.setText("Date Of Clearance");
            holder.tvAmountPaid.setText("Amount Paid");

        }
        else if(i==pay_data.size()-1)
        {

            // For the last entry only the clearance-date and amount columns stay visible, holding
            // a bold label and that entry's total_amt_paid in bold.
            ddpddo = pay_data.get(i);

            holder.tvSno.setVisibility(View.INVISIBLE);
            holder.tvBankName.setVisibility(View.INVISIBLE);
            holder.tvChequeDraftTxnNo.setVisibility(View.INVISIBLE);
            holder.tvChequeDraftDate.setVisibility(View.INVISIBLE);

            holder.tvDateOfClearance.setText(Html.fromHtml("<b>Total Amount Paid</b>"));
            holder.tvAmountPaid.setText(Html.fromHtml("<b>"+ddpddo.getTotal_amt_paid()+"</b>"));
        }

        else
            {
                // Middle rows get a white background and their own payment fields.
                holder.llContentLayout.setBackgroundColor(context.getResources().getColor(R.color.white_color));
                ddpddo = pay_data.get(i);
                // The serial number is the position itself, so the first payment after the header
                // is numbered 1.
                holder.tvSno.setText(""+(i ));
                holder.tvBankName.setText(ddpddo.getBankname());
                holder.tvChequeDraftTxnNo.setText(ddpddo.getTxnid());
                holder.tvChequeDraftDate.setText(ddpddo.getChequedate());
                holder.tvDateOfClearance.setText(ddpddo.getTxndate());
                holder.tvAmountPaid.setText(ddpddo.getTotal_amt_paid());
            }
        return itemView;
    }

    static class ViewHolder {
        @BindView(R.id.tvSno)
        TextView tvSno;
        @BindView(R.id.tvBankName)
        TextView tvBankName;
        @BindView(R.id.tvCheque_Draft_TxnNo)
        TextView tvChequeDraftTxnNo;
        @BindView(R.id.tvCheque_Draft_Date)
        TextView tvChequeDraftDate;
        @BindView(R.id.tvDateOfClearance)
        TextView tvDateOfClearance;
        @BindView(R.id.tvAmountPaid)
        TextView tvAmountPaid;
        @BindView(R.id.llContentLayout)
        LinearLayout llContentLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
