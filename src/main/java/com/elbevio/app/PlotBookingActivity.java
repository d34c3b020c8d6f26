/*
 * Runs the multi-step plot booking flow. On start it either takes the corporate-plot path, opening
 * step nine with the plot object from the intent, or fetches project map details from the server;
 * four visibility flags in that reply decide which of the first five step screens appears first.
 * loadFragment is the only place step screens are swapped. Each call replaces the container and
 * pushes a back-stack entry, and onBackPressed counts those entries. A 30-minute countdown,
 * created once per start, reports minutes and seconds to a listener; when it expires it asks the
 * server to release the held plot, and either reply closes the activity.
 */
package com.elbevio.app;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.fragments.StepEightFragment;
import com.elbevio.app.fragments.StepElevenFragment;
import com.elbevio.app.fragments.StepFiveFragment;
import com.elbevio.app.fragments.StepFourFragment;
import com.elbevio.app.fragments.StepNineFragment;
import com.elbevio.app.fragments.StepOneFragment;
import com.elbevio.app.fragments.StepSevenFragment;
import com.elbevio.app.fragments.StepSixFragment;
import com.elbevio.app.fragments.StepTenFragment;
import com.elbevio.app.fragments.StepTenFragmentVTwo;
import com.elbevio.app.fragments.StepThreeFragment;
import com.elbevio.app.fragments.StepTwelveFragment;
import com.elbevio.app.fragments.StepTwoFragment;
import com.elbevio.app.fragments.flat_details.StepEightFlatFragment;
import com.elbevio.app.fragments.flat_details.StepFiveFlatFragment;
import com.elbevio.app.fragments.flat_details.StepNineFlatFragment;
import com.elbevio.app.fragments.flat_details.StepSevenFlatFragment;
import com.elbevio.app.fragments.flat_details.StepSixFlatFragment;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.objects.CorporatePlotDO;
import com.elbevio.app.objects.ProjectMapDetailsDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * this class use for Booking Plot and all data handle on corresponding fragment
 */
public class PlotBookingActivity extends BaseActivity implements ResponseListner {

    /**
     * Step codes are only switch keys and back-stack entry names, not an order: STEP_TENV2 is 13,
     * the flat codes are 16 to 19 and STEP_TEN_FLAT is 100.
     */
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int STEP_THREE = 3;
    public static final int STEP_FOUR = 4;
    public static final int STEP_FIVE = 5;
    public static final int STEP_SIX = 6;
    public static final int STEP_SEVEN = 7;
    public static final int STEP_EIGHT = 8;
    public static final int STEP_NINE = 9;
    public static final int STEP_TEN = 10;
    public static final int STEP_TENV2 = 13;
    public static final int STEP_ELEVEN = 11;
    public static final int STEP_TWELVE = 12;
    /**
     * Each flat code loads the flat fragment numbered one lower, e.g. STEP_SIX_FLAT shows
     * StepFiveFlatFragment.
     */
    public static final int STEP_SIX_FLAT = 16;
    public static final int STEP_SEVEN_FLAT = 17;
    public static final int STEP_EIGHT_FLAT = 18;
    public static final int STEP_NINE_FLAT = 19;
    public static final int STEP_TEN_FLAT = 100;
    private LinearLayout linearLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    /**
     * fragment is whatever loadFragment created last; fragmentEight keeps the last
     * StepEightFragment so the back handler and the hold dialog can still reach it after later
     * steps have replaced fragment.
     */
    private Fragment fragment, fragmentEight;
    private AlertDialog alertDialog;
    /**
     * Set true in initializeViews only when the intent's "booking_type" is "slot_booking",
     * ignoring case.
     */
    public boolean isSlotBooking = false;
    /**
     * Stays null until startBookingTimer runs, and stopTimer sets it back to null, which lets a
     * later start create a new full-length countdown.
     */
    private MyCountDownTimer myCountDownTimer;
    private BookingTimerListner bookingTimerListner;
    /**
     * 30 × 60000 = 1,800,000 ms. It is read only when the timer is built, so changing it later
     * does not affect a countdown that is already running.
     */
    public long plotTotalTime = (30 * 60000); // 30 minutes in milli seconds
    public String bookingType;
    public String selSlotId;
    public String payPlan = "1";
    public ProjectMapDetailsDO projectMapDetailsDO;
    public CorporatePlotDO corporatePlotDO;
    public String selPlotId;
    public String selBlockId;
    public String selPlotNo;
    public boolean isCorporatePlotBookingFlow = false;
    /**
     * These flags start empty, so before map details arrive none of them equals "1", and STEP_ONE
     * would fall through to StepFiveFragment.
     */
    private String video_url_isVisible = "", feature_url_isVisible = "", imagemap_isVisible = "", imageprice_isVisible = "";
    public String otherProperties;
    /**
     * STEP_ONE sets this true and every other handled step code sets it false. onBackPressed uses
     * it so that, at three or fewer back-stack entries, one press can be absorbed once.
     */
    private boolean isBack = false;
    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;

