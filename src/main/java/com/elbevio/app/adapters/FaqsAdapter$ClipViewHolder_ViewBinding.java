/*
 * Binds the four views of a FAQ row holder by resource id when it is constructed, and on unbind
 * nulls those same fields so the holder no longer holds them. Each lookup is required, so a layout
 * that lacks one of the ids, or holds a different view type there, fails at construction.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FaqsAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private FaqsAdapter.ClipViewHolder target;

  public FaqsAdapter$ClipViewHolder_ViewBinding(FaqsAdapter.ClipViewHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FaqsAdapter.ClipViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvTittle = null;
    target.tvDescription = null;
    target.webView = null;
  }
}
