/*
 * Looks up the eight views of a payment-plan row by id, stores them in the matching fields of
 * FlatPaymentPlanAdapterVerTwo.MyHolder, and clears them again on unbind. The constructor runs
 * when the holder calls ButterKnife.bind, and unbind may be called only once per instance.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatPaymentPlanAdapterVerTwo$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null so a second unbind call can be
   * detected.
   */
  private FlatPaymentPlanAdapterVerTwo.MyHolder target;

  public FlatPaymentPlanAdapterVerTwo$MyHolder_ViewBinding(
      FlatPaymentPlanAdapterVerTwo.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row has no view with that id or the
    // view has another type, so every id here must exist in the inflated row.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvCust_inPercent = Utils.findRequiredViewAsType(source, R.id.tvCust_inPercent, "field 'tvCust_inPercent'", TextView.class);
    target.tvCust_inRs = Utils.findRequiredViewAsType(source, R.id.tvCust_inRs, "field 'tvCust_inRs'", TextView.class);
    target.tvBank_inPercent = Utils.findRequiredViewAsType(source, R.id.tvBank_inPercent, "field 'tvBank_inPercent'", TextView.class);
    target.tvBank_inRs = Utils.findRequiredViewAsType(source, R.id.tvBank_inRs, "field 'tvBank_inRs'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.LL_Payment3 = Utils.findRequiredViewAsType(source, R.id.LL_Payment3, "field 'LL_Payment3'", LinearLayout.class);
    target.LL_Payment_1_2 = Utils.findRequiredViewAsType(source, R.id.LL_Payment_1_2, "field 'LL_Payment_1_2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlatPaymentPlanAdapterVerTwo.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.tvCust_inPercent = null;
    target.tvCust_inRs = null;
    target.tvBank_inPercent = null;
    target.tvBank_inRs = null;
    target.tv_text1 = null;
    target.LL_Payment3 = null;
    target.LL_Payment_1_2 = null;
  }
}
