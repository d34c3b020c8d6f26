/*
 * Fills the ten view fields of a plot-details holder from the cell view when built, and clears
 * them in unbind so the holder no longer points at those views. Each field is found by id and
 * checked against its expected class. Nine are text views and one is the expandable payments list.
 * The holder's own constructor triggers this class through ButterKnife.bind.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.adapters.UserAllotedPlotListAdapter.ViewHolder;

public class UserAllotedPlotListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after the first unbind.
   */
  private ViewHolder target;

  @UiThread
  public UserAllotedPlotListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the cell layout or maps to another kind of view, the constructor
    // stops with an exception at that field. Fields assigned before it stay set and later ones
    // stay unset.
    target.tvPlotTittle = Utils.findRequiredViewAsType(source, R.id.tvPlotTittle, "field 'tvPlotTittle'", TextView.class);
    target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tvApplicantName, "field 'tvApplicantName'", TextView.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tvSetLocation, "field 'tvSetLocation'", TextView.class);
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tvBlockName, "field 'tvBlockName'", TextView.class);
    target.tvPlotNo = Utils.findRequiredViewAsType(source, R.id.tvPlotNo, "field 'tvPlotNo'", TextView.class);
    target.tvPlotValue = Utils.findRequiredViewAsType(source, R.id.tvPlotValue, "field 'tvPlotValue'", TextView.class);
    target.tvPaymentPlan = Utils.findRequiredViewAsType(source, R.id.tvPaymentPlan, "field 'tvPaymentPlan'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    target.lvPaymentList = Utils.findRequiredViewAsType(source, R.id.lvPaymentList, "field 'lvPaymentList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // The first unbind nulls target before clearing the views. A second call finds it null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlotTittle = null;
    target.tvApplicantName = null;
    target.tvSetLocation = null;
    target.tvPlotSize = null;
    target.tvBlockName = null;
    target.tvPlotNo = null;
    target.tvPlotValue = null;
    target.tvPaymentPlan = null;
    target.tvDownload = null;
    target.lvPaymentList = null;
  }
}
