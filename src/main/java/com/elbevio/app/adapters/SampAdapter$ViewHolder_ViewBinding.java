/*
 * Binds the nine TextView fields of SampAdapter.ViewHolder to the matching child views of one
 * inflated row, and clears them again on unbind. ButterKnife.bind(this, view) in the holder's
 * constructor reaches this class, and its constructor does every lookup at once. unbind reverses
 * that work and may succeed only once per binder.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class SampAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a later call
   * detects that the bindings are already gone.
   */
  private SampAdapter.ViewHolder target;

  public SampAdapter$ViewHolder_ViewBinding(SampAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to TextView. A view missing from the
    // layout stops binding with an exception, and the quoted description names the field that
    // failed.
    target.tvSno = Utils.findRequiredViewAsType(source, R.id.tvSno, "field 'tvSno'", TextView.class);
    target.tvOpeningBalance = Utils.findRequiredViewAsType(source, R.id.tvOpeningBalance, "field 'tvOpeningBalance'", TextView.class);
    target.tvCurrentMonthInstallment = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonthInstallment, "field 'tvCurrentMonthInstallment'", TextView.class);
    target.tvInterestDue = Utils.findRequiredViewAsType(source, R.id.tvInterestDue, "field 'tvInterestDue'", TextView.class);
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tvAmountPaid, "field 'tvAmountPaid'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvDemandClearingDate = Utils.findRequiredViewAsType(source, R.id.tvDemandClearingDate, "field 'tvDemandClearingDate'", TextView.class);
    target.tvBalanceDue = Utils.findRequiredViewAsType(source, R.id.tvBalanceDue, "field 'tvBalanceDue'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SampAdapter.ViewHolder target = this.target;
    // The holder is first copied to a local and the field is then nulled, so the fields below can
    // still be cleared while any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSno = null;
    target.tvOpeningBalance = null;
    target.tvCurrentMonthInstallment = null;
    target.tvInterestDue = null;
    target.tvAmountPaid = null;
    target.tvDueDate = null;
    target.tvDemandClearingDate = null;
    target.tvBalanceDue = null;
    target.tvDetail = null;
  }
}
