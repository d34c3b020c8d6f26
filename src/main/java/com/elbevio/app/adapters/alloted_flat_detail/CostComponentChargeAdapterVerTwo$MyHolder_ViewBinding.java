/*
 * Wires the three views of a charge row into CostComponentChargeAdapterVerTwo.MyHolder by id, and
 * unbind reverses that by nulling them; ButterKnife.bind in the holder's constructor reaches this
 * class by its name.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class CostComponentChargeAdapterVerTwo$MyHolder_ViewBinding implements Unbinder {
  private CostComponentChargeAdapterVerTwo.MyHolder target;

  public CostComponentChargeAdapterVerTwo$MyHolder_ViewBinding(
      CostComponentChargeAdapterVerTwo.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or has the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    CostComponentChargeAdapterVerTwo.MyHolder target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.view_line = null;
  }
}
