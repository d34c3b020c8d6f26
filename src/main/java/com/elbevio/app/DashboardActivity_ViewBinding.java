/*
 * Binds DashboardActivity's fields to views in a layout and sends taps on sixteen views to its
 * onClick; unbind undoes both. The constructor runs through the ids in order. Plain display views
 * are only looked up and stored. Clickable ones are looked up untyped, cast, stored on the
 * activity, kept privately and given a debouncing listener. A missing or wrongly typed view stops
 * construction with an exception, so the layout must contain every id listed here with the
 * matching class. unbind first drops the target, then the activity's fields, then every listener.
 */
package com.elbevio.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Private references to the clickable views, needed by unbind after the activity fields are
   * cleared. rlChangeLocationView is the only one whose view has no activity field, so this is the
   * only place it can be reached.
   */
  private View llBookPlotView;
  private View llDownloadDocumentView;
  private View llDrawMgsView;
  private View llProjectDetailsView;
  private View llProjectStatusView;
  private View llProfileLayoutView;
  private View llLoanDocView;
  private View llDrawView;
  private View tvLocationView;
  private View llShareView;
  private View llSupportView;
  private View llAllotmentView;
  private View llContactView;
  private View llDashboardView;
  private View llDepositsView;
  private View rlChangeLocationView;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // With no source view, lookups start from the decor view, which already holds the content set
    // on the window.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views: they are stored on the activity but get no listener. A missing id or a
    // mismatched class throws IllegalStateException here, before the activity can use any of them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnKnowMore = Utils.findRequiredViewAsType(source, R.id.btnKnowMore, "field 'btnKnowMore'", Button.class);
    target.llIDA = Utils.findRequiredViewAsType(source, R.id.llIDA, "field 'llIDA'", LinearLayout.class);
    // For clickable views, lookup and cast are separate steps, so the untyped view can be kept for
    // unbind while the typed result goes to the activity; both refer to the same object.
    view = Utils.findRequiredView(source, R.id.llBookPlot, "field 'llBookPlot' and method 'onClick'");
    target.llBookPlot = Utils.castView(view, R.id.llBookPlot, "field 'llBookPlot'", LinearLayout.class);
    llBookPlotView = view;
    // All sixteen listeners forward to the same onClick, so that method must switch on the view
    // id. Taps that come in faster than the debounce allows are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDownloadDocument, "field 'llDownloadDocument' and method 'onClick'");
    target.llDownloadDocument = Utils.castView(view, R.id.llDownloadDocument, "field 'llDownloadDocument'", LinearLayout.class);
    llDownloadDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDrawMgs, "field 'llDrawMgs' and method 'onClick'");
    target.llDrawMgs = Utils.castView(view, R.id.llDrawMgs, "field 'llDrawMgs'", LinearLayout.class);
    llDrawMgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.LL_MainDashboard = Utils.findRequiredViewAsType(source, R.id.LL_MainDashboard, "field 'LL_MainDashboard'", LinearLayout.class);
    target.tvBookPlot = Utils.findRequiredViewAsType(source, R.id.tvBookPlot, "field 'tvBookPlot'", TextView.class);
    // The layout id tvdraw feeds the field tvDraw; changing either name means changing this line,
    // because matching is by id alone.
    target.tvDraw = Utils.findRequiredViewAsType(source, R.id.tvdraw, "field 'tvDraw'", TextView.class);
    target.allDraw_view = Utils.findRequiredViewAsType(source, R.id.allDraw_view, "field 'allDraw_view'", LinearLayout.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // The four countdown circles come from the ids days, hours, minutes and seconds, with a c
    // prefix on the field side; each must be a CircleProgressView or the cast fails.
    target.cDays = Utils.findRequiredViewAsType(source, R.id.days, "field 'cDays'", CircleProgressView.class);
    target.cHours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'cHours'", CircleProgressView.class);
    target.cMinutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'cMinutes'", CircleProgressView.class);
    target.cSeconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'cSeconds'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.llProjectDetails, "field 'llProjectDetails' and method 'onClick'");
    target.llProjectDetails = Utils.castView(view, R.id.llProjectDetails, "field 'llProjectDetails'", LinearLayout.class);
    llProjectDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProjectStatus, "field 'llProjectStatus' and method 'onClick'");
    target.llProjectStatus = Utils.castView(view, R.id.llProjectStatus, "field 'llProjectStatus'", LinearLayout.class);
    llProjectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfileLayout, "field 'llProfileLayout' and method 'onClick'");
    target.llProfileLayout = Utils.castView(view, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    llProfileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoanDoc, "field 'llLoanDoc' and method 'onClick'");
    target.llLoanDoc = Utils.castView(view, R.id.llLoanDoc, "field 'llLoanDoc'", LinearLayout.class);
    llLoanDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDraw, "field 'llDraw' and method 'onClick'");
    target.llDraw = Utils.castView(view, R.id.llDraw, "field 'llDraw'", LinearLayout.class);
    llDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tvLoc, "field 'tvLoc'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    // tvLocation is a TextView that takes taps, while tvLoc and tvLocationName just above it only
    // display text.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_draw_mgs = Utils.findRequiredViewAsType(source, R.id.tv_draw_mgs, "field 'tv_draw_mgs'", TextView.class);
    target.llDrawTimerLayout = Utils.findRequiredViewAsType(source, R.id.llDrawTimerLayout, "field 'llDrawTimerLayout'", LinearLayout.class);
    target.llTimerLayout = Utils.findRequiredViewAsType(source, R.id.llTimerLayout, "field 'llTimerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'onClick'");
    target.llSupport = Utils.castView(view, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    llSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAllotment, "field 'llAllotment' and method 'onClick'");
    target.llAllotment = Utils.castView(view, R.id.llAllotment, "field 'llAllotment'", LinearLayout.class);
    llAllotmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContact, "field 'llContact' and method 'onClick'");
    target.llContact = Utils.castView(view, R.id.llContact, "field 'llContact'", LinearLayout.class);
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    llDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeposits, "field 'llDeposits' and method 'onClick'");
    target.llDeposits = Utils.castView(view, R.id.llDeposits, "field 'llDeposits'", LinearLayout.class);
    llDepositsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_draw_timer = Utils.findRequiredViewAsType(source, R.id.ll_draw_timer, "field 'll_draw_timer'", LinearLayout.class);
    target.img_support_icon = Utils.findRequiredViewAsType(source, R.id.img_support_icon, "field 'img_support_icon'", ImageView.class);
    // The id noti_suport_count is stored under the field name notificationSupportCount.
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    // Clicks only: the change-location container has no activity field, and rlChangeLocationView
    // is its only handle.
    view = Utils.findRequiredView(source, R.id.rlChangeLocation, "method 'onClick'");
    rlChangeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // A null target means this binding was already cleared; calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no view references, so any of these fields read later is
    // null.
    target.txtTitle = null;
    target.btnKnowMore = null;
    target.llIDA = null;
    target.llBookPlot = null;
    target.llDownloadDocument = null;
    target.llDrawMgs = null;
    target.LL_MainDashboard = null;
    target.tvBookPlot = null;
    target.tvDraw = null;
    target.allDraw_view = null;
    target.web_view = null;
    target.cDays = null;
    target.cHours = null;
    target.cMinutes = null;
    target.cSeconds = null;
    target.llProjectDetails = null;
    target.llProjectStatus = null;
    target.llProfileLayout = null;
    target.llLoanDoc = null;
    target.llDraw = null;
    target.tvLoc = null;
    target.tvLocationName = null;
    target.tvLocation = null;
    target.tv_draw_mgs = null;
    target.llDrawTimerLayout = null;
    target.llTimerLayout = null;
    target.llShare = null;
    target.llSupport = null;
    target.llAllotment = null;
    target.llContact = null;
    target.llDashboard = null;
    target.llDeposits = null;
    target.ll_draw_timer = null;
    target.img_support_icon = null;
    target.notificationSupportCount = null;

    // Each listener is removed through its private reference, since the activity fields are
    // already null. The views then stop calling onClick on an activity that is going away.
    llBookPlotView.setOnClickListener(null);
    llBookPlotView = null;
    llDownloadDocumentView.setOnClickListener(null);
    llDownloadDocumentView = null;
    llDrawMgsView.setOnClickListener(null);
    llDrawMgsView = null;
    llProjectDetailsView.setOnClickListener(null);
    llProjectDetailsView = null;
    llProjectStatusView.setOnClickListener(null);
    llProjectStatusView = null;
    llProfileLayoutView.setOnClickListener(null);
    llProfileLayoutView = null;
    llLoanDocView.setOnClickListener(null);
    llLoanDocView = null;
    llDrawView.setOnClickListener(null);
    llDrawView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llAllotmentView.setOnClickListener(null);
    llAllotmentView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llDepositsView.setOnClickListener(null);
    llDepositsView = null;
    rlChangeLocationView.setOnClickListener(null);
    rlChangeLocationView = null;
  }
}
