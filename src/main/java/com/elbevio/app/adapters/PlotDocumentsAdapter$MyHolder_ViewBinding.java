/*
 * Fills the title, divider and download fields of a document row holder when ButterKnife.bind runs
 * in its constructor, and clears them on unbind.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotDocumentsAdapter$MyHolder_ViewBinding implements Unbinder {
  private PlotDocumentsAdapter.MyHolder target;

  public PlotDocumentsAdapter$MyHolder_ViewBinding(PlotDocumentsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The divider is looked up as a plain View, with no type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    PlotDocumentsAdapter.MyHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
    target.tvDownload = null;
  }
}