    @Override
    protected void initializeViews() {
        // The screen is inflated into the base layout's llBaseMain, and ButterKnife binds against
        // that inflated view rather than the window.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_booking_plot, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        llLoginLayout.setVisibility(View.GONE);
        llProfileLayout.setVisibility(View.GONE);
            /*
            check if booking normal or slot booking */

        bookingType = getIntent().getStringExtra("booking_type");
        // The corporate path skips the map-details request and opens step nine directly with an
        // empty bundle; the plot object comes from the "CorporatePlot" extra.
        if (StringUtils.equalsIgnoreCase(bookingType, "corporate_plot_booking")) {
            isCorporatePlotBookingFlow = true;
            corporatePlotDO = (CorporatePlotDO) getIntent().getExtras().getSerializable("CorporatePlot");
            loadFragment(PlotBookingActivity.STEP_NINE, new Bundle());
        } else {
            // Any other booking type, including a missing one, goes through the map fetch; only
            // "slot_booking" turns on slot mode. commons-lang's equalsIgnoreCase accepts null.
            if (StringUtils.equalsIgnoreCase(bookingType, "slot_booking"))
                isSlotBooking = true;
            getProjectMapDetail();
        }
        // The stored count defaults to "0" when unset, and "0" hides the badge instead of showing
        // a number.
        String NOTIFI_COUNT = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");

        if (!NOTIFI_COUNT.equalsIgnoreCase("0")) {
            getNotificationCountView().setText(NOTIFI_COUNT);
        } else {
            getNotificationCountView().setVisibility(View.GONE);
        }

        // The support badge is filled from a static count kept on TestimonyVideosActivity.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
    get all map info from server*/
    private void getProjectMapDetail() {
        // When offline, the alert is tagged "Network", which onButtonYesClick answers by
        // finishing, so no booking can start without a connection.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Details...");
            HashMap<String, String> hashMap = new HashMap<>();
            // Both ids come from preferences and default to ""; the reply arrives in
            // onResponseReceived under WS_GET_PROJECT_MAP_DETAILS.
            hashMap.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            hashMap.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_PROJECT_MAP_DETAILS, hashMap);
        } else {
            showAlertDialog("Alert!", "Network required for plot booking.", "OK", "", "Network");
        }
    }

    @Override
    public void onButtonYesClick(String from) {
        // Acts on the tag of the confirmed dialog, compared ignoring case, and does nothing for
        // unknown tags. "Plot" expects the current fragment to be a StepSixFragment; a failed cast
        // or any error there becomes a toast. "PlotBooking" makes step eight release the held
        // plot.
        if (from.equalsIgnoreCase("Network")) {
            finish();
        } else if (from.equalsIgnoreCase("Plot")) {
            try {
                ((StepSixFragment) fragment).setSlotEnquiry(selSlotId);
            } catch (Exception e) {
                showToast("Something went wrong!");
            }
        } else if (from.equalsIgnoreCase("PlotBooking")) {
            ((StepEightFragment) fragmentEight).setReleaseHoldedPlot(true);
        }


    }

    @Override
    public void onBackPressed() {
        // The count is read once here, before any pop below, and every later branch uses that
        // value.
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();

        // Compares the displayed title, ignoring case; fragmentEight is only assigned by
        // loadFragment(STEP_EIGHT, ...), so flat step 8 (same title) takes the plain branches.
        if (getTittle().toString().equalsIgnoreCase("Step 8") && fragmentEight != null) {
            // While step eight reports a held plot (a non-null value), back opens the
            // release-or-continue dialog instead of navigating.
            if (((StepEightFragment) fragmentEight).isHoldPlot() != null) {
                showAlert(false);
            } else if (count <= 3 && !isBack) {
                isBack = true;
                if (count == 3) {
                    super.onBackPressed();
                }
            } else if (count == 2) {
                AppConstants.PLOT_BOLCK = "";
                AppConstants.PLOT_SIZE = "";
                fm.popBackStack();
            } else {
                super.onBackPressed();
            }

        } else if (count <= 3 && !isBack) {
            isBack = true;
            if (count == 3) {
                super.onBackPressed();
            }
        } else if (count == 2) {
            AppConstants.PLOT_BOLCK = "";
            AppConstants.PLOT_SIZE = "";
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
        // Because count was captured before the branches above ran, this also runs when one of
        // them has already called super.onBackPressed with a single entry.
        if (count == 1) {
            super.onBackPressed();
        }


    }

    /*
    load fragment with datd associated
     */
    public void loadFragment(int from, Bundle bundle) {
        // This default covers codes the switch does not handle; for such codes isBack is left as
        // it was.
        fragment = new StepOneFragment();
        switch (from) {
            // The first four steps cascade: each shows its own screen only if its flag is "1",
            // otherwise the next enabled screen, ending at StepFiveFragment. Example: with video
            // and feature flags "0" and imagemap "1", STEP_ONE shows StepThreeFragment, yet the
            // back-stack entry is still named "1".
            case STEP_ONE:
                if (video_url_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepOneFragment();
                } else if (feature_url_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepTwoFragment();
                } else if (imagemap_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepThreeFragment();
                } else if (imageprice_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepFourFragment();
                } else {
                    fragment = new StepFiveFragment();
                }
                // STEP_ONE is the only step that sets isBack true, which marks the start of the
                // flow for onBackPressed.
                isBack = true;
                break;
            case STEP_TWO:
                if (feature_url_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepTwoFragment();
                } else if (imagemap_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepThreeFragment();
                } else if (imageprice_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepFourFragment();
                } else {
                    fragment = new StepFiveFragment();
                }
                isBack = false;
                break;
            case STEP_THREE:
                if (imagemap_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepThreeFragment();
                } else if (imageprice_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepFourFragment();
                } else {
                    fragment = new StepFiveFragment();
                }
                isBack = false;
                break;
            case STEP_FOUR:
                if (imageprice_isVisible.equalsIgnoreCase("1")) {
                    fragment = new StepFourFragment();
                } else {
                    fragment = new StepFiveFragment();
                }
                isBack = false;
                break;
            case STEP_FIVE:
                isBack = false;
                fragment = new StepFiveFragment();
                break;
            case STEP_SIX:
                isBack = false;
                fragment = new StepSixFragment();
                // Steps six and seven clear the static size or block selection so that the step
                // starts without a value left from an earlier pass.
                AppConstants.PLOT_SIZE = "";
                break;
            case STEP_SEVEN:
                isBack = false;
                fragment = new StepSevenFragment();
                AppConstants.PLOT_BOLCK = "";
                break;
            case STEP_EIGHT:
                isBack = false;
                // Step eight is also kept in fragmentEight; onBackPressed and showAlert cast it to
                // StepEightFragment.
                fragmentEight = new StepEightFragment();
                fragmentEight.setArguments(bundle);
                fragment = fragmentEight;
                break;
            case STEP_NINE:
                isBack = false;
                // Steps nine to twelve, STEP_TENV2 and the flat codes from seven onwards receive
                // the caller's bundle; steps one to eight, apart from eight itself, and
                // STEP_SIX_FLAT ignore it.
                fragment = new StepNineFragment();
                fragment.setArguments(bundle);
                break;
            case STEP_TEN:
                isBack = false;
                fragment = new StepTenFragment();
                fragment.setArguments(bundle);
                break;

            case STEP_TENV2:
                isBack = false;
                fragment = new StepTenFragmentVTwo();
                fragment.setArguments(bundle);
                break;

            case STEP_ELEVEN:
                isBack = false;
                fragment = new StepElevenFragment();
                fragment.setArguments(bundle);
                break;
            case STEP_TWELVE:
                isBack = false;
                fragment = new StepTwelveFragment();
                fragment.setArguments(bundle);
                break;
            case STEP_SIX_FLAT:
                isBack = false;
                fragment = new StepFiveFlatFragment();
                AppConstants.PLOT_SIZE = "";
                break;
            case STEP_SEVEN_FLAT:
                isBack = false;
                fragment = new StepSixFlatFragment();
                fragment.setArguments(bundle);
                AppConstants.PLOT_BOLCK = "";
                break;
            case STEP_EIGHT_FLAT:
                isBack = false;
                fragment = new StepSevenFlatFragment();
                fragment.setArguments(bundle);
                AppConstants.PLOT_BOLCK = "";
                break;
            case STEP_NINE_FLAT:
                isBack = false;
                fragment = new StepEightFlatFragment();
                fragment.setArguments(bundle);
                break;
            case STEP_TEN_FLAT:
                isBack = false;
                fragment = new StepNineFlatFragment();
                fragment.setArguments(bundle);
                break;
        }
        // Every call adds one back-stack entry named after the requested step number, which is
        // what onBackPressed counts; it may also run after state is saved, e.g. from a late response.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("" + from).commitAllowingStateLoss();
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The loader is hidden for every reply, whether it succeeded or failed.
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_PROJECT_MAP_DETAILS:
                    ResponseHandler responseHandler = new ResponseHandler();
                    // The parsed result is cast to a list and only its first element is used. A
                    // null or empty list shows "Data not available" tagged "Network", so
                    // confirming it closes the activity; a null first element loads nothing.
                    List<ProjectMapDetailsDO> list = (List<ProjectMapDetailsDO>) responseHandler.parseData(response.getServiceMethods(), response.getResponse());
                    if (list != null && list.size() > 0) {
                        projectMapDetailsDO = list.get(0);
                        if (projectMapDetailsDO != null) {
                            video_url_isVisible = projectMapDetailsDO.getVideo_url_isVisible();
                            feature_url_isVisible = projectMapDetailsDO.getFeature_url_isVisible();
                            imagemap_isVisible = projectMapDetailsDO.getImagemap_isVisible();
                            imageprice_isVisible = projectMapDetailsDO.getImageprice_isVisible();
                            // The flags must be stored before this call, because the STEP_ONE
                            // cascade reads them.
                            loadFragment(STEP_ONE, new Bundle());
                        }
                    } else {
                        showAlertDialog("Alert!", "Data not available.", "OK", "", "Network");
                    }
                    break;

                // The release request closes the activity whether it succeeds or fails.
                case WS_SET_REALSE_HOLD_PLOT:
                    finish();
                    break;
            }
        } else {
            switch (response.getServiceMethods()) {
                case WS_GET_PROJECT_MAP_DETAILS:
                    showAlertDialog("Alert!", "Data not available.", "OK", "", "Network");
                    break;

                case WS_SET_REALSE_HOLD_PLOT:
                    finish();
                    break;
            }
        }
    }

    /**
     * The timer is a non-static inner class, so ticks and expiry use this activity's current
     * listener and its release request.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown expires, the plot is released through the server, and that reply
            // finishes the activity.
            setReleaseHoldedPlot();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Only minutes and seconds reach the listener. Example: 754,300 ms left gives 754 s,
            // so 12 minutes (754 / 60 % 60) and 34 seconds (754 % 60); at the start, 1800 s gives
            // 30 and 0.
            long seconds = millisUntilFinished / 1000;
            long days = seconds / (24 * 3600);

            int hours = (int) ((seconds / 3600) % 24);
            int minutes = (int) ((seconds / 60) % 60);
            int secs = (int) (seconds % 60);
            bookingTimerListner.onRemainingTime(minutes, secs);
        }
    }

    /*
    start timer for count down
     */
    public void startBookingTimer(BookingTimerListner bookingTimerListner) {
        // The listener is replaced on every call, but a running timer is not restarted, so a
        // second caller receives the remaining time of the existing countdown.
        this.bookingTimerListner = bookingTimerListner;
        if (myCountDownTimer == null) {
            myCountDownTimer = new MyCountDownTimer(plotTotalTime, 1000);
            myCountDownTimer.start();
        }


    }

    /*
    set listner for count down timer
     */
    public void listenBookingTimer(BookingTimerListner bookingTimerListner) {
        // Redirects ticks to a new receiver without touching the countdown itself.
        this.bookingTimerListner = bookingTimerListner;
    }

    public void stopTimer() {
        if (myCountDownTimer != null) {
            // Cancelling and clearing the timer lets the next startBookingTimer begin a fresh 30
            // minutes instead of reusing this one.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /*
    call service to release the held plot
    * */
    public void setReleaseHoldedPlot() {
        // Sends selPlotId and selPlotNo as they stand when called. When offline it only shows a
        // toast, so the activity stays open and no release request is sent.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Releasing Plot...");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            hashMap.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            hashMap.put("plot_id", selPlotId);
            hashMap.put("plot_number", selPlotNo);
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_SET_REALSE_HOLD_PLOT, hashMap);
        } else {
            showToast("No Internet connection");
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /*
    ask whether to release the held plot or continue with it
     */
    public void showAlert(boolean isHold) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose. YES
        // passes isHold to step eight's release, and back presses pass false; NO asks step eight
        // to call the server.
        androidx.appcompat.app.AlertDialog.Builder alBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alBuilder.setCancelable(false);
        LinearLayout messageLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.alert_dailog, null);
        TextView tvMessage = messageLayout.findViewById(R.id.tvMessage);
        TextView btnYes = messageLayout.findViewById(R.id.btnYes);
        TextView btnNo = messageLayout.findViewById(R.id.btnNo);
        tvMessage.setText(getString(R.string.plot_selection_message));
        btnYes.setText("YES");
        btnNo.setText("NO");
        btnYes.setOnClickListener(view -> {
            // alertDialog is assigned below, before show, so it is already set by the time either
            // button can be tapped.
            alertDialog.cancel();
            ((StepEightFragment) fragmentEight).setReleaseHoldedPlot(isHold);
        });
        btnNo.setOnClickListener(view -> {
            alertDialog.cancel();
            ((StepEightFragment) fragmentEight).callServer();
        });
        try {
            alertDialog = alBuilder.create();
            alertDialog.setView(messageLayout, 0, 0, 0, 0);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isSlotBooking() {
        return isSlotBooking;
    }

    public void setSlotBooking(boolean slotBooking) {
        isSlotBooking = slotBooking;
    }

}
