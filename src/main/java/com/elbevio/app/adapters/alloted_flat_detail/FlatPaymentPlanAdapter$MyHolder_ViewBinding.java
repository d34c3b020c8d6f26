/*
 * Looks up the detail text and the customer and bank contribution views of a payment plan row,
 * both the percentage and the amount for each, and assigns them to the holder. unbind nulls all
 * five fields again. Each binding can be unbound only once.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatPaymentPlanAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatPaymentPlanAdapter.MyHolder target;

  public FlatPaymentPlanAdapter$MyHolder_ViewBinding(FlatPaymentPlanAdapter.MyHolder target, View source) {
    this.target = target;

    // Every lookup requires a TextView with the given id in the source view. A missing or wrongly
    // typed view throws at construction, with the field name in the message.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvCust_inPercent = Utils.findRequiredViewAsType(source, R.id.tvCust_inPercent, "field 'tvCust_inPercent'", TextView.class);
    target.tvCust_inRs = Utils.findRequiredViewAsType(source, R.id.tvCust_inRs, "field 'tvCust_inRs'", TextView.class);
    target.tvBank_inPercent = Utils.findRequiredViewAsType(source, R.id.tvBank_inPercent, "field 'tvBank_inPercent'", TextView.class);
    target.tvBank_inRs = Utils.findRequiredViewAsType(source, R.id.tvBank_inRs, "field 'tvBank_inRs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatPaymentPlanAdapter.MyHolder target = this.target;
    // Guards against a double unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.tvCust_inPercent = null;
    target.tvCust_inRs = null;
    target.tvBank_inPercent = null;
    target.tvBank_inRs = null;
  }
}
