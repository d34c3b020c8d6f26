/*
 * Connects FlatTypeAdapter.MyHolder's seven view fields to a row. The constructor finds each view
 * by id with a required type check, and unbind clears all of them. ButterKnife.bind in the holder
 * creates this object, and unbind may be called only once.
 */
package com.elbevio.app.adapters.flat_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatTypeAdapter.MyHolder target;

  @UiThread
  public FlatTypeAdapter$MyHolder_ViewBinding(FlatTypeAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view has a different class, with
    // the field name in the message.
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    target.tvPlotCost = Utils.findRequiredViewAsType(source, R.id.tvPlotCost, "field 'tvPlotCost'", TextView.class);
    target.description_TV = Utils.findRequiredViewAsType(source, R.id.description_TV, "field 'description_TV'", TextView.class);
    target.tvFeeling = Utils.findRequiredViewAsType(source, R.id.tvFeeling, "field 'tvFeeling'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatTypeAdapter.MyHolder target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlotSize = null;
    target.tvPlotCost = null;
    target.description_TV = null;
    target.tvFeeling = null;
    target.llSelect = null;
    target.llContent = null;
    target.cbCheck = null;
  }
}
