/*
 * Connects StepTwelveFragment's six view fields to views found in the given root view, and throws
 * if any id is missing or has the wrong type. unbind nulls the same fields. No click listener is
 * attached here, because the Continue listener is set in the fragment's onCreateView.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepTwelveFragment_ViewBinding implements Unbinder {
  private StepTwelveFragment target;

  @UiThread
  public StepTwelveFragment_ViewBinding(StepTwelveFragment target, View source) {
    this.target = target;

    target.llContinue = Utils.findRequiredViewAsType(source, R.id.llContinue, "field 'llContinue'", LinearLayout.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    target.txtTermCondition = Utils.findRequiredViewAsType(source, R.id.txtTermCondition, "field 'txtTermCondition'", TextView.class);
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'txtHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    StepTwelveFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContinue = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.txtNote = null;
    target.txtTermCondition = null;
    target.txtHeading = null;
  }
}
