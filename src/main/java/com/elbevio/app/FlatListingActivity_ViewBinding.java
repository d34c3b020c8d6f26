/*
 * Binds FlatListingActivity's RV_ProjectList to recycler_view in the given view and clears it
 * again on unbind, which may run only once.
 */
package com.elbevio.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlatListingActivity_ViewBinding implements Unbinder {
  private FlatListingActivity target;

  public FlatListingActivity_ViewBinding(FlatListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if recycler_view is absent or is not a RecyclerView. FlatListingActivity passes its
   * inflated child as the source.
   */
  public FlatListingActivity_ViewBinding(FlatListingActivity target, View source) {
    this.target = target;

    target.RV_ProjectList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'RV_ProjectList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlatListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RV_ProjectList = null;
  }
}
