/*
 * Looks up the three image views of a gallery cell by id inside the given root view and stores
 * them in the holder's fields, failing when a view is missing or of another type; unbind clears
 * those fields again.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class GalleryAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ClipViewHolder target;

  public GalleryAdapter$ClipViewHolder_ViewBinding(GalleryAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.ivLogo2, "field 'ivLogo2'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryAdapter.ClipViewHolder target = this.target;
    // The first unbind nulls the target reference, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivLogo2 = null;
    target.ivPlay = null;
  }
}
