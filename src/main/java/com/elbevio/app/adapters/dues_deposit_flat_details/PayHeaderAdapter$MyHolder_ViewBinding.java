/*
 * Wires a PayHeaderAdapter row holder to its layout: the constructor finds the title view by id
 * and stores it in the holder, and unbind later clears it.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PayHeaderAdapter$MyHolder_ViewBinding implements Unbinder {
  private PayHeaderAdapter.MyHolder target;

  public PayHeaderAdapter$MyHolder_ViewBinding(PayHeaderAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_title view or that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PayHeaderAdapter.MyHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
