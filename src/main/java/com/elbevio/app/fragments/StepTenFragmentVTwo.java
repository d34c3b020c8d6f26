/*
 * Shows one booking step that loads the pay plans for the slot chosen earlier in the host
 * activity, lists them in a RecyclerView and mirrors the activity's booking countdown.
 * onCreateView binds the views, builds the adapter around the shared, still-empty dataList, then
 * starts the network request and the timer. When the response arrives, setData refills that same
 * list, stores the plot size and the payment_tc_agree flag, and renders the note and heading as
 * HTML. The adapter is handed this fragment as its PayPlaniDListner, and payPlanID uses the stored
 * flag to pick the next step. The pending request is disposed in onDestroyView.
 */
package com.elbevio.app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.pay_plan_v_two.PayPlanVTwoAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.listeners.PayPlaniDListner;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.get_payplan_rangev_two.Data;
import com.elbevio.app.objects.get_payplan_rangev_two.PaymentPlan;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives countdown ticks through BookingTimerListner and plan selections through
 * PayPlaniDListner.
 */
public class StepTenFragmentVTwo extends Fragment implements BookingTimerListner, PayPlaniDListner {

    /**
     * The five annotated views are assigned by ButterKnife.bind in onCreateView and stay null
     * until then.
     */
    @BindView(R.id.rvPayPlanV2)
    RecyclerView rvPayPlanV2;

    @BindView(R.id.tvMinutes)
    TextView tvMinutes;

    @BindView(R.id.tvSeconds)
    TextView tvSeconds;

    @BindView(R.id.txtNote)
    TextView txtNote;

    @BindView(R.id.txtHeading)
    TextView txtHeading;

    /**
     * Kept as a field so the success callback, the error callback and onDestroyView can all
     * dismiss the same dialog.
     */
    private ProgressDialog progressDialog;
    private LinearLayout linearLayout;
    private PlotBookingActivity plotBookingActivity;
    /**
     * One list instance shared with the adapter: setData clears and refills it rather than
     * replacing it, so the adapter's reference stays current.
     */
    private List<PaymentPlan> dataList = new ArrayList<>();
    private PayPlanVTwoAdapter payPlanVTwoAdapter;
    private String plot_size = "";
    private PreferenceUtils preferenceUtils;
    /**
     * False until a response arrives; if the request fails or no data comes back, payPlanID takes
     * the STEP_ELEVEN branch.
     */
    private boolean payment_tc_agree = false;
    /**
     * Final and reused: clear in onDestroyView disposes pending calls but, unlike dispose, leaves
     * the container able to accept new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Stores the caller's value under the key "From"; nothing in this class reads it back.
     */
    public static StepTenFragmentVTwo newInstance(int From) {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("From", From);
        StepTenFragmentVTwo fragment1 = new StepTenFragmentVTwo();
        fragment1.setArguments(bundle1);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.fragment_step_ten_v2, null);
        // Binding has to happen before setAdapter, which dereferences rvPayPlanV2.
        ButterKnife.bind(this, linearLayout);
        // Assumes the host is a PlotBookingActivity; any other host throws ClassCastException
        // here.
        plotBookingActivity = (PlotBookingActivity) getActivity();
        preferenceUtils = new PreferenceUtils(getContext());
        ((BaseActivity) getActivity()).setTittle("Step 6");
        // The adapter is created before the request starts so payPlanVTwoAdapter is non-null when
        // setData calls refreshList.
        setAdapter();
        asyncgetPayplanRangev2();
        // Starts the activity's timer and registers this fragment so onRemainingTime receives its
        // ticks.
        plotBookingActivity.startBookingTimer(this);
        ((PlotBookingActivity) getActivity()).listenBookingTimer(this);
        return linearLayout;
    }

    /**
     * When offline only a toast is shown; otherwise it sends the token, the stored project and
     * user ids (each defaulting to "0" when unset) and the activity's selSlotId, runs the call on
     * a new thread and delivers the result on the main thread, where views may be touched.
     */
    private void asyncgetPayplanRangev2() {
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressDialog = Utility.showProgress(getContext(), "Fetching Data...");
            compositeDisposable.add(ApiHelper.getPayplanRangev2(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"), plotBookingActivity.selSlotId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            payplanRangevTwoResp -> {
                                // Dismissed first so the dialog closes even when the response
                                // carries no data.
                                Utility.dismissProgress(getContext(), progressDialog);
                                // A null response or null data leaves the list and texts
                                // unchanged.
                                if (payplanRangevTwoResp != null && payplanRangevTwoResp.getData() != null)
                                    setData(payplanRangevTwoResp.getData());

                            }, throwable -> {
                                // Errors only close the dialog and show a toast; the list keeps
                                // whatever it held.
                                Utility.dismissProgress(getContext(), progressDialog);
                                Toast.makeText(getContext(), "Unable to fetch pay plans. Please try again.", Toast.LENGTH_LONG).show();
                            }));
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the response into fields before refreshing the adapter, since refreshList is given
     * the updated list and plot size.
     */
    private void setData(Data data) {
        payment_tc_agree = data.isPaymentTcAgree();
        dataList.clear();
        dataList.addAll(data.getPaymentPlan());
        plot_size = data.getPlotSize();
        payPlanVTwoAdapter.refreshList(dataList, plot_size);
        // Html.fromHtml with a flags argument needs API level 24 or higher.
        txtNote.setText(Html.fromHtml(data.getNote(), Html.FROM_HTML_MODE_COMPACT));
        // The English and Hindi strings are joined with no separator, so any spacing between them
        // must come from the markup itself.
        txtHeading.setText(Html.fromHtml(data.getEnglish() + data.getHindi(), Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Vertical, non-reversed layout; nested scrolling is turned off so the RecyclerView does not
     * dispatch nested scroll events to a scrolling parent.
     */
    public void setAdapter() {
        rvPayPlanV2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvPayPlanV2.setHasFixedSize(true);
        rvPayPlanV2.setNestedScrollingEnabled(false);
        payPlanVTwoAdapter = new PayPlanVTwoAdapter(getActivity(), dataList, plot_size, this);
        rvPayPlanV2.setAdapter(payPlanVTwoAdapter);
    }

    @Override
    public void onDestroyView() {
        // Disposing the request first stops a late response from writing to views that are being
        // torn down.
        compositeDisposable.clear();
        if (progressDialog != null)
            Utility.dismissProgress(getContext(), progressDialog);
        super.onDestroyView();
    }

    @Override
    public void onRemainingTime(int minutes, int seconds) {
        // Values are shown as plain integers with no zero padding: 5 minutes 7 seconds appear as
        // "5" and "7".
        tvMinutes.setText(String.valueOf(minutes));
        tvSeconds.setText(String.valueOf(seconds));
    }

    @Override
    public void payPlanID(String payPlanId) {
        // With payment_tc_agree true the chosen id is stored on the activity and STEP_TWELVE
        // loads; otherwise STEP_ELEVEN loads and the id is not stored.
        if (payment_tc_agree) {
            ((PlotBookingActivity) getActivity()).payPlan = payPlanId;
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TWELVE, new Bundle());
        } else
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_ELEVEN, new Bundle());
    }
}
