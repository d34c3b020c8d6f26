/*
 * Connects StepTenFragment to its layout: the constructor looks up every view by id, assigns each
 * to the matching fragment field, and wires the three buttons to the fragment's single onClick
 * method. The three button views are also kept in fields of this class, because unbind must remove
 * their click listeners after it has nulled the fragment's fields. Construction and unbind are
 * paired, and unbind may run only once per instance.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.utils.NonScrollListView;

/**
 * Holds the fragment from construction until unbind; null afterwards marks the bindings as
 * cleared.
 */
public class StepTenFragment_ViewBinding implements Unbinder {
  private StepTenFragment target;

  /**
   * Keeps the btn_one view itself, not the fragment's field, so its listener can still be removed
   * in unbind after target.btnOne is set to null.
   */
  private View view7f0a00e4;

  /**
   * Same role for the btn_two view.
   */
  private View view7f0a00e6;

  /**
   * Same role for the btn_three view.
   */
  private View view7f0a00e5;

  /**
   * target is final because the anonymous click listeners below capture it. Any missing id or
   * mismatched view type throws IllegalStateException, and the description string passed with each
   * lookup names the field so the failing binding can be found.
   */
  public StepTenFragment_ViewBinding(final StepTenFragment target, View source) {
    this.target = target;

    // Reused for the three button lookups, each of which needs the plain View to store and to
    // attach a listener to before casting.
    View view;
    // Lookups run in this order; the first missing id aborts the constructor, leaving the later
    // fields of the fragment unassigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    // Two similar ids are bound here: llDownPayPlan comes from LLMainDownPayment and
    // llMainDownPayment from llMainDownPayment, which are separate resource ids differing only in
    // case.
    target.llDownPayPlan = Utils.findRequiredViewAsType(source, R.id.LLMainDownPayment, "field 'llDownPayPlan'", LinearLayout.class);
    target.llPayPlan1Sub = Utils.findRequiredViewAsType(source, R.id.llPayPlan1Sub, "field 'llPayPlan1Sub'", LinearLayout.class);
    target.llPayPlan2Sub = Utils.findRequiredViewAsType(source, R.id.llPayPlan2Sub, "field 'llPayPlan2Sub'", LinearLayout.class);
    target.llPayPlan3Sub = Utils.findRequiredViewAsType(source, R.id.llPayPlan3Sub, "field 'llPayPlan3Sub'", LinearLayout.class);
    target.llMainDownPayment = Utils.findRequiredViewAsType(source, R.id.llMainDownPayment, "field 'llMainDownPayment'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvBookingAmount = Utils.findRequiredViewAsType(source, R.id.tv_booking_amount, "field 'tvBookingAmount'", TextView.class);
    target.tvAllotmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_allotment_amount, "field 'tvAllotmentAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    // findRequiredView returns the untyped View so it can be both cast into btnOne and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    view7f0a00e4 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, then passes the view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onClick with the clicked view, so that method has to
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvPlotSizeTwo = Utils.findRequiredViewAsType(source, R.id.tvPlotSize_Two, "field 'tvPlotSizeTwo'", TextView.class);
    target.tv_notes_loan = Utils.findRequiredViewAsType(source, R.id.tv_notes_loan, "field 'tv_notes_loan'", TextView.class);
    target.tv_notes_installment = Utils.findRequiredViewAsType(source, R.id.tv_notes_installment, "field 'tv_notes_installment'", TextView.class);
    target.tv_notes_downpayment = Utils.findRequiredViewAsType(source, R.id.tv_notes_downpayment, "field 'tv_notes_downpayment'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    // Bound with the app's NonScrollListView type; a view of another class at this id fails the
    // type check and throws.
    target.lvInstallments = Utils.findRequiredViewAsType(source, R.id.lvInstallments, "field 'lvInstallments'", NonScrollListView.class);
    // Second button, bound the same way as btn_one.
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlotSizeThree = Utils.findRequiredViewAsType(source, R.id.tvPlotSize_Three, "field 'tvPlotSizeThree'", TextView.class);
    target.tvTotalAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_two, "field 'tvTotalAmountTwo'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountPayment = Utils.findRequiredViewAsType(source, R.id.tv_discount_payment, "field 'tvDiscountPayment'", TextView.class);
    target.tvBookingAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_amount_two, "field 'tvBookingAmountTwo'", TextView.class);
    target.tvAllotmentAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_allotment_amount_two, "field 'tvAllotmentAmountTwo'", TextView.class);
    target.tvPossessionAmount = Utils.findRequiredViewAsType(source, R.id.tv_possession_amount, "field 'tvPossessionAmount'", TextView.class);
    target.txtPossnAmtTitle = Utils.findRequiredViewAsType(source, R.id.txtPossnAmtTitle, "field 'txtPossnAmtTitle'", TextView.class);
    target.txtAllotAmt85Title = Utils.findRequiredViewAsType(source, R.id.txtAllotAmt85Title, "field 'txtAllotAmt85Title'", TextView.class);
    // Third button; its view goes into view7f0a00e5 while btn_two's went into view7f0a00e6, so the
    // field order does not follow the button order.
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btnThree' and method 'onClick'");
    target.btnThree = Utils.castView(view, R.id.btn_three, "field 'btnThree'", Button.class);
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.tvLoanTittle = Utils.findRequiredViewAsType(source, R.id.tvLoanTittle, "field 'tvLoanTittle'", TextView.class);
    target.tvEmiTittle = Utils.findRequiredViewAsType(source, R.id.tvEmiTittle, "field 'tvEmiTittle'", TextView.class);
    target.tvDownPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvDownPaymentTittle, "field 'tvDownPaymentTittle'", TextView.class);
    // The three plan containers are bound in addition to llPayPlan1Sub to llPayPlan3Sub above; all
    // six use distinct ids.
    target.llPaymentPlan1 = Utils.findRequiredViewAsType(source, R.id.llPaymentPlan1, "field 'llPaymentPlan1'", LinearLayout.class);
    target.llPaymentPlan2 = Utils.findRequiredViewAsType(source, R.id.llPaymentPlan2, "field 'llPaymentPlan2'", LinearLayout.class);
    target.llPaymentPlan3 = Utils.findRequiredViewAsType(source, R.id.llPaymentPlan3, "field 'llPaymentPlan3'", LinearLayout.class);
    target.tvPlotSizeVilla = Utils.findRequiredViewAsType(source, R.id.tvPlotSizeVilla, "field 'tvPlotSizeVilla'", TextView.class);
    target.tvPSizeVillaLinked = Utils.findRequiredViewAsType(source, R.id.tvPSizeVillaLinked, "field 'tvPSizeVillaLinked'", TextView.class);
    target.tvPlotSizeDown = Utils.findRequiredViewAsType(source, R.id.tvPlotSizeDown, "field 'tvPlotSizeDown'", TextView.class);
    target.tvBookingLoan = Utils.findRequiredViewAsType(source, R.id.tvBookingLoan, "field 'tvBookingLoan'", TextView.class);
    target.tvBookingLinked = Utils.findRequiredViewAsType(source, R.id.tvBookingLinked, "field 'tvBookingLinked'", TextView.class);
    target.tvWorkAmount = Utils.findRequiredViewAsType(source, R.id.tvWorkAmount, "field 'tvWorkAmount'", TextView.class);
    target.tvWorkLinked = Utils.findRequiredViewAsType(source, R.id.tvWorkLinked, "field 'tvWorkLinked'", TextView.class);
    target.tvLevelAmount = Utils.findRequiredViewAsType(source, R.id.tvLevelAmount, "field 'tvLevelAmount'", TextView.class);
    target.tvLevelLinked = Utils.findRequiredViewAsType(source, R.id.tvLevelLinked, "field 'tvLevelLinked'", TextView.class);
    target.tvSlab1 = Utils.findRequiredViewAsType(source, R.id.tvSlab1, "field 'tvSlab1'", TextView.class);
    target.tvSlab1Linked = Utils.findRequiredViewAsType(source, R.id.tvSlab1Linked, "field 'tvSlab1Linked'", TextView.class);
    target.tvSlab2 = Utils.findRequiredViewAsType(source, R.id.tvSlab2, "field 'tvSlab2'", TextView.class);
    target.tvSlab2Linked = Utils.findRequiredViewAsType(source, R.id.tvSlab2Linked, "field 'tvSlab2Linked'", TextView.class);
    target.tvPlaster = Utils.findRequiredViewAsType(source, R.id.tvPlaster, "field 'tvPlaster'", TextView.class);
    target.tvPlasterLinked = Utils.findRequiredViewAsType(source, R.id.tvPlasterLinked, "field 'tvPlasterLinked'", TextView.class);
    target.tvFlooring = Utils.findRequiredViewAsType(source, R.id.tvFlooring, "field 'tvFlooring'", TextView.class);
    target.tvFlooringLinked = Utils.findRequiredViewAsType(source, R.id.tvFlooringLinked, "field 'tvFlooringLinked'", TextView.class);
    target.tvPaint = Utils.findRequiredViewAsType(source, R.id.tvPaint, "field 'tvPaint'", TextView.class);
    target.tvPaintLinked = Utils.findRequiredViewAsType(source, R.id.tvPaintLinked, "field 'tvPaintLinked'", TextView.class);
    target.tvPossession = Utils.findRequiredViewAsType(source, R.id.tvPossession, "field 'tvPossession'", TextView.class);
    target.tvPossessionLinked = Utils.findRequiredViewAsType(source, R.id.tvPossessionLinked, "field 'tvPossessionLinked'", TextView.class);
    // tvDown1 to tvDown3 and the title views that follow are plain TextView lookups with no
    // listeners, so unbind only has to null them.
    target.tvDown1 = Utils.findRequiredViewAsType(source, R.id.tvDown1, "field 'tvDown1'", TextView.class);
    target.tvDown2 = Utils.findRequiredViewAsType(source, R.id.tvDown2, "field 'tvDown2'", TextView.class);
    target.tvDown3 = Utils.findRequiredViewAsType(source, R.id.tvDown3, "field 'tvDown3'", TextView.class);
    target.txtBkng10Title = Utils.findRequiredViewAsType(source, R.id.txtBkng10Title, "field 'txtBkng10Title'", TextView.class);
    target.txtBkng15Title = Utils.findRequiredViewAsType(source, R.id.txtBkng15Title, "field 'txtBkng15Title'", TextView.class);
    target.txtBkng75Title = Utils.findRequiredViewAsType(source, R.id.txtBkng75Title, "field 'txtBkng75Title'", TextView.class);
    // Last lookup; after it every field that unbind clears has been assigned.
    target.txtTotalTitle = Utils.findRequiredViewAsType(source, R.id.txtTotalTitle, "field 'txtTotalTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the check and the clearing below work on one reference.
    StepTenFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound from this point on.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout; any fragment code
    // reading them afterwards gets null.
    target.scrollView = null;
    target.tvPlotSize = null;
    target.llDownPayPlan = null;
    target.llPayPlan1Sub = null;
    target.llPayPlan2Sub = null;
    target.llPayPlan3Sub = null;
    target.llMainDownPayment = null;
    target.tvTotalAmount = null;
    target.tvBookingAmount = null;
    target.tvAllotmentAmount = null;
    target.tvBalanceAmount = null;
    target.btnOne = null;
    target.tvPlotSizeTwo = null;
    target.tv_notes_loan = null;
    target.tv_notes_installment = null;
    target.tv_notes_downpayment = null;
    target.tvTittle = null;
    target.lvInstallments = null;
    target.btnTwo = null;
    target.tvPlotSizeThree = null;
    target.tvTotalAmountTwo = null;
    target.tvDiscount = null;
    target.tvDiscountPayment = null;
    target.tvBookingAmountTwo = null;
    target.tvAllotmentAmountTwo = null;
    target.tvPossessionAmount = null;
    target.txtPossnAmtTitle = null;
    target.txtAllotAmt85Title = null;
    target.btnThree = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.tvLoanTittle = null;
    target.tvEmiTittle = null;
    target.tvDownPaymentTittle = null;
    target.llPaymentPlan1 = null;
    target.llPaymentPlan2 = null;
    target.llPaymentPlan3 = null;
    target.tvPlotSizeVilla = null;
    target.tvPSizeVillaLinked = null;
    target.tvPlotSizeDown = null;
    target.tvBookingLoan = null;
    target.tvBookingLinked = null;
    target.tvWorkAmount = null;
    target.tvWorkLinked = null;
    target.tvLevelAmount = null;
    target.tvLevelLinked = null;
    target.tvSlab1 = null;
    target.tvSlab1Linked = null;
    target.tvSlab2 = null;
    target.tvSlab2Linked = null;
    target.tvPlaster = null;
    target.tvPlasterLinked = null;
    target.tvFlooring = null;
    target.tvFlooringLinked = null;
    target.tvPaint = null;
    target.tvPaintLinked = null;
    target.tvPossession = null;
    target.tvPossessionLinked = null;
    target.tvDown1 = null;
    target.tvDown2 = null;
    target.tvDown3 = null;
    target.txtBkng10Title = null;
    target.txtBkng15Title = null;
    target.txtBkng75Title = null;
    target.txtTotalTitle = null;

    // Listeners are removed through the kept views because the fragment's button fields were
    // already nulled above; removing them means a click after unbind no longer reaches the
    // captured target.
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
  }
}
