/*
 * Lists the PayDatum rows of one payment history in a nested RecyclerView, copying nine string
 * values of each row into nine text views. DueDepositFlatAdapter creates a new instance on every
 * bind of a card and passes its own Activity in. onCreateViewHolder inflates row_pay_data and lets
 * MyHolder bind its views; onBindViewHolder then reads the getters of the item at position and
 * writes each value into its own view.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.flat_due_deposit.PayDatum;

import java.util.List;

public class PayDataAdapter extends RecyclerView.Adapter<PayDataAdapter.MyHolder> {

    private final Activity context;
    /**
     * Caller's list, stored directly and read on each bind; a null list gives zero rows.
     */
    private final List<PayDatum> payData;

    public PayDataAdapter(List<PayDatum> payData, final Activity context) {
        this.context = context;
        this.payData = payData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_pay_data, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Every field is optional here. A null or empty value clears that view's text, and no
        // view is ever hidden.
        PayDatum dataPayData = payData.get(position);

        // All nine values are strings shown exactly as the getters return them, with no parsing or
        // formatting, so a value such as "12,500.00" appears unchanged.
        String sno = dataPayData.getSno();
        String opening_balance = dataPayData.getOpeningBalance();
        String current_month_installment = dataPayData.getCurrentMonthInstallment();
        String interest_due = dataPayData.getInterestDue();
        String total_amt_paid = dataPayData.getTotalAmtPaid();
        String due_date = dataPayData.getDueDate();
        String txndate = dataPayData.getTxndate();
        String principal_balance = dataPayData.getPrincipalBalance();
        String detail = dataPayData.getDetail();

        /*******************************************************************************
         * **************************  Serial Number  **********************************
         *******************************************************************************/
        if (sno != null && !sno.isEmpty()) {
            // Each block touches only its own view, so blocks can be reordered, added or removed
            // independently.
            holder.tv_sno.setText(sno);
        } else {
            // Writing "" matters because holders are recycled: without it, a row with no serial
            // number would keep the number of the row shown before.
            holder.tv_sno.setText("");
        }

        /*******************************************************************************
         * **************************  Opening Balance  **********************************
         *******************************************************************************/
        if (opening_balance != null && !opening_balance.isEmpty()) {
            holder.tv_opening_balance.setText(opening_balance);
        } else {
            holder.tv_opening_balance.setText("");
        }

        /*******************************************************************************
         * **************************  Current Month Installment  **********************************
         *******************************************************************************/
        if (current_month_installment != null && !current_month_installment.isEmpty()) {
            // An empty installment leaves a blank cell rather than a collapsed one, so the columns
            // stay aligned with the other rows.
            holder.tv_current_month_installment.setText(current_month_installment);
        } else {
            holder.tv_current_month_installment.setText("");
        }

        /*******************************************************************************
         * **************************  Interest Due  **********************************
         *******************************************************************************/
        if (interest_due != null && !interest_due.isEmpty()) {
            holder.tv_interest_due.setText(interest_due);
        } else {
            holder.tv_interest_due.setText("");
        }

        /*******************************************************************************
         * **************************  Total Amount Paid  **********************************
         *******************************************************************************/
        if (total_amt_paid != null && !total_amt_paid.isEmpty()) {
            holder.tv_total_amt_paid.setText(total_amt_paid);
        } else {
            holder.tv_total_amt_paid.setText("");
        }

        /*******************************************************************************
         * **************************  Due Date  **********************************
         *******************************************************************************/
        if (due_date != null && !due_date.isEmpty()) {
            // Dates are displayed as raw strings; nothing here parses them, so their format is
            // whatever the data source supplies.
            holder.tv_due_date.setText(due_date);
        } else {
            holder.tv_due_date.setText("");
        }

        /*******************************************************************************
         * **************************  Txndate  **********************************
         *******************************************************************************/
        if (txndate != null && !txndate.isEmpty()) {
            holder.tv_txndate.setText(txndate);
        } else {
            holder.tv_txndate.setText("");
        }

        /*******************************************************************************
         * **************************  Principal Balance  **********************************
         *******************************************************************************/
        if (principal_balance != null && !principal_balance.isEmpty()) {
            // The principal balance is not computed from the opening balance, installment or
            // payments; it is shown as given.
            holder.tv_principal_balance.setText(principal_balance);
        } else {
            holder.tv_principal_balance.setText("");
        }

        /*******************************************************************************
         * **************************  Details  **********************************
         *******************************************************************************/
        if (detail != null && !detail.isEmpty()) {
            holder.tv_detail.setText(detail);
        } else {
            holder.tv_detail.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (payData != null && payData.size() > 0) ? payData.size() : 0;
    }

    /**
     * Non-static inner holder whose fields are filled by ButterKnife.bind in the constructor; each
     * field here needs a view with the same id in row_pay_data.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sno)
        TextView tv_sno;

        @BindView(R.id.tv_opening_balance)
        TextView tv_opening_balance;

        @BindView(R.id.tv_current_month_installment)
        TextView tv_current_month_installment;

        @BindView(R.id.tv_interest_due)
        TextView tv_interest_due;

        @BindView(R.id.tv_total_amt_paid)
        TextView tv_total_amt_paid;

        @BindView(R.id.tv_due_date)
        TextView tv_due_date;

        @BindView(R.id.tv_txndate)
        TextView tv_txndate;

        @BindView(R.id.tv_principal_balance)
        TextView tv_principal_balance;

        @BindView(R.id.tv_detail)
        TextView tv_detail;


        /**
         * RecyclerView creates a holder before binding it, so the fields are set before
         * onBindViewHolder reads them.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
