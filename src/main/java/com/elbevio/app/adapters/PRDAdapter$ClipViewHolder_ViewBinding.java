/*
 * Binds the five view fields of a PRDAdapter.ClipViewHolder to the children of one row view, and
 * clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type, and fails if any view is missing. unbind nulls the same fields and may run only
 * once.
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

public class PRDAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private PRDAdapter.ClipViewHolder target;

  @UiThread
  public PRDAdapter$ClipViewHolder_ViewBinding(PRDAdapter.ClipViewHolder target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.download_txt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'download_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PRDAdapter.ClipViewHolder target = this.target;
    // The target doubles as the bound flag. A second unbind finds null and throws before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.llDownload = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.download_txt = null;
  }
}
