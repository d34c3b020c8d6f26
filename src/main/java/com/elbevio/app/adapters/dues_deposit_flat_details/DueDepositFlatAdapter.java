/*
 * Shows one card per PaymentHistory, with the flat number, applicant, project name and two nested
 * lists. onBindViewHolder reads the item's DueDeposit for the text parts, hands its PayHeader list
 * to a new PayHeaderAdapter and hands its PayDatum list to a new PayDataAdapter. The holder sets a
 * horizontal layout manager on the header list and a vertical one on the data list once, when it
 * is created, so each bind only swaps adapters. The Activity from the constructor is passed on to
 * both child adapters and to the layout managers.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.flat_due_deposit.DueDeposit;
import com.elbevio.app.objects.flat_due_deposit.PayDatum;
import com.elbevio.app.objects.flat_due_deposit.PayHeader;
import com.elbevio.app.objects.flat_due_deposit.PaymentHistory;

import java.util.List;

public class DueDepositFlatAdapter extends RecyclerView.Adapter<DueDepositFlatAdapter.MyHolder> {

    private final Activity context;
    private final List<PaymentHistory> paymentHistoriesdata;

    public DueDepositFlatAdapter(List<PaymentHistory> paymentHistoriesdata, final Activity context) {
        this.context = context;
        this.paymentHistoriesdata = paymentHistoriesdata;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_due_deposit_flat_details, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The same position is read three times, so all three parts come from one PaymentHistory.
        List<PayHeader> payHeader = paymentHistoriesdata.get(position).getPayHeader();
        List<PayDatum> payData = paymentHistoriesdata.get(position).getPayData();
        // The DueDeposit must be non-null, because its getters are called directly below.
        DueDeposit dueDeposit = paymentHistoriesdata.get(position).getDueDeposit();

        String applicantName = dueDeposit.getApplicantName();
        String projectName = dueDeposit.getProjectName();
        String flatno = dueDeposit.getFlatno();

        /*******************************************************************************
         * **************************  title Flat Number  *******************************
         *******************************************************************************/
        if (flatno != null && !flatno.isEmpty()) {
            holder.tv_flatno.setVisibility(View.VISIBLE);
            // Flat number "A-101" shows as "Flat No (A-101)".
            holder.tv_flatno.setText("Flat No (" + flatno + ")");
        } else {
            holder.tv_flatno.setVisibility(View.GONE);
        }

        /*******************************************************************************
         * **************************  Title Payment History  ****************************
         *******************************************************************************/

        if (flatno != null && !flatno.isEmpty()) {
            // The same flat-number check drives this title, so both titles appear or hide
            // together; "A-101" gives "View Payment History Flat No (A-101)".
            holder.tv_payment_history.setVisibility(View.VISIBLE);
            holder.tv_payment_history.setText("View Payment History Flat No (" + flatno + ")");
        } else {
            holder.tv_payment_history.setVisibility(View.GONE);
        }


        /*******************************************************************************
         * **************************  Applicant  *******************************
         *******************************************************************************/
        if (applicantName != null && !applicantName.isEmpty()) {
            // Visibility is set on the enclosing ll_user_name layout, not on tv_applicant_name, so
            // the whole applicant row is shown or hidden.
            holder.ll_user_name.setVisibility(View.VISIBLE);
            holder.tv_applicant_name.setText(applicantName);
        } else {
            holder.ll_user_name.setVisibility(View.GONE);
        }

        /*******************************************************************************
         * **************************  Project Name  *******************************
         *******************************************************************************/
        if (projectName != null && !projectName.isEmpty()) {
            // Same pattern as the applicant: the text goes to tv_project_name while
            // ll_project_name controls visibility.
            holder.ll_project_name.setVisibility(View.VISIBLE);
            holder.tv_project_name.setText(projectName);
        } else {
            holder.ll_project_name.setVisibility(View.GONE);
        }

        // A new adapter is built on every bind, so a recycled card drops the previous item's rows.
        // The lists are passed on as they come from the PaymentHistory.
        holder.RV_PayHeader.setAdapter(new PayHeaderAdapter(payHeader, context));

        holder.RV_PayData.setAdapter(new PayDataAdapter(payData, context));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return (paymentHistoriesdata != null && paymentHistoriesdata.size() > 0) ? paymentHistoriesdata.size() : 0;
    }

    /**
     * Inner rather than static, so its constructor can read the adapter's context for the layout
     * managers.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_flatno)
        TextView tv_flatno;

        @BindView(R.id.tv_project_name)
        TextView tv_project_name;

        @BindView(R.id.tv_applicant_name)
        TextView tv_applicant_name;

        @BindView(R.id.tv_payment_history)
        TextView tv_payment_history;

        @BindView(R.id.RV_PayHeader)
        RecyclerView RV_PayHeader;

        @BindView(R.id.RV_PayData)
        RecyclerView RV_PayData;

        @BindView(R.id.ll_user_name)
        LinearLayout ll_user_name;

        @BindView(R.id.ll_project_name)
        LinearLayout ll_project_name;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These run after ButterKnife.bind because before it RV_PayHeader and RV_PayData are
            // still null. Setting them once per holder means a recycled card reuses them; the
            // header scrolls horizontally and the data rows vertically.
            RV_PayHeader.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            RV_PayData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }


}
