/*
 * Binds the five view fields of a NewIssueAdapter.ClipViewHolder to the children of one row view,
 * and clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type, and fails if any view is missing. unbind then nulls the same fields, and it may
 * run only once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class NewIssueAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private NewIssueAdapter.ClipViewHolder target;

  @UiThread
  public NewIssueAdapter$ClipViewHolder_ViewBinding(NewIssueAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.issues_iv = Utils.findRequiredViewAsType(source, R.id.issues_iv, "field 'issues_iv'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.issues_ll = Utils.findRequiredViewAsType(source, R.id.issues_ll, "field 'issues_ll'", LinearLayout.class);
    target.img_bg_ll = Utils.findRequiredViewAsType(source, R.id.img_bg_ll, "field 'img_bg_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIssueAdapter.ClipViewHolder target = this.target;
    // The target reference also marks whether binding is live. Nulling it before the fields are
    // cleared makes a second unbind call throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issues_iv = null;
    target.tvTittle = null;
    target.tvDesc = null;
    target.issues_ll = null;
    target.img_bg_ll = null;
  }
}
