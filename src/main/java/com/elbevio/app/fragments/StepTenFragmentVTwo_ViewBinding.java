/*
 * Looks up the five views StepTenFragmentVTwo annotates with BindView in the inflated layout and
 * assigns them to its fields; unbind reverses this once.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepTenFragmentVTwo_ViewBinding implements Unbinder {
  private StepTenFragmentVTwo target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view has
   * the wrong type.
   */
  public StepTenFragmentVTwo_ViewBinding(StepTenFragmentVTwo target, View source) {
    this.target = target;

    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
    target.rvPayPlanV2 = Utils.findRequiredViewAsType(source, R.id.rvPayPlanV2, "field 'rvPayPlanV2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StepTenFragmentVTwo target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinutes = null;
    target.tvSeconds = null;
    target.txtNote = null;
    target.txtHeading = null;
    target.rvPayPlanV2 = null;
  }
}
