/*
 * Binds ImageHolderActivity's caption and photo views into its fields and routes taps on tvZoom to
 * its no-argument onClick; unbind clears those fields and the listener and throws if called a
 * second time.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

public class ImageHolderActivity_ViewBinding implements Unbinder {
  private ImageHolderActivity target;

  private View tvZoomView;

  @UiThread
  public ImageHolderActivity_ViewBinding(ImageHolderActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageHolderActivity_ViewBinding(final ImageHolderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.photoVIew = Utils.findRequiredViewAsType(source, R.id.photoVIew, "field 'photoVIew'", PhotoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvZoom, "method 'onClick'");
    tvZoomView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.photoVIew = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvZoomView.setOnClickListener(null);
    tvZoomView = null;
  }
}
