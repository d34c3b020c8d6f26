/*
 * Connects ViewAllVideosActivity's rcvVideos field to its RecyclerView and clears it again on
 * unbind, in ButterKnife's Unbinder form.
 */
package com.elbevio.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewAllVideosActivity_ViewBinding implements Unbinder {
  private ViewAllVideosActivity target;

  public ViewAllVideosActivity_ViewBinding(ViewAllVideosActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ViewAllVideosActivity_ViewBinding(ViewAllVideosActivity target, View source) {
    this.target = target;

    target.rcvVideos = Utils.findRequiredViewAsType(source, R.id.rcvVideos, "field 'rcvVideos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewAllVideosActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvVideos = null;
  }
}
