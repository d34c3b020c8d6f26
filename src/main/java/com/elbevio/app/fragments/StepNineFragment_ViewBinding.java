/*
 * ButterKnife binding for StepNineFragment. It fills the fragment's text fields and two layouts
 * from a root view, and sends taps on the go-back and continue layouts to the fragment's onClick.
 * The constructor looks up each view by id and fails at once if a view is missing or has the wrong
 * type. It keeps the two clickable views so unbind can detach their listeners. unbind nulls every
 * bound field on the fragment and may run only once; a second call throws.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepNineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a repeated unbind call is detected.
   */
  private StepNineFragment target;

  /**
   * Kept here, apart from the fragment's fields, so the listeners can still be removed after those
   * fields are nulled.
   */
  private View llGoBackView;
  private View llContineView;

  public StepNineFragment_ViewBinding(final StepNineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvplotNumber = Utils.findRequiredViewAsType(source, R.id.tvplot_number, "field 'tvplotNumber'", TextView.class);
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    target.tvbestPrice = Utils.findRequiredViewAsType(source, R.id.tvbest_price, "field 'tvbestPrice'", TextView.class);
    target.tvsalePrice = Utils.findRequiredViewAsType(source, R.id.tvsale_price, "field 'tvsalePrice'", TextView.class);
    target.tvdisc_price = Utils.findRequiredViewAsType(source, R.id.tvdisc_price, "field 'tvdisc_price'", TextView.class);
    target.tvregFee = Utils.findRequiredViewAsType(source, R.id.tvreg_fee, "field 'tvregFee'", TextView.class);
    target.tvplcRoad = Utils.findRequiredViewAsType(source, R.id.tvplc_road, "field 'tvplcRoad'", TextView.class);
    target.tvplcPark = Utils.findRequiredViewAsType(source, R.id.tvplc_park, "field 'tvplcPark'", TextView.class);
    target.tvplcCorner = Utils.findRequiredViewAsType(source, R.id.tvplc_corner, "field 'tvplcCorner'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw View is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.llGoBack, "field 'llGoBack' and method 'onClick'");
    target.llGoBack = Utils.castView(view, R.id.llGoBack, "field 'llGoBack'", LinearLayout.class);
    llGoBackView = view;
    // The debouncing listener suppresses rapid repeated taps and only then passes the view to the
    // fragment's onClick, which switches on the view's id.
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
    target.tvblockName = Utils.findRequiredViewAsType(source, R.id.tvblock_name, "field 'tvblockName'", TextView.class);
    target.tvLocaitonName = Utils.findRequiredViewAsType(source, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a repeated call reaches the exception instead of
    // nulling the fields a second time.
    StepNineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvplotNumber = null;
    target.tvPlotSize = null;
    target.tvbestPrice = null;
    target.tvsalePrice = null;
    target.tvdisc_price = null;
    target.tvregFee = null;
    target.tvplcRoad = null;
    target.tvplcPark = null;
    target.tvplcCorner = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.llGoBack = null;
    target.llContine = null;
    target.tvblockName = null;
    target.tvLocaitonName = null;

    // Removing the listeners drops the anonymous classes, which hold references to the fragment.
    llGoBackView.setOnClickListener(null);
    llGoBackView = null;
    llContineView.setOnClickListener(null);
    llContineView = null;
  }
}
