/*
 * Fills TestimonyVideosActivity's annotated view fields from a source view by id and sends clicks
 * on five views to the activity's onClick through debouncing listeners. unbind reverses both steps
 * and allows only one call.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestimonyVideosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TestimonyVideosActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View llDashboardView;

  private View llSupportView;

  private View llShareView;

  private View tvLoginView;

  private View tvRegisterView;

  /**
   * Uses the window decor view as the root for every id lookup.
   */
  public TestimonyVideosActivity_ViewBinding(TestimonyVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type. The quoted text names
   * the field or method for that error. Views with a click binding are found once, stored in the
   * field where there is one, and given a listener.
   */
  public TestimonyVideosActivity_ViewBinding(final TestimonyVideosActivity target, View source) {
    this.target = target;

    View view;
    target.rcv_testimony = Utils.findRequiredViewAsType(source, R.id.rcv_testimony, "field 'rcv_testimony'", RecyclerView.class);
    target.expVideos = Utils.findRequiredViewAsType(source, R.id.expVideos, "field 'expVideos'", ExpandableListView.class);
    target.LL_MainTestimonial = Utils.findRequiredViewAsType(source, R.id.LL_MainTestimonial, "field 'LL_MainTestimonial'", LinearLayout.class);
    target.llProjectProgress = Utils.findRequiredViewAsType(source, R.id.llProjectProgress, "field 'llProjectProgress'", LinearLayout.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    llDashboardView = view;
    // DebouncingOnClickListener drops repeat taps that come too close together before forwarding
    // them to the activity's onClick.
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
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
    target.img_support_icon = Utils.findRequiredViewAsType(source, R.id.img_support_icon, "field 'img_support_icon'", ImageView.class);
    target.ivAward = Utils.findRequiredViewAsType(source, R.id.ivAward, "field 'ivAward'", ImageView.class);
    target.cvAward = Utils.findRequiredViewAsType(source, R.id.cvAward, "field 'cvAward'", CardView.class);
    target.viewPager22 = Utils.findRequiredViewAsType(source, R.id.viewPager22, "field 'viewPager22'", ViewPager2.class);
    // tvLogin and tvRegister get only a click listener, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it nulls every bound field on the activity, then removes
   * each stored click listener and drops the stored views.
   */
  @Override
  public void unbind() {
    TestimonyVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_testimony = null;
    target.expVideos = null;
    target.LL_MainTestimonial = null;
    target.llProjectProgress = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.llDashboard = null;
    target.llSupport = null;
    target.llShare = null;
    target.noti_suport_count = null;
    target.img_support_icon = null;
    target.ivAward = null;
    target.cvAward = null;
    target.viewPager22 = null;

    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
