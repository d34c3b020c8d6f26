/*
 * ButterKnife view binding for LocationNewsActivity. It assigns the eight annotated views from the
 * given root and sends clicks on the two radio buttons and the Continue button to the activity's
 * single onClick, which tells them apart by view id. It keeps its own references to those three
 * clickable views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocationNewsActivity_ViewBinding implements Unbinder {
  private LocationNewsActivity target;

  private View cbProjectOneView;

  private View cbProjectTwoView;

  private View btnContinueView;

  /**
   * Without an explicit root, the window's decor view is searched.
   */
  public LocationNewsActivity_ViewBinding(LocationNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationNewsActivity_ViewBinding(final LocationNewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvProjectOne = Utils.findRequiredViewAsType(source, R.id.tvProjectOne, "field 'tvProjectOne'", TextView.class);
    // The description names both the field and the method, so a missing view fails with a message
    // pointing at both uses.
    view = Utils.findRequiredView(source, R.id.cbProjectOne, "field 'cbProjectOne' and method 'onClick'");
    target.cbProjectOne = Utils.castView(view, R.id.cbProjectOne, "field 'cbProjectOne'", RadioButton.class);
    cbProjectOneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvProjectTwo = Utils.findRequiredViewAsType(source, R.id.tvProjectTwo, "field 'tvProjectTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbProjectTwo, "field 'cbProjectTwo' and method 'onClick'");
    target.cbProjectTwo = Utils.castView(view, R.id.cbProjectTwo, "field 'cbProjectTwo'", RadioButton.class);
    cbProjectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCbOne = Utils.findRequiredViewAsType(source, R.id.llCbOne, "field 'llCbOne'", LinearLayout.class);
    target.llCbTwo = Utils.findRequiredViewAsType(source, R.id.llCbTwo, "field 'llCbTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationNewsActivity target = this.target;
    // Calling unbind twice throws rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvProjectOne = null;
    target.cbProjectOne = null;
    target.tvProjectTwo = null;
    target.cbProjectTwo = null;
    target.btnContinue = null;
    target.llCbOne = null;
    target.llCbTwo = null;

    // Listeners are removed from the kept views so they no longer call into the activity after
    // unbinding.
    cbProjectOneView.setOnClickListener(null);
    cbProjectOneView = null;
    cbProjectTwoView.setOnClickListener(null);
    cbProjectTwoView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
