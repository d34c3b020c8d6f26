/*
 * Fills the key and value text views of a payment-detail cell when built, and nulls both in
 * unbind. unbind may run only once, because a second call finds target cleared and throws.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.adapters.UserPlotPaymentChildAdapter.ClipViewHolder;

public class UserPlotPaymentChildAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run.
   */
  private ClipViewHolder target;

  @UiThread
  public UserPlotPaymentChildAdapter$ClipViewHolder_ViewBinding(ClipViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if the cell layout lacks that id or it names a non-text view.
    target.tv_Key = Utils.findRequiredViewAsType(source, R.id.tv_Key, "field 'tv_Key'", TextView.class);
    target.tv_Val = Utils.findRequiredViewAsType(source, R.id.tv_Val, "field 'tv_Val'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Key = null;
    target.tv_Val = null;
  }
}
