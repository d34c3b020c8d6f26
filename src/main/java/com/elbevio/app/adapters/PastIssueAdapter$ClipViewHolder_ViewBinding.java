/*
 * Fills the view fields of a past-issue row holder from its inflated layout and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * "_ViewBinding" and calls the constructor with the holder and its item view. After that, unbind
 * may be called once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PastIssueAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private PastIssueAdapter.ClipViewHolder target;

  /**
   * Each lookup searches source for the id and throws an IllegalStateException naming the field
   * when the view is absent or of another type, so the row layout must contain all nine ids.
   */
  public PastIssueAdapter$ClipViewHolder_ViewBinding(PastIssueAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.issues_iv = Utils.findRequiredViewAsType(source, R.id.issues_iv, "field 'issues_iv'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTicketid = Utils.findRequiredViewAsType(source, R.id.tvTicketid, "field 'tvTicketid'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatus_reopen = Utils.findRequiredViewAsType(source, R.id.tvStatus_reopen, "field 'tvStatus_reopen'", TextView.class);
    target.issues_ll = Utils.findRequiredViewAsType(source, R.id.issues_ll, "field 'issues_ll'", LinearLayout.class);
    target.noti_count = Utils.findRequiredViewAsType(source, R.id.noti_count, "field 'noti_count'", TextView.class);
  }

  @Override
  public void unbind() {
    PastIssueAdapter.ClipViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issues_iv = null;
    target.tvTittle = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.tvTicketid = null;
    target.tvStatus = null;
    target.tvStatus_reopen = null;
    target.issues_ll = null;
    target.noti_count = null;
  }
}
