/*
 * Connects the eight views of a resale row, including the Continue button, to
 * PlotResaleAdapter.ClipViewHolder and detaches them on unbind. ButterKnife.bind in the holder's
 * constructor creates it with the inflated plot_resale_cell view.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotResaleAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PlotResaleAdapter.ClipViewHolder target;

  public PlotResaleAdapter$ClipViewHolder_ViewBinding(
      PlotResaleAdapter.ClipViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if plot_resale_cell has no view with that id
    // or the view has another type.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPlotNo = Utils.findRequiredViewAsType(source, R.id.txtPlotNo, "field 'txtPlotNo'", TextView.class);
    target.txtPayPlan = Utils.findRequiredViewAsType(source, R.id.txtPayPlan, "field 'txtPayPlan'", TextView.class);
    target.txtPlotSize = Utils.findRequiredViewAsType(source, R.id.txtPlotSize, "field 'txtPlotSize'", TextView.class);
    target.txtPlotCost = Utils.findRequiredViewAsType(source, R.id.txtPlotCost, "field 'txtPlotCost'", TextView.class);
    target.txtReSale = Utils.findRequiredViewAsType(source, R.id.txtReSale, "field 'txtReSale'", TextView.class);
    target.txtReceivedAmt = Utils.findRequiredViewAsType(source, R.id.txtReceivedAmt, "field 'txtReceivedAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlotResaleAdapter.ClipViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so any later use of them through the holder
    // fails.
    target.btnContinue = null;
    target.txtName = null;
    target.txtPlotNo = null;
    target.txtPayPlan = null;
    target.txtPlotSize = null;
    target.txtPlotCost = null;
    target.txtReSale = null;
    target.txtReceivedAmt = null;
  }
}
