/*
 * Looks up the five views of a ChangeLocationAdapter.ClipViewHolder by id in its item view and
 * assigns them to the holder's fields. It uses ButterKnife's required, type-checked lookup, which
 * fails if an id is missing or the view has another class. unbind clears those fields and the
 * stored holder.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class ChangeLocationAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private ChangeLocationAdapter.ClipViewHolder target;

  public ChangeLocationAdapter$ClipViewHolder_ViewBinding(ChangeLocationAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.rbProjectName = Utils.findRequiredViewAsType(source, R.id.rbProjectName, "field 'rbProjectName'", RadioButton.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.llCb, "field 'llCb'", LinearLayout.class);
    target.project_IMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'project_IMG'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_location, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ChangeLocationAdapter.ClipViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a second unbind finds null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbProjectName = null;
    target.tvLocationName = null;
    target.llCb = null;
    target.project_IMG = null;
    target.webview = null;
  }
}
