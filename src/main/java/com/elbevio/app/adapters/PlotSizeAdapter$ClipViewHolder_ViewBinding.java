/*
 * Attaches the eight widget fields of a PlotSizeAdapter row holder to the views of one inflated
 * row, and later detaches them. The constructor looks up each id inside the source view and stores
 * the view in the holder. unbind clears the stored holder reference first and then nulls every
 * field, so each binding can be undone once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotSizeAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private PlotSizeAdapter.ClipViewHolder target;

  public PlotSizeAdapter$ClipViewHolder_ViewBinding(PlotSizeAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or the view has
    // another type. The quoted field name is used in that message.
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    target.tvPlotCost = Utils.findRequiredViewAsType(source, R.id.tvPlotCost, "field 'tvPlotCost'", TextView.class);
    target.tvPlotCostEnd = Utils.findRequiredViewAsType(source, R.id.tvPlotCostEnd, "field 'tvPlotCostEnd'", TextView.class);
    target.tvFeeling = Utils.findRequiredViewAsType(source, R.id.tvFeeling, "field 'tvFeeling'", TextView.class);
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txtNotes, "field 'txtNotes'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PlotSizeAdapter.ClipViewHolder target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlotSize = null;
    target.tvPlotCost = null;
    target.tvPlotCostEnd = null;
    target.tvFeeling = null;
    target.txtNotes = null;
    target.llSelect = null;
    target.llContent = null;
    target.cbCheck = null;
  }
}
