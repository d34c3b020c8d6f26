/*
 * Wires the six views of one plot-number row into a PlotNumberSelectionAdapter.ClipViewHolder and
 * later detaches them. ButterKnife.bind in the holder's constructor creates this class with the
 * row view. The constructor fills each holder field, and unbind clears them again.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotNumberSelectionAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private PlotNumberSelectionAdapter.ClipViewHolder target;

  public PlotNumberSelectionAdapter$ClipViewHolder_ViewBinding(
      PlotNumberSelectionAdapter.ClipViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if layout_plot_number_cell has no view with that id or
    // the view has another type, so a renamed id fails as soon as a row is created.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvPlotNumber = Utils.findRequiredViewAsType(source, R.id.tvPlotNumber, "field 'tvPlotNumber'", TextView.class);
    target.tvPlotNo = Utils.findRequiredViewAsType(source, R.id.tvPlotNo, "field 'tvPlotNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlotNumberSelectionAdapter.ClipViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvPlotNumber = null;
    target.tvPlotNo = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.llNumber = null;
  }
}
