/*
 * Wires DownLoadDocActivity to its layout. Six views are looked up by id into the activity's
 * fields, and the dashboard, support and share views get debounced listeners forwarding to the
 * activity's onClick. Those three views are kept here only so unbind can remove their listeners
 * after nulling the fields. A second unbind throws.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownLoadDocActivity_ViewBinding implements Unbinder {
  private DownLoadDocActivity target;

  private View view7f0a0252;

  private View view7f0a028d;

  private View view7f0a0283;

  public DownLoadDocActivity_ViewBinding(DownLoadDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Any id missing from source throws
   * during construction, before the remaining views are bound.
   */
  public DownLoadDocActivity_ViewBinding(final DownLoadDocActivity target, View source) {
    this.target = target;

    View view;
    target.rvDownloadDoc = Utils.findRequiredViewAsType(source, R.id.rvDownloadDoc, "field 'rvDownloadDoc'", RecyclerView.class);
    target.tvDocTittle = Utils.findRequiredViewAsType(source, R.id.tvDocTittle, "field 'tvDocTittle'", TextView.class);
    target.plots_ll = Utils.findRequiredViewAsType(source, R.id.plots_ll, "field 'plots_ll'", LinearLayout.class);
    target.rvDownloadDoc2 = Utils.findRequiredViewAsType(source, R.id.rvDownloadDoc2, "field 'rvDownloadDoc2'", RecyclerView.class);
    target.tvDocTittle2 = Utils.findRequiredViewAsType(source, R.id.tvDocTittle2, "field 'tvDocTittle2'", TextView.class);
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    // Click-only views: no activity field is set, and the holder below is this binding's only
    // reference to each.
    view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClick'");
    view7f0a028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a repeated call stops at the check
    // above instead of touching null holders.
    this.target = null;

    target.rvDownloadDoc = null;
    target.tvDocTittle = null;
    target.plots_ll = null;
    target.rvDownloadDoc2 = null;
    target.tvDocTittle2 = null;
    target.notificationSupportCount = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // captured target after unbind.
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a028d.setOnClickListener(null);
    view7f0a028d = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
  }
}
