/*
 * Shows a plot's payment plans in one step of a booking flow and lets the user pick one of three
 * plans. When its view is created it picks one of three web service requests from the host
 * PlotBookingActivity's flags, registers for booking timer ticks, and sets which sections are
 * visible from the stored project id. The response callback parses a PayplanDO, and setData fills
 * the summary views and builds the installment rows, formatting each amount through valueOf. A
 * button click stores the chosen plan number on the activity and loads step twelve, while
 * onRemainingTime mirrors the countdown.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.InstallmentsListAdapter;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.objects.DownpaymentDO;
import com.elbevio.app.objects.InstallmentDO;
import com.elbevio.app.objects.PayInstallmentDO;
import com.elbevio.app.objects.PayPlandDetailsDO;
import com.elbevio.app.objects.PayplanDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.StringToPrimitives;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Passing this to NetworkRequest makes onResponseReceived the single entry point for every reply,
 * and registering it with the activity's booking timer makes onRemainingTime receive each tick.
 */
public class StepTenFragment extends Fragment implements ResponseListner, BookingTimerListner {

    private LinearLayout linearLayout;
    /**
     * Last parsed plan. setData reads it without a null check, so setData must only run after a
     * non-null plan has been stored here.
     */
    private PayplanDO payplanDO;
    /**
     * tvPlotSize, tvPlotSizeTwo and tvPlotSizeThree receive the plot size for every project; the
     * villa and down views below receive it only for project "28".
     */
    @BindView(R.id.tvPlotSize)
    TextView tvPlotSize;
    @BindView(R.id.tvPlotSizeVilla)
    TextView tvPlotSizeVilla;
    @BindView(R.id.tvPlotSize_Two)
    TextView tvPlotSizeTwo;
    @BindView(R.id.tvPlotSize_Three)
    TextView tvPlotSizeThree;
    @BindView(R.id.tvPlotSizeDown)
    TextView tvPlotSizeDown;
    @BindView(R.id.tvPSizeVillaLinked)
    TextView tvPSizeVillaLinked;

