/*
 * ButterKnife view binder for LoginActivity. The constructor looks up each bound view in a source
 * view (by default the window's decor view), stores it in the activity's fields, and routes clicks
 * from the date, month, year, login and register views to LoginActivity.onClick. The clickable
 * views are also kept here so that unbind can remove their listeners later. unbind clears the
 * activity's fields and these references, and may run only once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View etDateView;
  private View etMonthView;
  private View etYearView;
  private View btnLoginView;
  private View tvRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window's decor view as the search root, so the ids must already be in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the description string names the
    // field in that error.
    target.etUrn = Utils.findRequiredViewAsType(source, R.id.etUrn, "field 'etUrn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    // DebouncingOnClickListener passes on only the first of a burst of clicks across bound views,
    // so a quick double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etMonth, "field 'etMonth' and method 'onClick'");
    target.etMonth = Utils.castView(view, R.id.etMonth, "field 'etMonth'", EditText.class);
    etMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etYear, "field 'etYear' and method 'onClick'");
    target.etYear = Utils.castView(view, R.id.etYear, "field 'etYear'", EditText.class);
    etYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etUrn and skip_tv are bound as fields only, with no click listener attached.
    target.skip_tv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skip_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails loudly here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUrn = null;
    target.etDate = null;
    target.etMonth = null;
    target.etYear = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.skip_tv = null;

    // Listener removal happens only here, which is why each clickable view was kept when bound.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etMonthView.setOnClickListener(null);
    etMonthView = null;
    etYearView.setOnClickListener(null);
    etYearView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
