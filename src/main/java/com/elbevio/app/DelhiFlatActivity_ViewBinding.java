/*
 * Connects a DelhiFlatActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by id under a root view and stores it in one of the activity's
 * fields. Clickable views get a DebouncingOnClickListener that forwards the click to the
 * activity's single onClick(View), so that method must tell the clicked views apart by id. Those
 * clickable views are also held here so unbind can remove their listeners. unbind may be called
 * only once: a second call throws, and after the first the activity's bound fields are null.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class DelhiFlatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DelhiFlatActivity target;

  /**
   * This and the following View fields each pair with one click-listener registration in the
   * constructor. They exist only so unbind can detach those listeners.
   */
  private View view7f0a00ca;

  private View view7f0a00cb;

  private View view7f0a00cc;

  private View view7f0a0498;

  private View view7f0a04c8;

  private View view7f0a0252;

  private View view7f0a028d;

  private View view7f0a0283;

  private View view7f0a00c9;

  private View view7f0a0214;

  /**
   * Binds against the activity's whole window decor view. The layout must already be set, or the
   * required lookups below fail.
   */
  public DelhiFlatActivity_ViewBinding(DelhiFlatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly. The first id missing from source, or a view of the wrong class,
   * stops binding with an exception whose message uses the quoted field or method description.
   */
  public DelhiFlatActivity_ViewBinding(final DelhiFlatActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views: each one is located and type-checked in one call, and no listener is
    // attached.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    target.txtTitleFirst = Utils.findRequiredViewAsType(source, R.id.txtTitleFirst, "field 'txtTitleFirst'", TextView.class);
    target.txtTitleSecond = Utils.findRequiredViewAsType(source, R.id.txtTitleSecond, "field 'txtTitleSecond'", TextView.class);
    target.txtTitleFour = Utils.findRequiredViewAsType(source, R.id.txtTitleFour, "field 'txtTitleFour'", TextView.class);
    target.txtTitleFive = Utils.findRequiredViewAsType(source, R.id.txtTitleFive, "field 'txtTitleFive'", TextView.class);
    target.txtTitleThird = Utils.findRequiredViewAsType(source, R.id.txtTitleThird, "field 'txtTitleThird'", TextView.class);
    target.txtTitleThird1 = Utils.findRequiredViewAsType(source, R.id.txtTitleThird1, "field 'txtTitleThird1'", TextView.class);
    target.txtDescFirst = Utils.findRequiredViewAsType(source, R.id.txtDescFirst, "field 'txtDescFirst'", TextView.class);
    target.txtDescSecond = Utils.findRequiredViewAsType(source, R.id.txtDescSecond, "field 'txtDescSecond'", TextView.class);
    target.txtDescFour = Utils.findRequiredViewAsType(source, R.id.txtDescFour, "field 'txtDescFour'", TextView.class);
    target.txtDescThird = Utils.findRequiredViewAsType(source, R.id.txtDescThird, "field 'txtDescThird'", TextView.class);
    target.txtDescThird1 = Utils.findRequiredViewAsType(source, R.id.txtDescThird1, "field 'txtDescThird1'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.imgVideoImage = Utils.findRequiredViewAsType(source, R.id.imgVideoImage, "field 'imgVideoImage'", ImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.imgSecond, "field 'imgSecond'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.imgFour, "field 'imgFour'", ImageView.class);
    target.pulsator = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsator'", PulsatorLayout.class);
    // The numbered buttons are both stored in a field and wired to onClick. So the view is fetched
    // once with findRequiredView for the listener, then checked with castView to be a Button
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.btnDelhiFlat1, "field 'btnDelhiFlat1' and method 'onClick'");
    target.btnDelhiFlat1 = Utils.castView(view, R.id.btnDelhiFlat1, "field 'btnDelhiFlat1'", Button.class);
    view7f0a00ca = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding. The anonymous
    // class captures the final target, so the view now holds a path back to the activity until the
    // listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to this same handler with the clicked view. The activity
        // distinguishes them with clicked.getId().
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelhiFlat2, "field 'btnDelhiFlat2' and method 'onClick'");
    target.btnDelhiFlat2 = Utils.castView(view, R.id.btnDelhiFlat2, "field 'btnDelhiFlat2'", Button.class);
    view7f0a00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelhiFlat3, "field 'btnDelhiFlat3' and method 'onClick'");
    target.btnDelhiFlat3 = Utils.castView(view, R.id.btnDelhiFlat3, "field 'btnDelhiFlat3'", Button.class);
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The FAQ list and radio group are field-only; the activity attaches any behaviour to them
    // itself.
    target.rvSurakshaFaq = Utils.findRequiredViewAsType(source, R.id.rvSurakshaFaq, "field 'rvSurakshaFaq'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // From here on, views get only a click listener and no activity field. The view7f0a... holder
    // here is this binding's only reference to each of them.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    view7f0a0498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    // btnDelhiFlat is a separate view from btnDelhiFlat1 to btnDelhiFlat3. It is bound for clicks
    // only, with no field.
    view = Utils.findRequiredView(source, R.id.btnDelhiFlat, "method 'onClick'");
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayVideo, "method 'onClick'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Copies target to a local before clearing the field, so the nulling below still reaches the
   * activity.
   */
  @Override
  public void unbind() {
    DelhiFlatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    // Drops the activity's references to the view tree. Activity code that reads these fields
    // after unbind sees null.
    target.mShimmerViewContainer = null;
    target.llLoginLayout = null;
    target.llMain = null;
    target.llProfileLayout = null;
    target.notificationSupportCount = null;
    target.txtTitleFirst = null;
    target.txtTitleSecond = null;
    target.txtTitleFour = null;
    target.txtTitleFive = null;
    target.txtTitleThird = null;
    target.txtTitleThird1 = null;
    target.txtDescFirst = null;
    target.txtDescSecond = null;
    target.txtDescFour = null;
    target.txtDescThird = null;
    target.txtDescThird1 = null;
    target.imgBanner = null;
    target.imgVideoImage = null;
    target.imgSecond = null;
    target.imgFour = null;
    target.pulsator = null;
    target.btnDelhiFlat1 = null;
    target.btnDelhiFlat2 = null;
    target.btnDelhiFlat3 = null;
    target.rvSurakshaFaq = null;
    target.radioGroup = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // anonymous listener, and with it the activity, reachable.
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a0498.setOnClickListener(null);
    view7f0a0498 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a028d.setOnClickListener(null);
    view7f0a028d = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}
