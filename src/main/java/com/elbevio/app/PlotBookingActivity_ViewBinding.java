/*
 * Connects PlotBookingActivity's four bound view fields to views found under a source view, and
 * clears them again on unbind.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlotBookingActivity_ViewBinding implements Unbinder {
  private PlotBookingActivity target;

  public PlotBookingActivity_ViewBinding(PlotBookingActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlotBookingActivity_ViewBinding(PlotBookingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different type; the quoted
    // field name is used in that failure message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
  }

  @Override
  public void unbind() {
    PlotBookingActivity target = this.target;
    // Unbinding a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.noti_suport_count = null;
  }
}
