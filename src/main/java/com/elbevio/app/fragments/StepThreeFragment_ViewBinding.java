/*
 * Connects StepThreeFragment's fields to views found inside the given root view, and routes clicks
 * on the two tile layouts to the fragment's onClick. The constructor throws if any required view
 * id is missing from the layout or has the wrong type. unbind reverses the work: it nulls the
 * fragment's view fields, detaches both click listeners and drops the stored references.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepThreeFragment_ViewBinding implements Unbinder {
  private StepThreeFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View llLocVideoView;
  private View llBookPlotView;

  @UiThread
  public StepThreeFragment_ViewBinding(final StepThreeFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocaitonName = Utils.findRequiredViewAsType(source, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLocVideo, "field 'llLocVideo' and method 'onClick'");
    target.llLocVideo = Utils.castView(view, R.id.llLocVideo, "field 'llLocVideo'", LinearLayout.class);
    llLocVideoView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a double
    // tap does not load a step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBookPlot, "field 'llBookPlot' and method 'onClick'");
    target.llBookPlot = Utils.castView(view, R.id.llBookPlot, "field 'llBookPlot'", LinearLayout.class);
    llBookPlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    target.book_hindi_tv = Utils.findRequiredViewAsType(source, R.id.book_hindi_tv, "field 'book_hindi_tv'", TextView.class);
    target.book_stepthree_tv = Utils.findRequiredViewAsType(source, R.id.book_stepthree_tv, "field 'book_stepthree_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    StepThreeFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocaitonName = null;
    target.llLocVideo = null;
    target.llBookPlot = null;
    target.book_tv = null;
    target.book_hindi_tv = null;
    target.book_stepthree_tv = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous classes.
    llLocVideoView.setOnClickListener(null);
    llLocVideoView = null;
    llBookPlotView.setOnClickListener(null);
    llBookPlotView = null;
  }
}
