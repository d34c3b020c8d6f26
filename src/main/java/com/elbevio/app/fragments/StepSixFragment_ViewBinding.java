/*
 * Connects StepSixFragment's annotated fields to views looked up by id in the inflated layout.
 * Clicks on the back, continue and tvUS118 views are routed to the fragment's onClick through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks. unbind nulls every
 * bound field and detaches the three click listeners.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepSixFragment_ViewBinding implements Unbinder {
  private StepSixFragment target;

  /**
   * Kept only so that unbind can remove the click listeners it attached.
   */
  private View llGoBackView;
  private View llContineView;
  private View tvUS118View;

  public StepSixFragment_ViewBinding(final StepSixFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException when the id is missing from the layout, so
    // binding fails at once instead of leaving a null field.
    target.rcvPlotSize = Utils.findRequiredViewAsType(source, R.id.rcvPlotSize, "field 'rcvPlotSize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llGoBack, "field 'llGoBack' and method 'onClick'");
    target.llGoBack = Utils.castView(view, R.id.llGoBack, "field 'llGoBack'", LinearLayout.class);
    llGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContine, "field 'llContine' and method 'onClick'");
    target.llContine = Utils.castView(view, R.id.llContine, "field 'llContine'", LinearLayout.class);
    llContineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUS118, "field 'tvUS118' and method 'onClick'");
    target.tvUS118 = Utils.castView(view, R.id.tvUS118, "field 'tvUS118'", TextView.class);
    tvUS118View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSlots = Utils.findRequiredViewAsType(source, R.id.llSlots, "field 'llSlots'", LinearLayout.class);
    target.llCharges = Utils.findRequiredViewAsType(source, R.id.llCharges, "field 'llCharges'", LinearLayout.class);
    target.rvProCharges = Utils.findRequiredViewAsType(source, R.id.rvProCharges, "field 'rvProCharges'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StepSixFragment target = this.target;
    // unbind may run only once: the target is cleared on the first call, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPlotSize = null;
    target.llGoBack = null;
    target.llContine = null;
    target.book_tv = null;
    target.tvUS118 = null;
    target.llSlots = null;
    target.llCharges = null;
    target.rvProCharges = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer call
    // onClick after unbinding.
    llGoBackView.setOnClickListener(null);
    llGoBackView = null;
    llContineView.setOnClickListener(null);
    llContineView = null;
    tvUS118View.setOnClickListener(null);
    tvUS118View = null;
  }
}
