/*
 * Finds the four child views of a gallery cell by id, stores them in the holder's fields when
 * built, and nulls them again in unbind. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.adapters.TestimonyGalleryAdapter.ClipViewHolder;

public class TestimonyGalleryAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private ClipViewHolder target;

  @UiThread
  public TestimonyGalleryAdapter$ClipViewHolder_ViewBinding(ClipViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the cell layout or names a view of another
    // type, so both gallery layouts must contain all four ids.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivPlay = null;
    target.tvLoadMore = null;
    target.rlContent = null;
  }
}
