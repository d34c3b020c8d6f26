/*
 * ButterKnife binding for StepOneFragment. It fills the fragment's two text fields and sends taps
 * on the location-video and book layouts to its onClick through debouncing listeners. The
 * clickable views are held only here, so unbind uses them to detach the listeners. A second unbind
 * call throws.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepOneFragment_ViewBinding implements Unbinder {
  private StepOneFragment target;

  private View llLocVideoView;
  private View llBookPlotView;

  public StepOneFragment_ViewBinding(final StepOneFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocaitonName = Utils.findRequiredViewAsType(source, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);
    target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    // The clickable layouts are not stored on the fragment; its onClick only needs their ids.
    view = Utils.findRequiredView(source, R.id.llLocVideo, "method 'onClick'");
    llLocVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBookPlot, "method 'onClick'");
    llBookPlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocaitonName = null;
    target.book_tv = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment reference.
    llLocVideoView.setOnClickListener(null);
    llLocVideoView = null;
    llBookPlotView.setOnClickListener(null);
    llBookPlotView = null;
  }
}
