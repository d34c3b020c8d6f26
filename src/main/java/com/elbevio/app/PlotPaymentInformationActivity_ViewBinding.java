/*
 * Connects PlotPaymentInformationActivity's title, list and horizontal scroll fields to views
 * under a source view, and clears them again on unbind.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.utils.NonScrollListView;

public class PlotPaymentInformationActivity_ViewBinding implements Unbinder {
  private PlotPaymentInformationActivity target;

  public PlotPaymentInformationActivity_ViewBinding(PlotPaymentInformationActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlotPaymentInformationActivity_ViewBinding(PlotPaymentInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing or is not of the requested view type.
    target.tvPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTittle, "field 'tvPaymentTittle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NonScrollListView.class);
    target.hrView = Utils.findRequiredViewAsType(source, R.id.hrView, "field 'hrView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    PlotPaymentInformationActivity target = this.target;
    // Unbinding a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentTittle = null;
    target.listView = null;
    target.hrView = null;
  }
}
