/*
 * Fills the title and description fields of a plot-detail row holder when ButterKnife.bind runs in
 * its constructor, and clears them on unbind.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotAditionalDetAdapter$MyHolder_ViewBinding implements Unbinder {
  private PlotAditionalDetAdapter.MyHolder target;

  /**
   * Throws an IllegalStateException naming the field if tvTitle or tvDescription is missing from
   * source.
   */
  public PlotAditionalDetAdapter$MyHolder_ViewBinding(PlotAditionalDetAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PlotAditionalDetAdapter.MyHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
