/*
 * Connects ProjectDetailActivity's three view fields and its click handler to the views under a
 * given root. The constructor looks up tvTittle, rcvProjectDetails and noti_suport_count, then
 * sends clicks on the dashboard, support and share views to target.onClick through debouncing
 * listeners. unbind nulls the fields, removes the listeners and throws if called a second time.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ProjectDetailActivity target;

  private View llDashboardView;
  private View llSupportView;
  private View llShareView;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated type.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.rcvProjectDetails = Utils.findRequiredViewAsType(source, R.id.rcvProjectDetails, "field 'rcvProjectDetails'", RecyclerView.class);
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
    llDashboardView = view;
    // Repeated quick clicks are filtered before target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClick'");
    llSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.rcvProjectDetails = null;
    target.noti_suport_count = null;

    // Detaches the listeners so the views stop calling into the activity, then drops the
    // references.
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
