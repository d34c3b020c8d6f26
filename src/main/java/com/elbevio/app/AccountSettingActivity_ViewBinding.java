/*
 * Connects an AccountSettingActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then finds eleven more views and routes their clicks to
 * the activity's single onClick(View), which has to tell them apart by view id. The clickable
 * views are kept in this object's own fields, since the activity has none for them and unbind()
 * needs them to detach the listeners. unbind() undoes the constructor and may run only once; a
 * second call throws IllegalStateException.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private AccountSettingActivity target;

  /**
   * Each View field below is held only so unbind() can remove its click listener; none of them is
   * copied into the activity.
   */
  private View tvLoginView;

  private View tvRegisterView;

  private View llDashboardView;

  private View llSupportView;

  private View llShareView;

  private View llAboutView;

  private View llBankFaqsView;

  private View llGenFaqsView;

  private View llLogoutView;

  private View llDeleteView;

  private View llContactUsView;

  /**
   * Binds against the activity's window decor view, so every id below must exist somewhere in the
   * activity's content; the two-argument constructor binds against any other view tree.
   */
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class, and the quoted description names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
    target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
    target.notificationSupportCount = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'notificationSupportCount'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    View view;
    // One local variable is reused for each clickable view, and it is stored in its matching field
    // before the listener is attached so unbind() can reach it. Click-only views use
    // findRequiredView, which checks that the view exists but not its type.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // calls target.onClick once.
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
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBankFaqs, "method 'onClick'");
    llBankFaqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGenFaqs, "method 'onClick'");
    llGenFaqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'onClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "method 'onClick'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactUs, "method 'onClick'");
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything is cleared, so a
    // repeated call fails at the check instead of touching the views again.
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views, and any later use of
    // them throws a NullPointerException.
    target.scrollView = null;
    target.llLoginLayout = null;
    target.llProfileLayout = null;
    target.notificationSupportCount = null;
    target.tvTittle = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would keep it reachable from the views.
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
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llBankFaqsView.setOnClickListener(null);
    llBankFaqsView = null;
    llGenFaqsView.setOnClickListener(null);
    llGenFaqsView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
  }
}
