/*
 * Locates the title, amount and divider views of an interior charge row and writes them into the
 * holder's fields. unbind clears those fields again and can be called only once per binding.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatInteriorChargeAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatInteriorChargeAdapter.MyHolder target;

  public FlatInteriorChargeAdapter$MyHolder_ViewBinding(FlatInteriorChargeAdapter.MyHolder target, View source) {
    this.target = target;

    // The typed lookups throw if R.id.tv_title or R.id.tv_amount is absent or is not a TextView.
    // The divider lookup only requires that the view exists.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatInteriorChargeAdapter.MyHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.view_line = null;
  }
}
