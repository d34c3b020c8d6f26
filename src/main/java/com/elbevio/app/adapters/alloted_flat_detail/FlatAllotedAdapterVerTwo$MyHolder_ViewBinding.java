/*
 * Connects each view field of FlatAllotedAdapterVerTwo.MyHolder to the matching view inside one
 * row of the list, and later clears those fields. ButterKnife.bind finds this class from the
 * holder's binary name plus "_ViewBinding", so renaming the holder or this class breaks that
 * lookup. The constructor fills the holder's TextView, LinearLayout and RecyclerView fields from
 * the row's root view. unbind releases them again and may run only once per binding.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatAllotedAdapterVerTwo$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null in unbind, and that null marks the
   * bindings as already cleared.
   */
  private FlatAllotedAdapterVerTwo.MyHolder target;

  /**
   * The constructor runs inside ButterKnife.bind from the MyHolder constructor. source is the
   * inflated row, and every lookup searches by id beneath it.
   */
  public FlatAllotedAdapterVerTwo$MyHolder_ViewBinding(FlatAllotedAdapterVerTwo.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field name appears in that error, so a missing view in the row layout
    // fails at holder creation rather than later at bind time.
    target.tvLoanTittle = Utils.findRequiredViewAsType(source, R.id.tvLoanTittle, "field 'tvLoanTittle'", TextView.class);
    target.tvEmiTittle = Utils.findRequiredViewAsType(source, R.id.tvEmiTittle, "field 'tvEmiTittle'", TextView.class);
    target.tvDownPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvDownPaymentTittle, "field 'tvDownPaymentTittle'", TextView.class);
    target.tv_applicant_name = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tv_applicant_name'", TextView.class);
    target.tv_cost_component_charges = Utils.findRequiredViewAsType(source, R.id.tv_cost_component_charges, "field 'tv_cost_component_charges'", TextView.class);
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
    // The two block-title TextViews are bound but never read or changed by the adapter.
    target.TV_FirstBlockTitle = Utils.findRequiredViewAsType(source, R.id.TV_FirstBlockTitle, "field 'TV_FirstBlockTitle'", TextView.class);
    target.TV_SecontBlockTitle = Utils.findRequiredViewAsType(source, R.id.TV_SecontBlockTitle, "field 'TV_SecontBlockTitle'", TextView.class);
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
    // The outer container and the three payment-section layouts are bound here; onBindViewHolder
    // toggles the section layouts by plan type.
    target.main_LL = Utils.findRequiredViewAsType(source, R.id.main_LL, "field 'main_LL'", LinearLayout.class);
    target.LL_LongTermPayment = Utils.findRequiredViewAsType(source, R.id.LL_LongTermPayment, "field 'LL_LongTermPayment'", LinearLayout.class);
    target.LL_InterestFree = Utils.findRequiredViewAsType(source, R.id.LL_InterestFree, "field 'LL_InterestFree'", LinearLayout.class);
    target.LL_DownPayment = Utils.findRequiredViewAsType(source, R.id.LL_DownPayment, "field 'LL_DownPayment'", LinearLayout.class);
    // LL_ThirdBlock is hidden once in the MyHolder constructor right after this binding completes.
    target.LL_ThirdBlock = Utils.findRequiredViewAsType(source, R.id.LL_ThirdBlock, "field 'LL_ThirdBlock'", LinearLayout.class);
    // The three nested lists. The holder constructor gives the first two a layout manager, and
    // onBindViewHolder sets the payment-plan list's layout manager on each bind.
    target.RV_CostComponentCharges = Utils.findRequiredViewAsType(source, R.id.RV_CostComponentCharges, "field 'RV_CostComponentCharges'", RecyclerView.class);
    target.RV_FlatTypeAreas = Utils.findRequiredViewAsType(source, R.id.RV_FlatTypeAreas, "field 'RV_FlatTypeAreas'", RecyclerView.class);
    target.RV_PaymentPlan = Utils.findRequiredViewAsType(source, R.id.RV_PaymentPlan, "field 'RV_PaymentPlan'", RecyclerView.class);
  }

  /**
   * Releases all view references held by the holder; after this every bound field is null, and any
   * later access through the holder throws NullPointerException.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before clearing, so a second unbind call sees
    // null and throws instead of clearing twice.
    FlatAllotedAdapterVerTwo.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; the order of these
    // assignments does not matter.
    target.tvLoanTittle = null;
    target.tvEmiTittle = null;
    target.tvDownPaymentTittle = null;
    target.tv_applicant_name = null;
    target.tv_cost_component_charges = null;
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
    target.TV_FirstBlockTitle = null;
    target.TV_SecontBlockTitle = null;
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
    target.LL_ThirdBlock = null;
    target.RV_CostComponentCharges = null;
    target.RV_FlatTypeAreas = null;
    target.RV_PaymentPlan = null;
  }
}
