/*
 * Connects DuesDepositsFlatActivity's list and badge fields and its dashboard, support and share
 * click views to views found under a given root, and releases them again in unbind. Every click
 * listener forwards the tapped view to target.onClick, which switches on its id. The click views
 * are kept in fields only so their listeners can be detached later.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DuesDepositsFlatActivity_ViewBinding implements Unbinder {
  private DuesDepositsFlatActivity target;

  private View llDashboardView;
  private View llSupportView;
  private View llShareView;

  @UiThread
  public DuesDepositsFlatActivity_ViewBinding(DuesDepositsFlatActivity target) {
    // Without an explicit root, the decor view is used, so the search covers the entire activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuesDepositsFlatActivity_ViewBinding(final DuesDepositsFlatActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an exception that names the field, so a
    // broken layout fails as soon as binding runs.
    target.rcvDuesDeposits = Utils.findRequiredViewAsType(source, R.id.rcvDuesDeposits, "field 'rcvDuesDeposits'", RecyclerView.class);
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
    llDashboardView = view;
    // Taps arriving before the previous tap has been processed are dropped, which prevents double
    // dispatch to onClick.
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
  @CallSuper
  public void unbind() {
    DuesDepositsFlatActivity target = this.target;
    // A repeated unbind throws. Clearing target first releases the activity even if a later step
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDuesDeposits = null;
    target.notificationSupportCount = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
