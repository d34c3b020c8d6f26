/*
 * Fills each view field of ContactSellerActivity by finding its id in a source view and casting
 * the view to the field's type, and sets all those fields back to null on unbind.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactSellerActivity_ViewBinding implements Unbinder {
  private ContactSellerActivity target;

  public ContactSellerActivity_ViewBinding(ContactSellerActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ContactSellerActivity_ViewBinding(ContactSellerActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field label
    // names the field in that error.
    target.close_IV = Utils.findRequiredViewAsType(source, R.id.close_IV, "field 'close_IV'", Button.class);
    target.IPAN_ImageView = Utils.findRequiredViewAsType(source, R.id.IPAN_ImageView, "field 'IPAN_ImageView'", ImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.flat_TV = Utils.findRequiredViewAsType(source, R.id.flat_TV, "field 'flat_TV'", TextView.class);
    target.force_No_TV = Utils.findRequiredViewAsType(source, R.id.force_No_TV, "field 'force_No_TV'", TextView.class);
    target.User_name_EDT = Utils.findRequiredViewAsType(source, R.id.User_name_EDT, "field 'User_name_EDT'", EditText.class);
    target.User_mobile_EDT = Utils.findRequiredViewAsType(source, R.id.User_mobile_EDT, "field 'User_mobile_EDT'", EditText.class);
    target.User_email_EDT = Utils.findRequiredViewAsType(source, R.id.User_email_EDT, "field 'User_email_EDT'", EditText.class);
    target.submit_BTN = Utils.findRequiredViewAsType(source, R.id.submit_BTN, "field 'submit_BTN'", Button.class);
    target.submit_LL = Utils.findRequiredViewAsType(source, R.id.submit_LL, "field 'submit_LL'", LinearLayout.class);
    target.number_TV = Utils.findRequiredViewAsType(source, R.id.number_TV, "field 'number_TV'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // unbind works once: the first call nulls target, so a second call hits the guard and throws.
    ContactSellerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, which is what makes the guard trip on any later
    // call.
    this.target = null;

    target.close_IV = null;
    target.IPAN_ImageView = null;
    target.name_TV = null;
    target.flat_TV = null;
    target.force_No_TV = null;
    target.User_name_EDT = null;
    target.User_mobile_EDT = null;
    target.User_email_EDT = null;
    target.submit_BTN = null;
    target.submit_LL = null;
    target.number_TV = null;
    target.spinner = null;
  }
}
