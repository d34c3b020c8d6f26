/*
 * Fills each view field of a FlatAllotedAdapter.MyHolder from its inflated row, and later releases
 * those fields. The constructor runs when ButterKnife.bind is called in the holder's constructor.
 * It looks up every field's view by id under the given source view and casts it to the field's
 * type, so the holder's fields can be used only after it returns. unbind reverses this by nulling
 * the same fields, and it can succeed only once per binding.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

/**
 * Implements ButterKnife's Unbinder, so whoever calls bind gets back an object whose unbind clears
 * the views set here.
 */
public class FlatAllotedAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private FlatAllotedAdapter.MyHolder target;

  /**
   * source is the row's root view and every id is searched within it, so the row layout must
   * contain a view with each id listed below.
   */
  public FlatAllotedAdapter$MyHolder_ViewBinding(FlatAllotedAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException when an id is absent from source
    // or its view is not of the requested class, and the quoted text names the field in that
    // message. An edit to the row layout that drops or retypes one of these views therefore fails
    // when the holder is created, not when data is shown.
    target.tv_text6 = Utils.findRequiredViewAsType(source, R.id.tv_text6, "field 'tv_text6'", TextView.class);
    target.tv_text5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tv_text5'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tvLoanTittle = Utils.findRequiredViewAsType(source, R.id.tvLoanTittle, "field 'tvLoanTittle'", TextView.class);
    target.tvEmiTittle = Utils.findRequiredViewAsType(source, R.id.tvEmiTittle, "field 'tvEmiTittle'", TextView.class);
    target.tvDownPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvDownPaymentTittle, "field 'tvDownPaymentTittle'", TextView.class);
    target.tv_applicant_name = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tv_applicant_name'", TextView.class);
    target.tv_cost_component_charges = Utils.findRequiredViewAsType(source, R.id.tv_cost_component_charges, "field 'tv_cost_component_charges'", TextView.class);
    target.tv_additional_charges = Utils.findRequiredViewAsType(source, R.id.tv_additional_charges, "field 'tv_additional_charges'", TextView.class);
    target.tv_other_charges = Utils.findRequiredViewAsType(source, R.id.tv_other_charges, "field 'tv_other_charges'", TextView.class);
    target.tv_interior_charges = Utils.findRequiredViewAsType(source, R.id.tv_interior_charges, "field 'tv_interior_charges'", TextView.class);
    target.tv_payplan = Utils.findRequiredViewAsType(source, R.id.tv_payplan, "field 'tv_payplan'", TextView.class);
    target.tv_booking_date = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tv_booking_date'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_flatno = Utils.findRequiredViewAsType(source, R.id.tv_flatno, "field 'tv_flatno'", TextView.class);
    target.tv_tower = Utils.findRequiredViewAsType(source, R.id.tv_tower, "field 'tv_tower'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_flattype = Utils.findRequiredViewAsType(source, R.id.tv_flattype, "field 'tv_flattype'", TextView.class);
    target.tv_flatsize = Utils.findRequiredViewAsType(source, R.id.tv_flatsize, "field 'tv_flatsize'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_flatinterior = Utils.findRequiredViewAsType(source, R.id.tv_flatinterior, "field 'tv_flatinterior'", TextView.class);
    target.tv_flatsale_price = Utils.findRequiredViewAsType(source, R.id.tv_flatsale_price, "field 'tv_flatsale_price'", TextView.class);
    target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
    // The ll_ layouts wrap label and value pairs. The adapter toggles their visibility while it
    // writes text into the matching tv_ view.
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    target.ll_flatno = Utils.findRequiredViewAsType(source, R.id.ll_flatno, "field 'll_flatno'", LinearLayout.class);
    target.ll_tower = Utils.findRequiredViewAsType(source, R.id.ll_tower, "field 'll_tower'", LinearLayout.class);
    target.ll_floor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'll_floor'", LinearLayout.class);
    target.ll_flattype = Utils.findRequiredViewAsType(source, R.id.ll_flattype, "field 'll_flattype'", LinearLayout.class);
    target.ll_flatsize = Utils.findRequiredViewAsType(source, R.id.ll_flatsize, "field 'll_flatsize'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_flatinterior = Utils.findRequiredViewAsType(source, R.id.ll_flatinterior, "field 'll_flatinterior'", LinearLayout.class);
    target.ll_flatsale_price = Utils.findRequiredViewAsType(source, R.id.ll_flatsale_price, "field 'll_flatsale_price'", LinearLayout.class);
    target.ll_pay_mode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'll_pay_mode'", LinearLayout.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_payplan = Utils.findRequiredViewAsType(source, R.id.ll_payplan, "field 'll_payplan'", LinearLayout.class);
    target.ll_booking_date = Utils.findRequiredViewAsType(source, R.id.ll_booking_date, "field 'll_booking_date'", LinearLayout.class);
    target.main_LL = Utils.findRequiredViewAsType(source, R.id.main_LL, "field 'main_LL'", LinearLayout.class);
    target.LL_LongTermPayment = Utils.findRequiredViewAsType(source, R.id.LL_LongTermPayment, "field 'LL_LongTermPayment'", LinearLayout.class);
    target.LL_InterestFree = Utils.findRequiredViewAsType(source, R.id.LL_InterestFree, "field 'LL_InterestFree'", LinearLayout.class);
    target.LL_DownPayment = Utils.findRequiredViewAsType(source, R.id.LL_DownPayment, "field 'LL_DownPayment'", LinearLayout.class);
    // The nested RecyclerViews get their layout managers in the holder constructor right after
    // this binding returns, so the fields are non-null by then.
    target.RV_FlatOtherCharges = Utils.findRequiredViewAsType(source, R.id.RV_FlatOtherCharges, "field 'RV_FlatOtherCharges'", RecyclerView.class);
    target.RV_CostComponentCharges = Utils.findRequiredViewAsType(source, R.id.RV_CostComponentCharges, "field 'RV_CostComponentCharges'", RecyclerView.class);
    target.RV_AdditionalCharges = Utils.findRequiredViewAsType(source, R.id.RV_AdditionalCharges, "field 'RV_AdditionalCharges'", RecyclerView.class);
    target.RV_FlatInteriorCharges = Utils.findRequiredViewAsType(source, R.id.RV_FlatInteriorCharges, "field 'RV_FlatInteriorCharges'", RecyclerView.class);
    target.RV_PaymentPlan = Utils.findRequiredViewAsType(source, R.id.RV_PaymentPlan, "field 'RV_PaymentPlan'", RecyclerView.class);
  }

  /**
   * Releases the views bound above. A binding can be unbound once; every later call throws.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing the field keeps the holder reachable for the nulling
    // below, while this binding already counts as cleared.
    FlatAllotedAdapter.MyHolder target = this.target;
    // A null target means unbind already ran. A second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's field references to the row's views. Any use of these
    // fields afterwards throws NullPointerException.
    target.tv_text6 = null;
    target.tv_text5 = null;
    target.tv_text4 = null;
    target.tv_text3 = null;
    target.tv_text2 = null;
    target.tv_text1 = null;
    target.tvLoanTittle = null;
    target.tvEmiTittle = null;
    target.tvDownPaymentTittle = null;
    target.tv_applicant_name = null;
    target.tv_cost_component_charges = null;
    target.tv_additional_charges = null;
    target.tv_other_charges = null;
    target.tv_interior_charges = null;
    target.tv_payplan = null;
    target.tv_booking_date = null;
    target.tv_description = null;
    target.tv_flatno = null;
    target.tv_tower = null;
    target.tv_floor = null;
    target.tv_flattype = null;
    target.tv_flatsize = null;
    target.tv_status = null;
    target.tv_flatinterior = null;
    target.tv_flatsale_price = null;
    target.tv_pay_mode = null;
    target.ll_user_name = null;
    target.ll_flatno = null;
    target.ll_tower = null;
    target.ll_floor = null;
    target.ll_flattype = null;
    target.ll_flatsize = null;
    target.ll_status = null;
    target.ll_flatinterior = null;
    target.ll_flatsale_price = null;
    target.ll_pay_mode = null;
    target.ll_description = null;
    target.ll_payplan = null;
    target.ll_booking_date = null;
    target.main_LL = null;
    target.LL_LongTermPayment = null;
    target.LL_InterestFree = null;
    target.LL_DownPayment = null;
    target.RV_FlatOtherCharges = null;
    target.RV_CostComponentCharges = null;
    target.RV_AdditionalCharges = null;
    target.RV_FlatInteriorCharges = null;
    target.RV_PaymentPlan = null;
  }
}
