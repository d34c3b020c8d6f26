/*
 * Wires SurakshaEnclaveActivity's annotated view fields and click handler. Each id is looked up in
 * a source view, checked against the field's type and assigned directly to the activity's
 * package-visible fields. Seven views get a DebouncingOnClickListener that forwards to
 * target.onClick, and those views are kept in fields so unbind can detach their listeners later.
 * unbind nulls every bound field and click view and clears target, so the binding can be released
 * only once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.utils.NonScrollListView;

import uk.co.senab.photoview.PhotoView;

public class SurakshaEnclaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SurakshaEnclaveActivity target;

  /**
   * Kept only so unbind can remove the listener. ivNccImage and rlNcc also have activity fields,
   * but tvLogin and tvRegister exist here only as click views.
   */
  private View ivNccImageClickView;
  private View rlNccClickView;
  private View llDashboardClickView;
  private View llSupportClickView;
  private View llShareClickView;
  private View tvLoginClickView;
  private View tvRegisterClickView;

  @UiThread
  public SurakshaEnclaveActivity_ViewBinding(SurakshaEnclaveActivity target) {
    // Uses the window's decor view as the source, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurakshaEnclaveActivity_ViewBinding(final SurakshaEnclaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description in its message when the id is
    // absent or the view has a different type, so a layout lacking any of these ids fails at bind
    // time.
    target.tvSetTittle = Utils.findRequiredViewAsType(source, R.id.tvSetTittle, "field 'tvSetTittle'", TextView.class);
    target.tvSetDescription = Utils.findRequiredViewAsType(source, R.id.tvSetDescription, "field 'tvSetDescription'", TextView.class);
    target.tvCompanyTittle = Utils.findRequiredViewAsType(source, R.id.tvCompanyTittle, "field 'tvCompanyTittle'", TextView.class);
    target.lvLocations = Utils.findRequiredViewAsType(source, R.id.lvLocations, "field 'lvLocations'", NonScrollListView.class);
    target.tvPaTittle = Utils.findRequiredViewAsType(source, R.id.tv_pa_tittle, "field 'tvPaTittle'", TextView.class);
    target.tvPaDescription = Utils.findRequiredViewAsType(source, R.id.tvPaDescription, "field 'tvPaDescription'", TextView.class);
    target.llPABlock = Utils.findRequiredViewAsType(source, R.id.llPA_Block, "field 'llPABlock'", LinearLayout.class);
    target.tvSilentTittle = Utils.findRequiredViewAsType(source, R.id.tvSilentTittle, "field 'tvSilentTittle'", TextView.class);
    target.tvSFDescription = Utils.findRequiredViewAsType(source, R.id.tvSFDescription, "field 'tvSFDescription'", TextView.class);
    target.llSFBlock = Utils.findRequiredViewAsType(source, R.id.llSF_Block, "field 'llSFBlock'", LinearLayout.class);
    target.tvFiveStepsTittle = Utils.findRequiredViewAsType(source, R.id.tvFiveStepsTittle, "field 'tvFiveStepsTittle'", TextView.class);
    target.ivStepEnglish = Utils.findRequiredViewAsType(source, R.id.ivStepEnglish, "field 'ivStepEnglish'", PhotoView.class);
    target.ivStepHindi = Utils.findRequiredViewAsType(source, R.id.ivStepHindi, "field 'ivStepHindi'", PhotoView.class);
    target.tvBookingTittle = Utils.findRequiredViewAsType(source, R.id.tvBookingTittle, "field 'tvBookingTittle'", TextView.class);
    target.ivStepOfBooking = Utils.findRequiredViewAsType(source, R.id.ivStepOfBooking, "field 'ivStepOfBooking'", PhotoView.class);
    // For views that are both a field and a click target, the lookup and the cast are split. This
    // lets the same View be stored, assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ivNccImage, "field 'ivNccImage' and method 'onClick'");
    target.ivNccImage = Utils.castView(view, R.id.ivNccImage, "field 'ivNccImage'", ImageView.class);
    ivNccImageClickView = view;
    // The debouncing listener drops a click that arrives before the previous click has been reset,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNccTittle = Utils.findRequiredViewAsType(source, R.id.tvNccTittle, "field 'tvNccTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlNcc, "field 'rlNcc' and method 'onClick'");
    target.rlNcc = Utils.castView(view, R.id.rlNcc, "field 'rlNcc'", RelativeLayout.class);
    rlNccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    llDashboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'onClick'");
    target.llSupport = Utils.castView(view, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    llSupportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
    // tvLogin has no activity field, only the click binding, so the view is kept solely in
    // tvLoginClickView.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as tvLogin: there is no field, and the view is held here only so its listener
    // can be cleared.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterClickView = view;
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
    SurakshaEnclaveActivity target = this.target;
    // Guards against a second unbind. target is cleared right after, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree. After this point any use
    // of these fields in the activity would hit a null.
    target.tvSetTittle = null;
    target.tvSetDescription = null;
    target.tvCompanyTittle = null;
    target.lvLocations = null;
    target.tvPaTittle = null;
    target.tvPaDescription = null;
    target.llPABlock = null;
    target.tvSilentTittle = null;
    target.tvSFDescription = null;
    target.llSFBlock = null;
    target.tvFiveStepsTittle = null;
    target.ivStepEnglish = null;
    target.ivStepHindi = null;
    target.tvBookingTittle = null;
    target.ivStepOfBooking = null;
    target.ivNccImage = null;
    target.tvNccTittle = null;
    target.rlNcc = null;
    target.scrollView = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.llDashboard = null;
    target.llSupport = null;
    target.llShare = null;
    target.noti_suport_count = null;

    // Listeners are removed through the separately held click views, because the activity fields
    // were already nulled above and tvLogin and tvRegister never had fields.
    ivNccImageClickView.setOnClickListener(null);
    ivNccImageClickView = null;
    rlNccClickView.setOnClickListener(null);
    rlNccClickView = null;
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
