/*
 * Fills the nine view fields of a slot-details holder from the cell view when built, and nulls
 * them in unbind. Eight are text views and one is a linear layout, each found by id and checked
 * against that class. The holder's constructor triggers this class through ButterKnife.bind on
 * every getView call.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.adapters.UserAllotedSlotListAdapter.ViewHolder;

public class UserAllotedSlotListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after the first unbind.
   */
  private ViewHolder target;

  @UiThread
  public UserAllotedSlotListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the constructor throw at that field. The
    // fields before it stay assigned and the ones after stay unset.
    target.tvSlotTittle = Utils.findRequiredViewAsType(source, R.id.tvSlotTittle, "field 'tvSlotTittle'", TextView.class);
    target.tvApplicantNameForSlot = Utils.findRequiredViewAsType(source, R.id.tvApplicantNameForSlot, "field 'tvApplicantNameForSlot'", TextView.class);
    target.tvSetLocationForSlot = Utils.findRequiredViewAsType(source, R.id.tvSetLocationForSlot, "field 'tvSetLocationForSlot'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTxnNo = Utils.findRequiredViewAsType(source, R.id.tvTxnNo, "field 'tvTxnNo'", TextView.class);
    target.tvPayMode = Utils.findRequiredViewAsType(source, R.id.tvPayMode, "field 'tvPayMode'", TextView.class);
    target.tvPayPlan = Utils.findRequiredViewAsType(source, R.id.tvPayPlan, "field 'tvPayPlan'", TextView.class);
    target.llSlotInfo = Utils.findRequiredViewAsType(source, R.id.llSlotInfo, "field 'llSlotInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // The first unbind nulls target before clearing the views. Any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlotTittle = null;
    target.tvApplicantNameForSlot = null;
    target.tvSetLocationForSlot = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvTxnNo = null;
    target.tvPayMode = null;
    target.tvPayPlan = null;
    target.llSlotInfo = null;
  }
}
