/*
 * Connects ContactUsActivity's view fields and click handling to a layout. The constructor finds
 * each view by id, stores it on the activity and, for clickable views, sends clicks to the
 * activity's single onClick; unbind reverses both steps. Clickable views are also kept in private
 * fields here, because unbind needs them after the activity's fields are nulled, and tvLogin and
 * tvRegister have no activity field at all. Construction must come before the activity touches any
 * bound field, and unbind may run only once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  /**
   * One private reference per clickable view, used only by unbind to detach listeners.
   */
  private View llDashboardView;
  private View llSupportView;
  private View llShareView;
  private View btnTwoView;
  private View etSubjectView;
  private View btnOneView;
  private View tvLoginView;
  private View tvRegisterView;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that exception's message.
    view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
    // castView throws instead if the view found is not a LinearLayout; the same object is stored
    // on the activity and kept in llDashboardView.
    target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    llDashboardView = view;
    // Each clickable view gets its own debouncing listener that forwards to the same onClick, so
    // the activity has to tell views apart by id. Rapid repeated taps are dropped rather than
    // queued.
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
    // The id noti_suport_count is stored under the field name notificationSupportCount; lookup
    // goes by id, so the two names may differ.
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmailID = Utils.findRequiredViewAsType(source, R.id.etEmailID, "field 'etEmailID'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", EditText.class);
    target.etUnRegMessage = Utils.findRequiredViewAsType(source, R.id.etUnRegMessage, "field 'etUnRegMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTwo, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btnTwo, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUnRegLayout = Utils.findRequiredViewAsType(source, R.id.llUnRegLayout, "field 'llUnRegLayout'", LinearLayout.class);
    // etSubject is an EditText but still takes clicks, so tapping the field reaches onClick just
    // as the buttons do.
    view = Utils.findRequiredView(source, R.id.etSubject, "field 'etSubject' and method 'onClick'");
    target.etSubject = Utils.castView(view, R.id.etSubject, "field 'etSubject'", EditText.class);
    etSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOne, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btnOne, "field 'btnOne'", Button.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegLayout = Utils.findRequiredViewAsType(source, R.id.llRegLayout, "field 'llRegLayout'", LinearLayout.class);
    // Bound for clicks only: the activity keeps no field for this view, so tvLoginView is its only
    // reference.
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

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity holds none of these views, and any later use of them hits null.
    target.tvTittle = null;
    target.tvDescription = null;
    target.llDashboard = null;
    target.llSupport = null;
    target.llShare = null;
    target.notificationSupportCount = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.etName = null;
    target.etEmailID = null;
    target.etContactNumber = null;
    target.etUnRegMessage = null;
    target.btnTwo = null;
    target.llUnRegLayout = null;
    target.etSubject = null;
    target.etMessage = null;
    target.btnOne = null;
    target.llRegLayout = null;

    // Listeners are detached through the private references, since the activity fields above are
    // already null. Without this step the views would keep calling into the activity.
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    etSubjectView.setOnClickListener(null);
    etSubjectView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
