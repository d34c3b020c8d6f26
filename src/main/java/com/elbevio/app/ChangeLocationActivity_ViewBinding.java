/*
 * Binds a ChangeLocationActivity's views by id and sends clicks on both radio buttons and the
 * Continue button to its onClick(View). Each of the three clickable views is found once, cast into
 * the activity's field and given a listener. They are also kept here so that unbind(), which may
 * run only once, can detach those listeners.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeLocationActivity_ViewBinding implements Unbinder {
  private ChangeLocationActivity target;

  /**
   * Held only so unbind() can remove the click listeners; the activity keeps its own typed
   * references to these views.
   */
  private View cbProjectOneView;

  private View cbProjectTwoView;

  private View btnContinueView;

  public ChangeLocationActivity_ViewBinding(ChangeLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLocationActivity_ViewBinding(final ChangeLocationActivity target, View source) {
    this.target = target;

    target.rcvProjects = Utils.findRequiredViewAsType(source, R.id.rcvProjects, "field 'rcvProjects'", RecyclerView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvProjectOne = Utils.findRequiredViewAsType(source, R.id.tvProjectOne, "field 'tvProjectOne'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing id reports both; castView
    // then throws IllegalStateException if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.cbProjectOne, "field 'cbProjectOne' and method 'onClick'");
    target.cbProjectOne = Utils.castView(view, R.id.cbProjectOne, "field 'cbProjectOne'", RadioButton.class);
    cbProjectOneView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // on Continue calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectTwo = Utils.findRequiredViewAsType(source, R.id.tvProjectTwo, "field 'tvProjectTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbProjectTwo, "field 'cbProjectTwo' and method 'onClick'");
    target.cbProjectTwo = Utils.castView(view, R.id.cbProjectTwo, "field 'cbProjectTwo'", RadioButton.class);
    cbProjectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCbOne = Utils.findRequiredViewAsType(source, R.id.llCbOne, "field 'llCbOne'", LinearLayout.class);
    target.llCbTwo = Utils.findRequiredViewAsType(source, R.id.llCbTwo, "field 'llCbTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeLocationActivity target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvProjects = null;
    target.tvTittle = null;
    target.tvProjectOne = null;
    target.cbProjectOne = null;
    target.tvProjectTwo = null;
    target.cbProjectTwo = null;
    target.btnContinue = null;
    target.llCbOne = null;
    target.llCbTwo = null;

    // The listeners capture the activity, so each is cleared before its view reference is dropped.
    cbProjectOneView.setOnClickListener(null);
    cbProjectOneView = null;
    cbProjectTwoView.setOnClickListener(null);
    cbProjectTwoView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
