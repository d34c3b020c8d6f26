/*
 * Looks up the nine text views of a payment-data row by id and assigns them to
 * PayDataAdapter.MyHolder, one for each PayDatum value the adapter shows. unbind nulls all nine
 * and may run only once.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PayDataAdapter$MyHolder_ViewBinding implements Unbinder {
  private PayDataAdapter.MyHolder target;

  public PayDataAdapter$MyHolder_ViewBinding(PayDataAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // TextView, so a new column needs a view in the row, a lookup here and a @BindView field in
    // the holder.
    target.tv_sno = Utils.findRequiredViewAsType(source, R.id.tv_sno, "field 'tv_sno'", TextView.class);
    target.tv_opening_balance = Utils.findRequiredViewAsType(source, R.id.tv_opening_balance, "field 'tv_opening_balance'", TextView.class);
    target.tv_current_month_installment = Utils.findRequiredViewAsType(source, R.id.tv_current_month_installment, "field 'tv_current_month_installment'", TextView.class);
    target.tv_interest_due = Utils.findRequiredViewAsType(source, R.id.tv_interest_due, "field 'tv_interest_due'", TextView.class);
    target.tv_total_amt_paid = Utils.findRequiredViewAsType(source, R.id.tv_total_amt_paid, "field 'tv_total_amt_paid'", TextView.class);
    target.tv_due_date = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tv_due_date'", TextView.class);
    target.tv_txndate = Utils.findRequiredViewAsType(source, R.id.tv_txndate, "field 'tv_txndate'", TextView.class);
    target.tv_principal_balance = Utils.findRequiredViewAsType(source, R.id.tv_principal_balance, "field 'tv_principal_balance'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    PayDataAdapter.MyHolder target = this.target;
    // A repeat unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any row view.
    target.tv_sno = null;
    target.tv_opening_balance = null;
    target.tv_current_month_installment = null;
    target.tv_interest_due = null;
    target.tv_total_amt_paid = null;
    target.tv_due_date = null;
    target.tv_txndate = null;
    target.tv_principal_balance = null;
    target.tv_detail = null;
  }
}
