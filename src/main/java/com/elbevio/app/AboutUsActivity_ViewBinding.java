/*
 * Points AboutUsActivity's description and member-list fields at views in a layout, and unbind
 * clears them again. Each lookup throws if its id is missing or if the view found has a different
 * type.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.TextView;

import com.elbevio.app.utils.NonScrollListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.lvMembers = Utils.findRequiredViewAsType(source, R.id.lvMembers, "field 'lvMembers'", NonScrollListView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.lvMembers = null;
  }
}
