/*
 * Binds a DemoForDrawSlotActivity's progress bar and web view by id under a root view, defaulting
 * to the window's decor view. unbind nulls both fields. There are no click listeners, so unbind
 * only clears fields, and a second call throws.
 */
package com.elbevio.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DemoForDrawSlotActivity_ViewBinding implements Unbinder {
  private DemoForDrawSlotActivity target;

  public DemoForDrawSlotActivity_ViewBinding(DemoForDrawSlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoForDrawSlotActivity_ViewBinding(DemoForDrawSlotActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DemoForDrawSlotActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
