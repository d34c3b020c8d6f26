/*
 * Connects ProjectStatusActivity's annotated fields to views looked up by id and routes five of
 * those views' clicks to its onClick. Each clickable view is found, cast to its field type, saved
 * in a ...ClickView field and given a DebouncingOnClickListener. Saving the view lets unbind
 * detach the listener later. Lookups throw, naming the quoted field, when a view is missing or has
 * the wrong type. unbind nulls every field and listener and may run only once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectStatusActivity_ViewBinding implements Unbinder {
  private ProjectStatusActivity target;

  /**
   * These hold the raw clickable views so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View llDashboardClickView;
  private View llSupportClickView;
  private View llShareClickView;
  private View tvLoginClickView;
  private View tvRegisterClickView;

  @UiThread
  public ProjectStatusActivity_ViewBinding(ProjectStatusActivity target) {
    // Uses the window's decor view as the search root, covering everything the activity has
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectStatusActivity_ViewBinding(final ProjectStatusActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, cast and listener assignment.
    View view;
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.rvProjectStatus = Utils.findRequiredViewAsType(source, R.id.rvProjectStatus, "field 'rvProjectStatus'", RecyclerView.class);
    // Lookup and cast are done as separate steps because the uncast view also receives the
    // listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    llDashboardClickView = view;
    // ButterKnife's debouncing listener uses a shared flag that blocks clicks on every debounced
    // view until a task posted to the main thread re-enables it, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'onClick'");
    target.llSupport = Utils.castView(view, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    llSupportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Fields without click handlers are found and cast in a single step.
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.llMainProject = Utils.findRequiredViewAsType(source, R.id.llMainProject, "field 'llMainProject'", LinearLayout.class);
    target.tvOtherLocation = Utils.findRequiredViewAsType(source, R.id.tvOtherLocation, "field 'tvOtherLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
    target.ivMainProjImage = Utils.findRequiredViewAsType(source, R.id.ivMainProjImage, "field 'ivMainProjImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectStatusActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.nestScrollView = null;
    target.rvProjectStatus = null;
    target.llDashboard = null;
    target.llSupport = null;
    target.llShare = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.llMainProject = null;
    target.tvOtherLocation = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.noti_suport_count = null;
    target.ivMainProjImage = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // already set to null above.
    llDashboardClickView.setOnClickListener(null);
    llDashboardClickView = null;
    llSupportClickView.setOnClickListener(null);
    llSupportClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
  }
}
