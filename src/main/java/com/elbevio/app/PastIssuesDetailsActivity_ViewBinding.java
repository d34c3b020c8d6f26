/*
 * Finds each bound view of PastIssuesDetailsActivity inside a source view and assigns it to the
 * matching activity field, then sets those fields back to null on unbind. The one-argument
 * constructor uses the window's decor view as the source; ButterKnife.bind(target, view) uses the
 * two-argument form with the given view.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PastIssuesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private PastIssuesDetailsActivity target;

  public PastIssuesDetailsActivity_ViewBinding(PastIssuesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastIssuesDetailsActivity_ViewBinding(PastIssuesDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, and names the field in its message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvTicketid = Utils.findRequiredViewAsType(source, R.id.tvTicketid, "field 'tvTicketid'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rcvDiscussion = Utils.findRequiredViewAsType(source, R.id.rcvDiscussion, "field 'rcvDiscussion'", RecyclerView.class);
    target.chat_edit_tv = Utils.findRequiredViewAsType(source, R.id.chat_edit_tv, "field 'chat_edit_tv'", EditText.class);
    target.attach_iv = Utils.findRequiredViewAsType(source, R.id.attach_iv, "field 'attach_iv'", ImageView.class);
    target.send_iv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'send_iv'", ImageView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PastIssuesDetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvSubject = null;
    target.tvTicketid = null;
    target.tvStatus = null;
    target.rcvDiscussion = null;
    target.chat_edit_tv = null;
    target.attach_iv = null;
    target.send_iv = null;
    target.bottomlayout = null;
  }
}
