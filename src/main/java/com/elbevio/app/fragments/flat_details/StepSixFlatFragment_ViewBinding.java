/*
 * Binds StepSixFlatFragment's four view fields to views found by id in the inflated layout.
 * ButterKnife.bind(this, view) uses this class for that fragment, and unbind clears the fields
 * again.
 */
package com.elbevio.app.fragments.flat_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepSixFlatFragment_ViewBinding implements Unbinder {
  private StepSixFlatFragment target;

  @UiThread
  public StepSixFlatFragment_ViewBinding(StepSixFlatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of the four views fails at bind time.
    target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    target.rcvPlotSize = Utils.findRequiredViewAsType(source, R.id.rcvPlotSize, "field 'rcvPlotSize'", RecyclerView.class);
    target.llGoBack = Utils.findRequiredViewAsType(source, R.id.llGoBack, "field 'llGoBack'", LinearLayout.class);
    target.llContine = Utils.findRequiredViewAsType(source, R.id.llContine, "field 'llContine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepSixFlatFragment target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_tv = null;
    target.rcvPlotSize = null;
    target.llGoBack = null;
    target.llContine = null;
  }
}
