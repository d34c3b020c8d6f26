/*
 * Connects StepTwoFragment's text views and its two clickable tile layouts to views found in the
 * given root view, and throws if any required id is missing or has the wrong type. Both tiles
 * forward their clicks to the fragment's single onClick, which tells them apart by id. unbind
 * nulls the fragment's fields, detaches both listeners and drops its own references.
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

public class StepTwoFragment_ViewBinding implements Unbinder {
  private StepTwoFragment target;

  /**
   * Kept separately so the listeners can still be removed after the fragment's fields have been
   * set to null.
   */
  private View llLocVideoView;
  private View llBookPlotView;

  @UiThread
  public StepTwoFragment_ViewBinding(final StepTwoFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocaitonName = Utils.findRequiredViewAsType(source, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);
    target.book_hindi_tv = Utils.findRequiredViewAsType(source, R.id.book_hindi_tv, "field 'book_hindi_tv'", TextView.class);
    target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLocVideo, "field 'llLocVideo' and method 'onClick'");
    target.llLocVideo = Utils.castView(view, R.id.llLocVideo, "field 'llLocVideo'", LinearLayout.class);
    llLocVideoView = view;
    // The debouncing listener ignores rapid repeat taps, so the video player is not launched twice
    // by a double tap.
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
  }

  @Override
  public void unbind() {
    StepTwoFragment target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocaitonName = null;
    target.book_hindi_tv = null;
    target.book_tv = null;
    target.llLocVideo = null;
    target.llBookPlot = null;

    // Clearing the listeners breaks the link from the views back to the fragment held by the
    // anonymous listener classes.
    llLocVideoView.setOnClickListener(null);
    llLocVideoView = null;
    llBookPlotView.setOnClickListener(null);
    llBookPlotView = null;
  }
}
