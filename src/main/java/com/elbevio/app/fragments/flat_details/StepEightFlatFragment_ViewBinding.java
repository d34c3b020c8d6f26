/*
 * Connects the fragment's annotated view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id in the source view and stores the result on the
 * target. unbind sets the same fields back to null so that the fragment no longer holds the views.
 * unbind can run only once per binding.
 */
package com.elbevio.app.fragments.flat_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.utils.NonScrollListView;

/**
 * Holds the fragment only between construction and unbind; after that it is null, which marks the
 * binding as cleared.
 */
public class StepEightFlatFragment_ViewBinding implements Unbinder {
  private StepEightFlatFragment target;

  public StepEightFlatFragment_ViewBinding(StepEightFlatFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, fails with a message
    // naming the field, so a layout that drops one of these ids breaks binding at once.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lvLoanPayment = Utils.findRequiredViewAsType(source, R.id.lv_loan_term_payment_plan, "field 'lvLoanPayment'", NonScrollListView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.lvInstallments = Utils.findRequiredViewAsType(source, R.id.lvInstallments, "field 'lvInstallments'", NonScrollListView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.tvLoanTittle = Utils.findRequiredViewAsType(source, R.id.tvLoanTittle, "field 'tvLoanTittle'", TextView.class);
    target.tvEmiTittle = Utils.findRequiredViewAsType(source, R.id.tvEmiTittle, "field 'tvEmiTittle'", TextView.class);
    target.tvDownPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvDownPaymentTittle, "field 'tvDownPaymentTittle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.lvAtTheTime = Utils.findRequiredViewAsType(source, R.id.lv_at_the_time, "field 'lvAtTheTime'", NonScrollListView.class);
    target.lvWithInTheTime = Utils.findRequiredViewAsType(source, R.id.lv_within_the_time, "field 'lvWithInTheTime'", NonScrollListView.class);
    target.lvPossession = Utils.findRequiredViewAsType(source, R.id.lv_possession, "field 'lvPossession'", NonScrollListView.class);
    target.btnLoan = Utils.findRequiredViewAsType(source, R.id.btn_loan, "field 'btnLoan'", Button.class);
    target.btnInstallment = Utils.findRequiredViewAsType(source, R.id.btn_installment, "field 'btnInstallment'", Button.class);
    target.btnDownPayment = Utils.findRequiredViewAsType(source, R.id.btn_down_payment, "field 'btnDownPayment'", Button.class);
    target.LL_LoanTitle = Utils.findRequiredViewAsType(source, R.id.LL_LoanTitle, "field 'LL_LoanTitle'", LinearLayout.class);
    target.LL_InstalmentTitle = Utils.findRequiredViewAsType(source, R.id.LL_InstalmentTitle, "field 'LL_InstalmentTitle'", LinearLayout.class);
    target.LL_DownPaymentTitle = Utils.findRequiredViewAsType(source, R.id.LL_DownPaymentTitle, "field 'LL_DownPaymentTitle'", LinearLayout.class);
    target.LL_DownPayment = Utils.findRequiredViewAsType(source, R.id.LL_DownPayment, "field 'LL_DownPayment'", LinearLayout.class);
    target.LL_LoanTitle39 = Utils.findRequiredViewAsType(source, R.id.LL_LoanTitle39, "field 'LL_LoanTitle39'", LinearLayout.class);
    target.LL_InstalmentTitle39 = Utils.findRequiredViewAsType(source, R.id.LL_InstalmentTitle39, "field 'LL_InstalmentTitle39'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StepEightFlatFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 22 fields set in the constructor is cleared here; a field added to one list must
    // also be added to the other.
    target.scrollView = null;
    target.lvLoanPayment = null;
    target.tvTittle = null;
    target.lvInstallments = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.tvLoanTittle = null;
    target.tvEmiTittle = null;
    target.tvDownPaymentTittle = null;
    target.tvAddress = null;
    target.lvAtTheTime = null;
    target.lvWithInTheTime = null;
    target.lvPossession = null;
    target.btnLoan = null;
    target.btnInstallment = null;
    target.btnDownPayment = null;
    target.LL_LoanTitle = null;
    target.LL_InstalmentTitle = null;
    target.LL_DownPaymentTitle = null;
    target.LL_DownPayment = null;
    target.LL_LoanTitle39 = null;
    target.LL_InstalmentTitle39 = null;
  }
}
