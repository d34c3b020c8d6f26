/*
 * ButterKnife binding for StepSevenFragment. It fills the instructions text and blocks list, and
 * routes taps on go-back and continue to the fragment's onClick through debouncing listeners. The
 * two clickable views are kept here only so unbind can detach their listeners. unbind also nulls
 * the fragment's bound fields and throws if called a second time.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepSevenFragment_ViewBinding implements Unbinder {
  private StepSevenFragment target;

  private View llGoBackView;
  private View llContineView;

  public StepSevenFragment_ViewBinding(final StepSevenFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either id is missing or its view has the wrong type, rather than
    // failing later in onResponseReceived.
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
    target.lvBlocks = Utils.findRequiredViewAsType(source, R.id.lvBlocks, "field 'lvBlocks'", ListView.class);
    view = Utils.findRequiredView(source, R.id.llGoBack, "method 'onClick'");
    llGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContine, "method 'onClick'");
    llContineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepSevenFragment target = this.target;
    // target is null only after an earlier unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstructions = null;
    target.lvBlocks = null;

    llGoBackView.setOnClickListener(null);
    llGoBackView = null;
    llContineView.setOnClickListener(null);
    llContineView = null;
  }
}
