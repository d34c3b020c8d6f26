/*
 * Connects StepEightFragment's annotated fields to views in the inflated layout and routes clicks
 * on the instructions header, Go Back, Continue and block plan views to its onClick. The
 * constructor does every lookup at bind time. unbind reverses it, clearing the fields and
 * detaching the four click listeners whose views it kept.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepEightFragment_ViewBinding implements Unbinder {
  private StepEightFragment target;

  /**
   * These view references are kept only so unbind can remove the click listeners set on them.
   */
  private View llInstructionsView;

  private View llGoBackView;

  private View llContineView;

  private View tvBlockPlanView;

  public StepEightFragment_ViewBinding(final StepEightFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.llInstructions, "field 'llInstructions' and method 'onClick'");
    target.llInstructions = Utils.castView(view, R.id.llInstructions, "field 'llInstructions'", LinearLayout.class);
    llInstructionsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one has been
    // accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step.
    target.rcvPlots = Utils.findRequiredViewAsType(source, R.id.rcvPlots, "field 'rcvPlots'", RecyclerView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tvBlockPlan, "field 'tvBlockPlan' and method 'onClick'");
    target.tvBlockPlan = Utils.castView(view, R.id.tvBlockPlan, "field 'tvBlockPlan'", TextView.class);
    tvBlockPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    StepEightFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInstructions = null;
    target.rcvPlots = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.llGoBack = null;
    target.llContine = null;
    target.tvBlockPlan = null;
    target.ivArrow = null;
    target.tvInstructions = null;

    // Listeners are removed from the views themselves so the views no longer reach the fragment.
    llInstructionsView.setOnClickListener(null);
    llInstructionsView = null;
    llGoBackView.setOnClickListener(null);
    llGoBackView = null;
    llContineView.setOnClickListener(null);
    llContineView = null;
    tvBlockPlanView.setOnClickListener(null);
    tvBlockPlanView = null;
  }
}
