/*
 * Fills the three view fields of a FlatAditionalChargeAdapter.MyHolder from its row view and
 * clears them on unbind. A second unbind throws, because target is already null.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatAditionalChargeAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatAditionalChargeAdapter.MyHolder target;

  public FlatAditionalChargeAdapter$MyHolder_ViewBinding(FlatAditionalChargeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // view_line is fetched with findRequiredView, without a type cast, because the field is a
    // plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    FlatAditionalChargeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.view_line = null;
  }
}
