/*
 * Connects FirstLoginActivity's fields to the views of its layout. Clicks on the three date
 * fields, the login button and the register link all go to the activity's onClick. The five
 * view7f0a fields hold those click targets so unbind can remove their listeners. unbind also nulls
 * every bound field, and it may run only once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class FirstLoginActivity_ViewBinding implements Unbinder {
  private FirstLoginActivity target;

  private View view7f0a0176;

  private View view7f0a0181;

  private View view7f0a018b;

  private View view7f0a00d1;

  private View view7f0a04c8;

  /**
   * Uses the window's decor view as the source, so the whole activity layout is searched.
   */
  public FirstLoginActivity_ViewBinding(FirstLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when an id is missing or the view has another type, and the quoted text
   * names the field in the error. The layout must therefore contain every one of these ids,
   * including app_bar and skip_tv, which onCreate uses right after binding.
   */
  public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
    this.target = target;

    View view;
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.etUrn = Utils.findRequiredViewAsType(source, R.id.etUrn, "field 'etUrn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    view7f0a0176 = view;
    // Every listener forwards the clicked view to onClick, which picks the action by id. The
    // debouncing listener drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etMonth, "field 'etMonth' and method 'onClick'");
    target.etMonth = Utils.castView(view, R.id.etMonth, "field 'etMonth'", EditText.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etYear, "field 'etYear' and method 'onClick'");
    target.etYear = Utils.castView(view, R.id.etYear, "field 'etYear'", EditText.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.skip_tv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skip_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstLoginActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_bar = null;
    target.etUrn = null;
    target.etDate = null;
    target.etMonth = null;
    target.etYear = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.skip_tv = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity.
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
