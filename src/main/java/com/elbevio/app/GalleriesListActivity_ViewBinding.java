/*
 * Connects `GalleriesListActivity`'s view fields to the views of a layout for ButterKnife: the
 * constructors look up each field's view by id and cast it, and `unbind` clears them. The
 * one-argument constructor uses the window's decor view as the root. `ButterKnife.bind(target,
 * source)` uses the given view instead, as the activity does with its inflated layout.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GalleriesListActivity_ViewBinding implements Unbinder {
  private GalleriesListActivity target;

  public GalleriesListActivity_ViewBinding(GalleriesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the quoted field when the id is missing or the view
   * has another type, so every one of these views must exist in the source layout.
   */
  public GalleriesListActivity_ViewBinding(GalleriesListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.llSetFocus = Utils.findRequiredViewAsType(source, R.id.llSetFocus, "field 'llSetFocus'", LinearLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.txtProStatus = Utils.findRequiredViewAsType(source, R.id.txtProStatus, "field 'txtProStatus'", TextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.txtRERA = Utils.findRequiredViewAsType(source, R.id.txtRERA, "field 'txtRERA'", TextView.class);
    target.txtRERAWebUrl = Utils.findRequiredViewAsType(source, R.id.txtRERAWebUrl, "field 'txtRERAWebUrl'", TextView.class);
    target.txtRERATitle = Utils.findRequiredViewAsType(source, R.id.txtRERATitle, "field 'txtRERATitle'", TextView.class);
    target.txtOurProProgress = Utils.findRequiredViewAsType(source, R.id.txtOurProProgress, "field 'txtOurProProgress'", TextView.class);
    target.spinnerProject = Utils.findRequiredViewAsType(source, R.id.spnrProject, "field 'spinnerProject'", Spinner.class);
  }

  @Override
  public void unbind() {
    GalleriesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llSpinner = null;
    target.llSetFocus = null;
    target.nestScrollView = null;
    target.tvLocationName = null;
    target.txtProStatus = null;
    target.txtNoData = null;
    target.txtRERA = null;
    target.txtRERAWebUrl = null;
    target.txtRERATitle = null;
    target.txtOurProProgress = null;
    target.spinnerProject = null;
  }
}
