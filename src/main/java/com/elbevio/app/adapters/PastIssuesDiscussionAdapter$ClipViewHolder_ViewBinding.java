/*
 * Fills the view fields of a discussion row holder from its inflated layout and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * "_ViewBinding" and passes in the holder and its item view. It binds two message bubbles, their
 * dates, and an attachment row with a file name for each side. unbind may then be called once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PastIssuesDiscussionAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private PastIssuesDiscussionAdapter.ClipViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from source
   * or the view has another type, so the layout must hold all ten ids.
   */
  public PastIssuesDiscussionAdapter$ClipViewHolder_ViewBinding(
      PastIssuesDiscussionAdapter.ClipViewHolder target, View source) {
    this.target = target;

    target.left_msg_txt = Utils.findRequiredViewAsType(source, R.id.left_msg_txt, "field 'left_msg_txt'", TextView.class);
    target.left_date_txt = Utils.findRequiredViewAsType(source, R.id.left_date_txt, "field 'left_date_txt'", TextView.class);
    target.right_msg_txt = Utils.findRequiredViewAsType(source, R.id.right_msg_txt, "field 'right_msg_txt'", TextView.class);
    target.right_date_txt = Utils.findRequiredViewAsType(source, R.id.right_date_txt, "field 'right_date_txt'", TextView.class);
    target.left_msg_ll = Utils.findRequiredViewAsType(source, R.id.left_msg_ll, "field 'left_msg_ll'", LinearLayout.class);
    target.right_msg_ll = Utils.findRequiredViewAsType(source, R.id.right_msg_ll, "field 'right_msg_ll'", LinearLayout.class);
    target.attach_ll = Utils.findRequiredViewAsType(source, R.id.attach_ll, "field 'attach_ll'", LinearLayout.class);
    target.filename_txt = Utils.findRequiredViewAsType(source, R.id.filename_txt, "field 'filename_txt'", TextView.class);
    target.attach_right_ll = Utils.findRequiredViewAsType(source, R.id.attach_right_ll, "field 'attach_right_ll'", LinearLayout.class);
    target.filename_right_txt = Utils.findRequiredViewAsType(source, R.id.filename_right_txt, "field 'filename_right_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    PastIssuesDiscussionAdapter.ClipViewHolder target = this.target;
    // Nulling target first makes any second unbind fail here rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_msg_txt = null;
    target.left_date_txt = null;
    target.right_msg_txt = null;
    target.right_date_txt = null;
    target.left_msg_ll = null;
    target.right_msg_ll = null;
    target.attach_ll = null;
    target.filename_txt = null;
    target.attach_right_ll = null;
    target.filename_right_txt = null;
  }
}