    /**
     * Filled only for project "28": the plain views show loan amounts and the matching "Linked"
     * views show installment amounts.
     */
    @BindView(R.id.tvBookingLoan)
    TextView tvBookingLoan;
    @BindView(R.id.tvBookingLinked)
    TextView tvBookingLinked;
    @BindView(R.id.tvPlaster)
    TextView tvPlaster;
    @BindView(R.id.tvPlasterLinked)
    TextView tvPlasterLinked;
    @BindView(R.id.tvFlooring)
    TextView tvFlooring;
    @BindView(R.id.tvFlooringLinked)
    TextView tvFlooringLinked;
    @BindView(R.id.tvWorkAmount)
    TextView tvWorkAmount;
    @BindView(R.id.tvWorkLinked)
    TextView tvWorkLinked;
    @BindView(R.id.tvLevelAmount)
    TextView tvLevelAmount;
    @BindView(R.id.tvLevelLinked)
    TextView tvLevelLinked;
    @BindView(R.id.tvSlab1)
    TextView tvSlab1;
    @BindView(R.id.tvSlab1Linked)
    TextView tvSlab1Linked;
    @BindView(R.id.tvSlab2)
    TextView tvSlab2;
    @BindView(R.id.tvSlab2Linked)
    TextView tvSlab2Linked;
    @BindView(R.id.tvPaint)
    TextView tvPaint;
    @BindView(R.id.tvPaintLinked)
    TextView tvPaintLinked;
    @BindView(R.id.tvPossession)
    TextView tvPossession;
    @BindView(R.id.tvPossessionLinked)
    TextView tvPossessionLinked;
    /**
     * Loan plan summary, filled whenever the plan has loan details.
     */
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_booking_amount)
    TextView tvBookingAmount;
    @BindView(R.id.tv_allotment_amount)
    TextView tvAllotmentAmount;
    @BindView(R.id.tv_balance_amount)
    TextView tvBalanceAmount;
    /**
     * Down payment summary, filled whenever the plan has down payment details.
     */
    @BindView(R.id.tv_total_amount_two)
    TextView tvTotalAmountTwo;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_payment)
    TextView tvDiscountPayment;
    @BindView(R.id.tv_booking_amount_two)
    TextView tvBookingAmountTwo;
    @BindView(R.id.tv_allotment_amount_two)
    TextView tvAllotmentAmountTwo;
    @BindView(R.id.tv_possession_amount)
    TextView tvPossessionAmount;
    /**
     * Each notes view is shown only when its note is non-empty and is hidden otherwise.
     */
    @BindView(R.id.tv_notes_loan)
    TextView tv_notes_loan;
    @BindView(R.id.tv_notes_installment)
    TextView tv_notes_installment;
    @BindView(R.id.tv_notes_downpayment)
    TextView tv_notes_downpayment;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.LLMainDownPayment)
    LinearLayout llDownPayPlan;
    /**
     * Holds the rows that setData builds: three fixed amount rows followed by the installment
     * rows.
     */
    @BindView(R.id.lvInstallments)
    NonScrollListView lvInstallments;
    @BindView(R.id.tvEmiTittle)
    TextView tvEmiTittle;
    /**
     * For project "28" setData shows these three plan layouts and hides the three Sub layouts; for
     * every other project it does the reverse.
     */
    @BindView(R.id.llPaymentPlan1)
    LinearLayout llPaymentPlan1;
    @BindView(R.id.llPaymentPlan2)
    LinearLayout llPaymentPlan2;
    @BindView(R.id.llPaymentPlan3)
    LinearLayout llPaymentPlan3;
    @BindView(R.id.llPayPlan1Sub)
    LinearLayout llPayPlan1Sub;
    @BindView(R.id.llPayPlan2Sub)
    LinearLayout llPayPlan2Sub;
    @BindView(R.id.llPayPlan3Sub)
    LinearLayout llPayPlan3Sub;
    /**
     * Down payment booking, allotment and possession amounts, filled only for project "28".
     */
    @BindView(R.id.tvDown1)
    TextView tvDown1;
    @BindView(R.id.tvDown2)
    TextView tvDown2;
    @BindView(R.id.tvDown3)
    TextView tvDown3;
    /**
     * Each button selects plan 1, 2 or 3 through onClick.
     */
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_three)
    Button btnThree;

    /**
     * Host activity, cached in onCreateView; it supplies the flow flags and the slot, block and
     * plot ids for the requests.
     */
    private PlotBookingActivity plotBookingActivity;
    @BindView(R.id.tvDownPaymentTittle)
    TextView tvDownPaymentTittle;
    @BindView(R.id.tvLoanTittle)
    TextView tvLoanTittle;
    /**
     * These titles are replaced by project "41" and by the special payment plan flag; otherwise
     * they keep their layout text.
     */
    @BindView(R.id.txtBkng10Title)
    TextView txtBkng10Title;
    @BindView(R.id.txtBkng15Title)
    TextView txtBkng15Title;
    @BindView(R.id.txtBkng75Title)
    TextView txtBkng75Title;
    @BindView(R.id.txtAllotAmt85Title)
    TextView txtAllotAmt85Title;
    @BindView(R.id.txtPossnAmtTitle)
    TextView txtPossnAmtTitle;
    @BindView(R.id.txtTotalTitle)
    TextView txtTotalTitle;
    /**
     * Project id read by hidePaymentPlan and compared again by setData; it is "" when no project
     * id preference is stored.
     */
    String proj_id="";
    /**
     * Its id differs from llDownPayPlan's only in letter case, so they are two separate views and
     * are toggled independently.
     */
    @BindView(R.id.llMainDownPayment)
    LinearLayout llMainDownPayment;

    @BindView(R.id.tvTittle)
    TextView tvTittle;

    /**
     * Puts the caller's int under the key "From" in the fragment arguments before returning the
     * fragment.
     */
    public static StepTenFragment newInstance(int from) {
        Bundle arguments = new Bundle();
        arguments.putInt("From",from);
        StepTenFragment fragment = new StepTenFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root gets no layout params generated against the container.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_ten, null);
        // Must run before anything touches a bound view; hidePaymentPlan and setData both depend
        // on it.
        ButterKnife.bind(this, linearLayout);

        // The cast requires the host to be a PlotBookingActivity; any other host throws
        // ClassCastException here.
        plotBookingActivity = ((PlotBookingActivity) getActivity());
        // The corporate flag is tested first, so it wins when both flags are set.
        if (plotBookingActivity.isCorporatePlotBookingFlow) {
            ((BaseActivity) getActivity()).setTittle("Corporate Plot Booking");
            callServerForCorporatePlotBooking();
        } else if (plotBookingActivity.isSlotBooking) {
            ((BaseActivity) getActivity()).setTittle("Slot Booking");
            // Only the slot flow starts the timer, but every flow subscribes to it below.
            callServerForSlotBooking();
            ((PlotBookingActivity) getActivity()).startBookingTimer(this);
        } else {
            ((BaseActivity) getActivity()).setTittle("Step 10");
            callServer();
        }
        ((PlotBookingActivity) getActivity()).listenBookingTimer(this);
        // Runs after the request has been sent; it also sets proj_id, which setData compares.
        hidePaymentPlan();
        return linearLayout;
    }

    // Shows or hides the payment plan sections depending on the selected project
    private void hidePaymentPlan() {

        proj_id = new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
        if (!proj_id.isEmpty()){
            // For projects "23" and "27" only llDownPayPlan is hidden and the method returns
            // early, so llMainDownPayment keeps its layout visibility. setData later sets
            // llDownPayPlan again from the installment count.
            if (proj_id!= null && (proj_id.equalsIgnoreCase("23") || proj_id.equalsIgnoreCase("27"))){
                llDownPayPlan.setVisibility(View.GONE);
                return;
            }
        }

        // && binds tighter than ||, so this reads as (non-empty and "19") or "43" or "44". The
        // result is the same because an empty id matches none of them.
        if (!proj_id.isEmpty() && proj_id!= null && proj_id.equalsIgnoreCase("19") || proj_id.equalsIgnoreCase("43")
                || proj_id.equalsIgnoreCase("44")){
            llMainDownPayment.setVisibility(View.GONE);
        }else if(!proj_id.isEmpty() && proj_id!= null  && proj_id.equalsIgnoreCase("41")){
            llMainDownPayment.setVisibility(View.GONE);
            txtBkng10Title.setText("Booking Amount 10% (Within 10 days of Booking)");
            txtBkng15Title.setText("Allotment Amount 15% (Within 30 days of Booking)");
            txtBkng75Title.setText("75% (Through Bank Loan)");
            txtTotalTitle.setText("Sub Total");
        }
        else {
            llDownPayPlan.setVisibility(View.VISIBLE);
            llMainDownPayment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Regular plot flow. It sends project, user, slot, block and plot ids; when offline it only
     * shows a toast, so no loader appears and setData never runs.
     */
    private void callServer() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> inputMap = new HashMap<>();
            // A missing preference is sent as an empty string.
            inputMap.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            inputMap.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            inputMap.put("slot_id", ((PlotBookingActivity) getActivity()).selSlotId);
            inputMap.put("block_id", ((PlotBookingActivity) getActivity()).selBlockId);
            inputMap.put("plot_id", ((PlotBookingActivity) getActivity()).selPlotId);

            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_PAYPLAN, inputMap);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Corporate flow. The ids come from corporatePlotDO, which must be non-null whenever
     * isCorporatePlotBookingFlow is set.
     */
    private void callServerForCorporatePlotBooking() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> inputMap = new HashMap<>();
            inputMap.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            inputMap.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            inputMap.put("slot_id", plotBookingActivity.corporatePlotDO.getSlot_id());
            inputMap.put("block_id", plotBookingActivity.corporatePlotDO.getBlock_id());
            inputMap.put("plot_id", plotBookingActivity.corporatePlotDO.getPlot_id());
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_CORPORATE_PLOT_PAY_PLAN, inputMap);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Slot flow. It sends only the project, user and slot ids, with no block or plot id.
     */
    private void callServerForSlotBooking() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> inputMap = new HashMap<>();
            inputMap.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            inputMap.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            inputMap.put("slot_id", plotBookingActivity.selSlotId);
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_SLOT_PAY_PLAN_RANGE, inputMap);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // The fragment may already be detached when the reply arrives, so the activity is checked
        // before hiding the loader and before each toast.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        if (!rdo.isError()) {
            // All three services yield a PayplanDO and share one path; replies for any other
            // service method are ignored.
            switch (rdo.getServiceMethods()) {
                case WS_GET_SLOT_PAY_PLAN_RANGE:
                case WS_GET_CORPORATE_PLOT_PAY_PLAN:
                case WS_GET_PAYPLAN:
                    PayplanDO payplanDO = (PayplanDO) new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // Stored even when parsing yields null; setData is only called for a non-null
                    // plan.
                    this.payplanDO = payplanDO;
                    if (payplanDO != null) {
                        setData();
                    } else if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showToast("Data not available");
                    }
                    break;
            }
        } else if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast("Data not available");
        }
    }

    private void setData() {
        // The title shows the English line above the Hindi line.
        if (payplanDO.getInstruction() != null) {
            String tittle = payplanDO.getInstruction().getEnglish() + "\n" + payplanDO.getInstruction().getHindi();
            tvTittle.setText(tittle);
        }

        InstallmentDO loanDetails = payplanDO.getLoan();
        InstallmentDO emiDetails = payplanDO.getInstallment();
        DownpaymentDO downPayDetails = payplanDO.getDawnpayment();
        PayPlandDetailsDO payPlandDetailsDO = payplanDO.getDetails();


        // The notes are read before any null check, so the loan, installment and down payment
        // objects must all be present in the plan.
        String loanNotes=loanDetails.getNote();
        String emiNotes=emiDetails.getNote();
        String downPayNotes=downPayDetails.getNote();

        if (loanNotes!=null&&!loanNotes.isEmpty()){
            tv_notes_loan.setVisibility(View.VISIBLE);
            tv_notes_loan.setText(loanNotes);
        }else {
            tv_notes_loan.setVisibility(View.GONE);
        }
        if (emiNotes!=null&&!emiNotes.isEmpty()){
            tv_notes_installment.setVisibility(View.VISIBLE);
            tv_notes_installment.setText(emiNotes);
        }else {
            tv_notes_installment.setVisibility(View.GONE);
        }
        if (downPayNotes!=null&&!downPayNotes.isEmpty()){
            tv_notes_downpayment.setVisibility(View.VISIBLE);
            tv_notes_downpayment.setText(downPayNotes);
        }else {
            tv_notes_downpayment.setVisibility(View.GONE);
        }


        String plot_size = payPlandDetailsDO.getPlot_size();
        String special_plan = payPlandDetailsDO.getSpecial_payment_plan();
        if (plot_size != null && !plot_size.isEmpty()) {
            tvPlotSize.setText("PLOT SIZE :" + plot_size);
            tvPlotSizeThree.setText("PLOT SIZE :" + plot_size);
            tvPlotSizeTwo.setText("PLOT SIZE :" + plot_size);
        }

        // Project "28" fills the detailed villa and linked breakdown, repeating one amount across
        // several stage rows.
        if (!proj_id.isEmpty() && proj_id!= null && proj_id.equalsIgnoreCase("28")){

            llPaymentPlan1.setVisibility(View.VISIBLE);
            llPaymentPlan2.setVisibility(View.VISIBLE);
            llPaymentPlan3.setVisibility(View.VISIBLE);
            llPayPlan1Sub.setVisibility(View.GONE);
            llPayPlan2Sub.setVisibility(View.GONE);
            llPayPlan3Sub.setVisibility(View.GONE);

            if (plot_size != null && !plot_size.isEmpty()) {
                tvPlotSizeVilla.setText("PLOT SIZE :" + plot_size);
                tvPlotSizeDown.setText("PLOT SIZE :" + plot_size);
                tvPSizeVillaLinked.setText("PLOT SIZE :" + plot_size);
            }
            if (loanDetails != null) {
                // Loan booking amount goes to the booking, plaster and flooring rows; allotment
                // goes to work, level and both slabs; balance goes to paint and possession.
                tvBookingLoan.setText("" + valueOf(loanDetails.getBookingamt()));
                tvPlaster.setText("" + valueOf(loanDetails.getBookingamt()));
                tvFlooring.setText("" + valueOf(loanDetails.getBookingamt()));

                tvWorkAmount.setText("" + valueOf(loanDetails.getAllotmentamt()));
                tvLevelAmount.setText("" + valueOf(loanDetails.getAllotmentamt()));
                tvSlab1.setText("" +  valueOf(loanDetails.getAllotmentamt()));
                tvSlab2.setText("" +  valueOf(loanDetails.getAllotmentamt()));

                tvPaint.setText("" +  valueOf(loanDetails.getBalanceamt()));
                tvPossession.setText("" +  valueOf(loanDetails.getBalanceamt()));
            }
            if (emiDetails != null) {
                tvBookingLinked.setText("" + valueOf(emiDetails.getBookingamt()));
                tvPlasterLinked.setText("" + valueOf(emiDetails.getBookingamt()));
                tvFlooringLinked.setText("" + valueOf(emiDetails.getBookingamt()));

                tvWorkLinked.setText("" + valueOf(emiDetails.getAllotmentamt()));
                tvLevelLinked.setText("" +  valueOf(emiDetails.getAllotmentamt()));
                tvSlab1Linked.setText("" + valueOf(emiDetails.getAllotmentamt()));
                tvSlab2Linked.setText("" +  valueOf(emiDetails.getAllotmentamt()));

                tvPaintLinked.setText("" +  valueOf(emiDetails.getBalanceamt()));
                tvPossessionLinked.setText("" +  valueOf(emiDetails.getBalanceamt()));
            }
            if (downPayDetails != null) {
                tvDown1.setText("" + valueOf(downPayDetails.getBookingamt()));
                tvDown2.setText("" + valueOf(downPayDetails.getAllotmentamt()));
                tvDown3.setText("" +  valueOf(downPayDetails.getPossessionamt()));

            }

        }else {
            llPaymentPlan1.setVisibility(View.GONE);
            llPaymentPlan2.setVisibility(View.GONE);
            llPaymentPlan3.setVisibility(View.GONE);
            llPayPlan1Sub.setVisibility(View.VISIBLE);
            llPayPlan2Sub.setVisibility(View.VISIBLE);
            llPayPlan3Sub.setVisibility(View.VISIBLE);
        }
        //SETTING LOAN DETAILS
        if (loanDetails != null) {
            // Each amount goes through valueOf, so zero or blank amounts read "NIL".
            tvTotalAmount.setText(valueOf(loanDetails.getBaseprice()));
            tvBookingAmount.setText(valueOf(loanDetails.getBookingamt()));
            tvAllotmentAmount.setText(valueOf(loanDetails.getAllotmentamt()));
            tvBalanceAmount.setText(valueOf(loanDetails.getBalanceamt()));
        }
        //SETTING DOWN PAYMENT DETAILS
        if (downPayDetails != null) {
            tvTotalAmountTwo.setText(valueOf(downPayDetails.getBaseprice()));
            // The discount percent is shown raw with "%" appended rather than through valueOf.
            tvDiscount.setText(downPayDetails.getDiscount_percent() + "%");
            tvDiscountPayment.setText(valueOf(downPayDetails.getDiscountamt()));

            tvBookingAmountTwo.setText(valueOf(downPayDetails.getBookingamt()));
            tvAllotmentAmountTwo.setText(valueOf(downPayDetails.getAllotmentamt()));
            tvPossessionAmount.setText(valueOf(downPayDetails.getPossessionamt()));
        }
        // The flag is matched case-insensitively against "1" and only relabels the possession and
        // allotment titles.
        if(special_plan!=null&&special_plan.equalsIgnoreCase("1")){
            txtPossnAmtTitle.setText("75% Amount (Within 60 days from date of booking)");
            txtAllotAmt85Title.setText("Allotment Amount");
        }

        List<PayInstallmentDO> arrList = new ArrayList<>();
        int tenYour;

        // Number of installments in the installment plan; it sets the list length below.
        tenYour = emiDetails.getTenyour();

        if (!proj_id.isEmpty() && proj_id!= null && proj_id.equalsIgnoreCase("41")){
            tvEmiTittle.setText("Full Payment Plan\nपूर्ण भुगतान योजना");
        }else {
            // This two-argument Html.fromHtml overload exists only from API level 24.
            tvEmiTittle.setText(Html.fromHtml(emiDetails.getInstruction().getEnglish(), Html.FROM_HTML_MODE_COMPACT));
        }

        // This runs for every project, so it replaces the visibility hidePaymentPlan chose for
        // llDownPayPlan.
        if (tenYour == 0) {
            llDownPayPlan.setVisibility(View.GONE);
        } else {
            llDownPayPlan.setVisibility(View.VISIBLE);
        }

        // Rows: basic, booking and allotment amounts, then one row per installment
        tenYour = tenYour + 3;
        // Scratch title reused by every iteration.
        String typeNo = "";
        if (emiDetails != null) {
            for (int i = 1; i <= tenYour; i++) {
                // Project "41" uses fixed percentage titles, and every row after the third is
                // labelled as the 75% payment.
                if (!proj_id.isEmpty() && proj_id!= null && proj_id.equalsIgnoreCase("41")){
                    PayInstallmentDO payPlanDO = new PayInstallmentDO();

                    if (i == 1) {
                        payPlanDO.setTittle("Basic Amount");
                        payPlanDO.setAmount(emiDetails.getBaseprice());
                    }else if(i == 2){
                        payPlanDO.setTittle("Booking Amount (10%) (Within 10 days of Booking)");
                        payPlanDO.setAmount(emiDetails.getBookingamt());
                    }
                    else if(i == 3){
                        payPlanDO.setTittle("Allotment Amount (15%) (Within 30 days of Booking)");
                        payPlanDO.setAmount(emiDetails.getAllotmentamt());
                    }
                    else if (i == tenYour){
                        typeNo = "75% (within 60 Days of booking)";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getEmiamt());
                        payPlanDO.setSubTotal(emiDetails.getLastemiamt());
                        payPlanDO.setEdc(payPlandDetailsDO.getEdc());
                        payPlanDO.setCamc(payPlandDetailsDO.getCamc());
                    }else {
                        typeNo = "75% (within 60 Days of booking)";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getEmiamt());
                    }
                    arrList.add(payPlanDO);
                }else {
                    PayInstallmentDO payPlanDO = new PayInstallmentDO();

                    if (i == 1) {
                        typeNo = "Basic Amount";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getBaseprice());
                    } else if (i == 2) {
                        typeNo = "Booking Amount(10%)";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getBookingamt());
                    } else if (i == 3) {
                        typeNo = "Allotment Amount(15%)";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getAllotmentamt());
                    } else if (i == tenYour) {
                        // i - 3 numbers the installments from 1.
                        typeNo = "Installment(" + (i - 3) + ")";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getEmiamt());
                        payPlanDO.setSubTotal(emiDetails.getEmiamt());
                        payPlanDO.setEdc(payPlandDetailsDO.getEdc());
                        payPlanDO.setCamc(payPlandDetailsDO.getCamc());
                    } else {
                        typeNo = "Installment(" + (i - 3) + ")";
                        payPlanDO.setTittle(typeNo);
                        payPlanDO.setAmount(emiDetails.getEmiamt());
                    }

                    // Each row other than the last uses its own amount as its subtotal.
                    if (i != tenYour) {
                        payPlanDO.setSubTotal(payPlanDO.getAmount());
                    }

                    arrList.add(payPlanDO);
                }

            }
        }
        // A new adapter replaces the old one on each response, so repeated replies do not pile up
        // rows.
        InstallmentsListAdapter installmentsListAdapter = new InstallmentsListAdapter(getActivity(), arrList);
        lvInstallments.setAdapter(installmentsListAdapter);

        // After 300 ms the page scrolls back to the top once the new rows are in place; new
        // Handler() posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        }, 300);

    }

    /**
     * A value containing "-" is printed as given, e.g. "5-10" gives "Rs. 5-10/-". Null, empty, or
     * a value that StringToPrimitives.getInt reads as 0 gives "NIL". Anything else is formatted by
     * Utils.getIndianFormat with "/-" appended.
     */
    private String valueOf(String amt){
        // StringUtils.contains returns false for null, so a null amount falls through to the "NIL"
        // check.
        if(StringUtils.contains(amt,"-"))
            return "Rs. "+amt + "/-";
        else if(amt==null || StringUtils.isEmpty(amt) || StringToPrimitives.getInt(amt)==0)
            return "NIL";
        else
            return Utils.getIndianFormat(amt)+"/-";

    }

    /**
     * The chosen plan is stored on the activity's payPlan field rather than in the empty Bundle,
     * so step twelve must read it from there.
     */
    @OnClick({R.id.btn_one, R.id.btn_two, R.id.btn_three})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_one:
                ((PlotBookingActivity) getActivity()).payPlan = "1";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TWELVE, new Bundle());
                break;

            case R.id.btn_two:
                ((PlotBookingActivity) getActivity()).payPlan = "2";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TWELVE, new Bundle());
                break;

            case R.id.btn_three:
                ((PlotBookingActivity) getActivity()).payPlan = "3";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TWELVE, new Bundle());
                break;
        }
    }

    /**
     * Countdown views, updated only through onRemainingTime.
     */
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;

    /**
     * Minutes and seconds are shown as plain numbers without zero padding, e.g. 5 and 7 show "5"
     * and "7".
     */
    @Override
    public void onRemainingTime(int mn, int se) {
        tvMinutes.setText("" + mn);
        tvSeconds.setText("" + se);
    }
}
