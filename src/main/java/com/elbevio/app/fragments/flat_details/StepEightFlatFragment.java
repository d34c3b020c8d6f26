/*
 * Shows step 8 of the flat booking flow: it fetches the payment plan for the flat and floor passed
 * in its arguments and lets the user pick one of three plans. onCreateView binds the views, sets
 * section visibility from the stored project id, starts the booking countdown on the hosting
 * PlotBookingActivity and fires the request in asyncFlatPayment. A successful response goes
 * through setData, which fills the header, the address text and the loan, installment and
 * down-payment lists, each through its own adapter. A plan button passes the three ids and a plan
 * code of 1, 2 or 3 to the step-ten fragment, and onDestroyView cancels any pending request.
 */
package com.elbevio.app.fragments.flat_details;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.FlatPaymentDownPayPlanAdapter;
import com.elbevio.app.adapters.FlatPaymentDownPayProcessPlanAdapter;
import com.elbevio.app.adapters.FlatPaymentDownPayWithinPlanAdapter;
import com.elbevio.app.adapters.FlatPaymentEMIPlanAdapter;
import com.elbevio.app.adapters.FlatPaymentPlanAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.flatpaymentplan.Detail;
import com.elbevio.app.objects.flatpaymentplan.Detail_;
import com.elbevio.app.objects.flatpaymentplan.Details;
import com.elbevio.app.objects.flatpaymentplan.Downpayment;
import com.elbevio.app.objects.flatpaymentplan.FlatPaymentPlanResponseBean;
import com.elbevio.app.objects.flatpaymentplan.Installment;
import com.elbevio.app.objects.flatpaymentplan.Instruction;
import com.elbevio.app.objects.flatpaymentplan.Loan;
import com.elbevio.app.objects.flatpaymentplan.PossessionBooking;
import com.elbevio.app.objects.flatpaymentplan.TimeBooking;
import com.elbevio.app.objects.flatpaymentplan.WhithinBooking;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.StringToPrimitives;
import com.elbevio.app.utils.Utility;
import com.elbevio.app.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Implements the countdown listener to show the remaining booking time, and the click listener for
 * the three plan buttons.
 */
