/*
 * Wires the FAQ screen's views into a FaqActivity. It looks up each required view in a source view
 * and stores it in the activity's fields. Clicks on the dashboard, support, share, login and
 * register views all go to the activity's single onClick. The five view7f0a fields keep those
 * clicked views so unbind can later detach their listeners. unbind may run only once, and
 * afterwards the activity's bound fields are all null.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  private View view7f0a0252;

  private View view7f0a028d;

  private View view7f0a0283;

  private View view7f0a0498;

  private View view7f0a04c8;

  /**
   * Uses the window's decor view as the source, so any view in the activity's content can be
   * found.
   */
  public FaqActivity_ViewBinding(FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another type, and the quoted text names
   * the field or method in that error. A layout that drops one of these ids therefore fails here
   * instead of later inside the activity.
   */
  public FaqActivity_ViewBinding(final FaqActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tvFaqTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvFaqTittle'", TextView.class);
    target.rcvFaqs = Utils.findRequiredViewAsType(source, R.id.rcvFaqs, "field 'rcvFaqs'", RecyclerView.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    view7f0a0252 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once. Each listener passes the clicked view on
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'onClick'");
    target.llSupport = Utils.castView(view, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    view7f0a028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    // tvLogin and tvRegister are only click targets: no activity field receives them, so the kept
    // view reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    view7f0a0498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching an activity that was
    // already released.
    FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.tvFaqTittle = null;
    target.rcvFaqs = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.llDashboard = null;
    target.llSupport = null;
    target.llShare = null;
    target.notificationSupportCount = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity, so these views stop keeping it alive.
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a028d.setOnClickListener(null);
    view7f0a028d = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a0498.setOnClickListener(null);
    view7f0a0498 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
