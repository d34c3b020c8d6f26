/*
 * Connects an IDAActivity to its views: the constructor looks up nineteen views by id and writes
 * them into the activity's fields, then attaches click listeners to nine more views, each
 * forwarding to the activity's single onClick(View). unbind undoes this by clearing those activity
 * fields and detaching every listener, and it may be called only once per binder.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class IDAActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IDAActivity target;

  /**
   * References to the click-target views are kept only so unbind can remove their listeners.
   */
  private View tvLoginView;

  private View tvRegisterView;

  private View llDashboardView;

  private View llSupportView;

  private View llShareView;

  private View regThirdView;

  private View regSecondView;

  private View regFirstView;

  private View ivPlayVideoView;

  @UiThread
  public IDAActivity_ViewBinding(IDAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDAActivity_ViewBinding(final IDAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing under source or the view has another type, so a layout change that drops one of
    // these ids fails at bind time rather than later through a null field.
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    target.txtTitleFirst = Utils.findRequiredViewAsType(source, R.id.txtTitleFirst, "field 'txtTitleFirst'", TextView.class);
    target.txtTitleSecond = Utils.findRequiredViewAsType(source, R.id.txtTitleSecond, "field 'txtTitleSecond'", TextView.class);
    target.txtTitleThird = Utils.findRequiredViewAsType(source, R.id.txtTitleThird, "field 'txtTitleThird'", TextView.class);
    target.txtDescFirst = Utils.findRequiredViewAsType(source, R.id.txtDescFirst, "field 'txtDescFirst'", TextView.class);
    target.txtDescSecond = Utils.findRequiredViewAsType(source, R.id.txtDescSecond, "field 'txtDescSecond'", TextView.class);
    target.txtDescThird = Utils.findRequiredViewAsType(source, R.id.txtDescThird, "field 'txtDescThird'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    target.txtNoteSecond = Utils.findRequiredViewAsType(source, R.id.txtNoteSecond, "field 'txtNoteSecond'", TextView.class);
    target.txtNoteThird = Utils.findRequiredViewAsType(source, R.id.txtNoteThird, "field 'txtNoteThird'", TextView.class);
    target.imgVideoImage = Utils.findRequiredViewAsType(source, R.id.imgVideoImage, "field 'imgVideoImage'", ImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.imgSecond, "field 'imgSecond'", ImageView.class);
    target.imgThird = Utils.findRequiredViewAsType(source, R.id.imgThird, "field 'imgThird'", ImageView.class);
    target.imgVideoImage1 = Utils.findRequiredViewAsType(source, R.id.imgVideoImage1, "field 'imgVideoImage1'", ImageView.class);
    target.pulsator = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsator'", PulsatorLayout.class);
    // The "method 'onClick'" text only labels the exception raised if this view is missing.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself after the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
    llDashboardView = view;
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
    view = Utils.findRequiredView(source, R.id.regThird, "method 'onClick'");
    regThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regSecond, "method 'onClick'");
    regSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regFirst, "method 'onClick'");
    regFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayVideo, "method 'onClick'");
    ivPlayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if the binding was already cleared. Nulling the fields and removing the listeners
   * leaves neither the views nor this binder holding the activity after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    IDAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.mShimmerViewContainer = null;
    target.llLoginLayout = null;
    target.llMain = null;
    target.llProfileLayout = null;
    target.notificationSupportCount = null;
    target.txtTitleFirst = null;
    target.txtTitleSecond = null;
    target.txtTitleThird = null;
    target.txtDescFirst = null;
    target.txtDescSecond = null;
    target.txtDescThird = null;
    target.txtNote = null;
    target.txtNoteSecond = null;
    target.txtNoteThird = null;
    target.imgVideoImage = null;
    target.imgSecond = null;
    target.imgThird = null;
    target.imgVideoImage1 = null;
    target.pulsator = null;

    // Each anonymous listener captures target, so removing it releases that reference from the
    // view.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    regThirdView.setOnClickListener(null);
    regThirdView = null;
    regSecondView.setOnClickListener(null);
    regSecondView = null;
    regFirstView.setOnClickListener(null);
    regFirstView = null;
    ivPlayVideoView.setOnClickListener(null);
    ivPlayVideoView = null;
  }
}