public class StepEightFlatFragment extends Fragment implements BookingTimerListner, View.OnClickListener {
    public PreferenceUtils preferenceUtils;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lv_loan_term_payment_plan)
    NonScrollListView lvLoanPayment;

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.lvInstallments)
    NonScrollListView lvInstallments;

    @BindView(R.id.tvMinutes)
    TextView tvMinutes;

    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R.id.tvLoanTittle)
    TextView tvLoanTittle;
    @BindView(R.id.tvEmiTittle)
    TextView tvEmiTittle;
    @BindView(R.id.tvDownPaymentTittle)
    TextView tvDownPaymentTittle;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.lv_at_the_time)
    NonScrollListView lvAtTheTime;
    @BindView(R.id.lv_within_the_time)
    NonScrollListView lvWithInTheTime;

    @BindView(R.id.lv_possession)
    NonScrollListView lvPossession;

    @BindView(R.id.btn_loan)
    Button btnLoan;
    @BindView(R.id.btn_installment)
    Button btnInstallment;
    @BindView(R.id.btn_down_payment)
    Button btnDownPayment;

    /**
     * Ids read from the fragment arguments in onCreateView and forwarded unchanged in every bundle
     * built by onClick; flatplan_id and flatfloor_id are also sent with the payment-plan request.
     */
    private String flatplan_id, flatfloor_id, interior_id;
    private ProgressDialog progressDialog;

    private PlotBookingActivity plotBookingActivity;

    @BindView(R.id.LL_LoanTitle)
    LinearLayout LL_LoanTitle;

    @BindView(R.id.LL_InstalmentTitle)
    LinearLayout LL_InstalmentTitle;
    @BindView(R.id.LL_DownPaymentTitle)
    LinearLayout LL_DownPaymentTitle;

    @BindView(R.id.LL_DownPayment)
    LinearLayout LL_DownPayment;
    @BindView(R.id.LL_LoanTitle39)
    LinearLayout LL_LoanTitle39;
    @BindView(R.id.LL_InstalmentTitle39)
    LinearLayout LL_InstalmentTitle39;
    /**
     * Project id read once in onCreateView; it must parse as an int, because both onCreateView and
     * setData call Integer.parseInt on it.
     */
    private String Default_Project_ID = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The root is kept in a field and returned; it is inflated without a parent, so the
        // container's layout params are not applied to it.
        linearLayout = (LinearLayout) inflater.inflate(
                R.layout.layout_booking_flat_step_nine, null);

        // Binding must come before any annotated view field is used, since it fills all of them
        // from the inflated layout.
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 8");
        preferenceUtils = new PreferenceUtils(getContext());
        // Arguments must be present, or the getString calls throw; a missing key gives a null id,
        // which is then sent with the request and forwarded as it is.
        Bundle args = getArguments();
        flatplan_id = args.getString("flat_id");
        flatfloor_id = args.getString("floor_id");
        interior_id = args.getString("interior_id");

        Default_Project_ID = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
        // Throws NumberFormatException when the stored id is not numeric, including the empty
        // default used above.
        int i = Integer.parseInt(Default_Project_ID);
        if (i != 17 && i != 18) {
            LL_LoanTitle.setVisibility(View.VISIBLE);
            LL_InstalmentTitle.setVisibility(View.VISIBLE);
            LL_DownPaymentTitle.setVisibility(View.VISIBLE);
        } else {
            if(i==17)
            {
                LL_DownPayment.setVisibility(View.GONE);
            }else {
                LL_DownPayment.setVisibility(View.VISIBLE);
            }
            LL_LoanTitle.setVisibility(View.GONE);
            LL_InstalmentTitle.setVisibility(View.GONE);
            LL_DownPaymentTitle.setVisibility(View.GONE);
        }
        // This check runs after the one above and sets every block again, so it decides what is
        // finally shown: project 39 hides the standard loan, installment and down-payment blocks
        // and shows its own loan and installment titles, while any other id ends with all standard
        // blocks visible and the 39 titles gone.
        if (i == 39) {
            LL_DownPayment.setVisibility(View.GONE);
            LL_LoanTitle.setVisibility(View.GONE);
            LL_InstalmentTitle.setVisibility(View.GONE);
            LL_DownPaymentTitle.setVisibility(View.GONE);
            LL_LoanTitle39.setVisibility(View.VISIBLE);
            LL_InstalmentTitle39.setVisibility(View.VISIBLE);
        }else {
            LL_DownPayment.setVisibility(View.VISIBLE);
            LL_LoanTitle.setVisibility(View.VISIBLE);
            LL_InstalmentTitle.setVisibility(View.VISIBLE);
            LL_DownPaymentTitle.setVisibility(View.VISIBLE);
            LL_LoanTitle39.setVisibility(View.GONE);
            LL_InstalmentTitle39.setVisibility(View.GONE);
        }



        // The host must be a PlotBookingActivity, or the cast fails. Both timer calls hand this
        // fragment to the host as the BookingTimerListner.
        plotBookingActivity = (PlotBookingActivity) getActivity();
        preferenceUtils = new PreferenceUtils(getActivity());
        plotBookingActivity.startBookingTimer(this);
        setClickLisner();
        asyncFlatPayment();
        (((PlotBookingActivity) getActivity())).listenBookingTimer(this);

        return linearLayout;

    }

    /**
     * All three plan buttons share onClick, which tells them apart by view id.
     */
    private void setClickLisner() {
        btnLoan.setOnClickListener(this);
        btnInstallment.setOnClickListener(this);
        btnDownPayment.setOnClickListener(this);
    }

    private LinearLayout linearLayout;

    /**
     * Holds the payment-plan subscription so that onDestroyView can cancel it; clear() leaves the
     * container usable again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Without a connection only a toast is shown and no dialog opens. Otherwise the dialog opens
     * first and is dismissed in whichever callback runs. The request runs on a new thread and its
     * result is delivered on the main thread, where views can be changed.
     */
    private void asyncFlatPayment() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            progressDialog = Utility.showProgress(getActivity(), "Fetching Data...");

            // The fallback here is "0", unlike the empty default read in onCreateView, so the
            // request always carries some project id string.
            String Default_Proj_ID = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0");

            String USER_ID = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0");

            compositeDisposable.add(ApiHelper.performFlatPayment(AppConstants.getInstatnce().getTOKEN(),
                    Default_Proj_ID, USER_ID, flatplan_id, flatfloor_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FlatPaymentPlanResponseBean>() {
                        @Override
                        public void accept(FlatPaymentPlanResponseBean flatPaymentPlanResponseBean) throws Exception {
                            Utility.dismissProgress(getActivity(), progressDialog);
                            // A null bean only closes the dialog. A status code of "1" (compared
                            // without case) means success; any other code shows the server's
                            // message and leaves the screen unfilled. The status itself must be
                            // non-null.
                            if (flatPaymentPlanResponseBean != null) {
                                if (flatPaymentPlanResponseBean.getStatus().getCode().equalsIgnoreCase("1")) {
                                    setData(flatPaymentPlanResponseBean);
                                } else {
                                    Toast.makeText(getActivity(), flatPaymentPlanResponseBean.getStatus().getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error closes the dialog and shows a message.
                            Utility.dismissProgress(getActivity(), progressDialog);
                            Toast.makeText(getActivity(), "Unable to fetch payment plan. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }));
        } else {
            Toast.makeText(getActivity(), "Please check Network connection!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each section is filled only when its part of the response exists. A missing address or loan
     * hides that text, and a missing installment or down payment sets its title to an empty
     * string. A list view gets an adapter only when its list has at least one entry, so an empty
     * list leaves the view without a new adapter.
     */
    private void setData(FlatPaymentPlanResponseBean flatPaymentPlanResponseBean) {
        if (flatPaymentPlanResponseBean != null && flatPaymentPlanResponseBean.getData() != null) {

            //header
            if (flatPaymentPlanResponseBean.getData().getInstruction() != null) {
                Instruction instruction = flatPaymentPlanResponseBean.getData().getInstruction();
                tvTittle.setText(instruction.getEnglish() + "\n" + instruction.getHindi());
            }

            if (flatPaymentPlanResponseBean.getData().getDetails() != null) {
                Details title = flatPaymentPlanResponseBean.getData().getDetails();
                // Project 39 shows only the flat type and super area. Other projects also show the
                // floor range and a price range built as start and end, so a start of 40 and an
                // end of 55 give "Flat Price Range: 40 - 55".
                if (Integer.parseInt(Default_Project_ID) == 39) {
                    tvAddress.setText("Flat Type: " + title.getFloorplanTitle() + "\nSuper Area: " + title.getFloorplanSuperArea());

                } else {

                    tvAddress.setText("Floor Range:" + title.getFloorName() + "\nFlat Type: " + title.getFloorplanTitle() + "\nSuper Area: " + title.getFloorplanSuperArea() + "\nFlat Price Range: " + title.getFloorStartPrice() + " - " + title.getFloorEndPrice());
                }
            } else {
                tvAddress.setVisibility(View.GONE);
            }
            if (flatPaymentPlanResponseBean.getData().getLoan() != null) {
                Loan loan = flatPaymentPlanResponseBean.getData().getLoan();
                // Once a section exists, its instruction is expected to be non-null; the English
                // and Hindi texts are joined by a newline, as in the header.
                tvLoanTittle.setText(loan.getInstruction().getEnglish() + "\n" + loan.getInstruction().getHindi());
                if (flatPaymentPlanResponseBean.getData().getLoan().getDetails() != null && flatPaymentPlanResponseBean.getData().getLoan().getDetails().size() > 0) {
                    List<Detail_> parts = flatPaymentPlanResponseBean.getData().getLoan().getDetails();
                    FlatPaymentPlanAdapter flatPaymentPlanAdapter = new FlatPaymentPlanAdapter(getActivity(), parts);
                    lvLoanPayment.setAdapter(flatPaymentPlanAdapter);
                }
            } else {
                tvLoanTittle.setVisibility(View.GONE);
            }

            //EMI
            if (flatPaymentPlanResponseBean.getData().getInstallment() != null) {
                Installment installment = flatPaymentPlanResponseBean.getData().getInstallment();
                tvEmiTittle.setText(installment.getInstruction().getEnglish() + "\n" + installment.getInstruction().getHindi());
                if (installment.getDetails() != null && installment.getDetails().size() > 0) {
                    List<Detail> parts = installment.getDetails();
                    FlatPaymentEMIPlanAdapter flatPaymentPlanAdapter = new FlatPaymentEMIPlanAdapter(getActivity(), parts);
                    lvInstallments.setAdapter(flatPaymentPlanAdapter);
                }
            }else {
                tvEmiTittle.setText("");
            }


            if (flatPaymentPlanResponseBean.getData().getDownpayment() != null) {
                //DownPayment
                Downpayment downpayment = flatPaymentPlanResponseBean.getData().getDownpayment();

                tvDownPaymentTittle.setText(downpayment.getInstruction().getEnglish() + "\n" + downpayment.getInstruction().getHindi());

                //TIMEBOOKING
                if (downpayment.getDetails() != null && downpayment.getDetails().getTimeBooking() != null && downpayment.getDetails().getTimeBooking().size() > 0) {
                    List<TimeBooking> timeBooking = downpayment.getDetails().getTimeBooking();
                    FlatPaymentDownPayPlanAdapter timeBookingAdapter = new FlatPaymentDownPayPlanAdapter(getActivity(), timeBooking);
                    lvAtTheTime.setAdapter(timeBookingAdapter);
                }
                //WITHIN
                if (downpayment.getDetails() != null && downpayment.getDetails().getWhithinBooking() != null && downpayment.getDetails().getWhithinBooking().size() > 0) {
                    List<WhithinBooking> withinBooking = downpayment.getDetails().getWhithinBooking();
                    FlatPaymentDownPayWithinPlanAdapter whithinBookingAdapter = new FlatPaymentDownPayWithinPlanAdapter(getActivity(), withinBooking);
                    lvWithInTheTime.setAdapter(whithinBookingAdapter);
                }
                //POSSESSION
                if (downpayment.getDetails() != null && downpayment.getDetails().getPossessionBooking() != null && downpayment.getDetails().getPossessionBooking().size() > 0) {
                    List<PossessionBooking> possessionBooking = downpayment.getDetails().getPossessionBooking();
                    FlatPaymentDownPayProcessPlanAdapter possessionBookingAdapter = new FlatPaymentDownPayProcessPlanAdapter(getActivity(), possessionBooking);
                    lvPossession.setAdapter(possessionBookingAdapter);
                }
            }else {

                tvDownPaymentTittle.setText("");
            }

            // After the lists are filled, the scroll view is moved back to the top, first at once
            // and then with a smooth scroll.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            scrollView.smoothScrollTo(0, 0);


        }
    }

    /**
     * Formats an amount for display. Text containing a dash is wrapped as a range, so "10-20"
     * becomes "Rs. 10-20/-". A non-empty value that StringToPrimitives.getInt reads as non-zero
     * goes through Utils.getIndianFormat, with "/-" appended. Null, empty or zero values, such as
     * "0", give "NIL".
     */
    private String valueOf(String amnt) {
        if (StringUtils.contains(amnt, "-")) {
            return "Rs. " + amnt + "/-";
        } else if (amnt != null && !StringUtils.isEmpty(amnt) && StringToPrimitives.getInt(amnt) != 0) {
            return Utils.getIndianFormat(amnt) + "/-";
        } else {
            return "NIL";
        }
    }

    @Override
    public void onRemainingTime(int minuts, int second) {
        // Values are shown as plain numbers without padding, so 5 minutes and 7 seconds show as 5
        // and 7.
        tvMinutes.setText(minuts + "");
        tvSeconds.setText(second + "");
    }

    @Override
    public void onDestroyView() {
        // Cancelling first means a response that arrives later never reaches the views being torn
        // down; the dialog is then closed in case the request was still running.
        compositeDisposable.clear();
        Utility.dismissProgress(getActivity(), progressDialog);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Every plan button forwards the same three ids and differs only in the plan code: 1 for
        // loan, 2 for installment and 3 for down payment. The code is put both in the bundle and
        // in the activity's payPlan field before step ten loads. Other views fall to the default
        // case and do nothing.
        Bundle b = new Bundle();
        b.putString("flat_id", flatplan_id);
        b.putString("floor_id", flatfloor_id);
        b.putString("interior_id", interior_id);
        switch (v.getId()) {
            case R.id.btn_loan:
                b.putString("flatpayplan_id", "1");
                ((PlotBookingActivity) getActivity()).payPlan = "1";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TEN_FLAT, b);
                break;
            case R.id.btn_installment:
                b.putString("flatpayplan_id", "2");
                ((PlotBookingActivity) getActivity()).payPlan = "2";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TEN_FLAT, b);
                break;
            case R.id.btn_down_payment:
                b.putString("flatpayplan_id", "3");
                ((PlotBookingActivity) getActivity()).payPlan = "3";
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TEN_FLAT, b);
                break;
            default:
                break;
        }
    }
}
