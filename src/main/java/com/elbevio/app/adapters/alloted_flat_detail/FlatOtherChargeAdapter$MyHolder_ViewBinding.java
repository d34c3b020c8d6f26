/*
 * Binds the three views of an other-charge row into the holder's fields by resource id. unbind
 * reverses this by setting each field to null after marking the binding as cleared.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatOtherChargeAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatOtherChargeAdapter.MyHolder target;

  public FlatOtherChargeAdapter$MyHolder_ViewBinding(FlatOtherChargeAdapter.MyHolder target, View source) {
    this.target = target;

    // The lookups run in the constructor, so a layout missing any of these ids fails as soon as
    // the holder is created, not later during a bind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatOtherChargeAdapter.MyHolder target = this.target;
    // unbind may run only once. A second call finds the target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.view_line = null;
  }
}
