/*
 * Binds the twenty-one views of a registration row into FlaRegistraintAdapter.MyHolder. These are
 * ten TextViews that carry values, ten LinearLayouts that the adapter shows or hides along with
 * those values, and main_LL. The constructor looks each one up by id in the inflated row and
 * stores it in the holder's field. unbind nulls every field so the holder no longer references the
 * row's views. The holder's ButterKnife.bind call reaches this class by its name, and each
 * instance can be unbound only once.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlaRegistraintAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlaRegistraintAdapter.MyHolder target;

  public FlaRegistraintAdapter$MyHolder_ViewBinding(FlaRegistraintAdapter.MyHolder target,
      View source) {
    // The holder is kept so that unbind knows what to clear; a null here afterwards marks the
    // binding as already spent.
    this.target = target;

    // Each lookup throws if its id is absent from the inflated row or the view is not the
    // requested type, so a layout that drops or retypes a view fails when the holder is created,
    // not later during binding. The quoted text names the field in that error.
    target.tv_applicant_name = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tv_applicant_name'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_unit_type = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tv_unit_type'", TextView.class);
    target.tv_unit_size = Utils.findRequiredViewAsType(source, R.id.tv_unit_size, "field 'tv_unit_size'", TextView.class);
    target.tv_floor_range = Utils.findRequiredViewAsType(source, R.id.tv_floor_range, "field 'tv_floor_range'", TextView.class);
    target.tv_interior_option = Utils.findRequiredViewAsType(source, R.id.tv_interior_option, "field 'tv_interior_option'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_txn_no = Utils.findRequiredViewAsType(source, R.id.tv_txn_no, "field 'tv_txn_no'", TextView.class);
    target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
    // These are requested as LinearLayout, so the matching views in the row layout must be
    // LinearLayouts or binding fails.
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    target.ll_unit_type = Utils.findRequiredViewAsType(source, R.id.ll_unit_type, "field 'll_unit_type'", LinearLayout.class);
    target.ll_unit_size = Utils.findRequiredViewAsType(source, R.id.ll_unit_size, "field 'll_unit_size'", LinearLayout.class);
    target.ll_floor_range = Utils.findRequiredViewAsType(source, R.id.ll_floor_range, "field 'll_floor_range'", LinearLayout.class);
    target.ll_interion_option = Utils.findRequiredViewAsType(source, R.id.ll_interion_option, "field 'll_interion_option'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.ll_txn_no = Utils.findRequiredViewAsType(source, R.id.ll_txn_no, "field 'll_txn_no'", LinearLayout.class);
    target.ll_pay_mode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'll_pay_mode'", LinearLayout.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    // main_LL is looked up with the same required-view rule as the others.
    target.main_LL = Utils.findRequiredViewAsType(source, R.id.main_LL, "field 'main_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlaRegistraintAdapter.MyHolder target = this.target;
    // A repeated unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor sets is nulled here. A field added to MyHolder needs a line both
    // here and in the constructor.
    target.tv_applicant_name = null;
    target.tv_description = null;
    target.tv_unit_type = null;
    target.tv_unit_size = null;
    target.tv_floor_range = null;
    target.tv_interior_option = null;
    target.tv_status = null;
    target.tv_amount = null;
    target.tv_txn_no = null;
    target.tv_pay_mode = null;
    target.ll_user_name = null;
    target.ll_unit_type = null;
    target.ll_unit_size = null;
    target.ll_floor_range = null;
    target.ll_interion_option = null;
    target.ll_status = null;
    target.ll_amount = null;
    target.ll_txn_no = null;
    target.ll_pay_mode = null;
    target.ll_description = null;
    target.main_LL = null;
  }
}
