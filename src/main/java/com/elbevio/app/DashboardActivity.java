/*
 * Builds the user dashboard from several web-service replies and routes the user from it to the
 * other screens. initializeViews inflates the swipe-refresh layout and fires the dashboard,
 * default-project, allotted-plot, notification and version requests. Each reply comes back through
 * onResponseReceived, which dispatches on the service method: tile data goes to addView, which
 * lays out tiles and sends both icon setup and clicks through onViewClick by tile id. Project data
 * goes to setData, a state machine on ACTION_TYPE and isdemo that drives MyCountDownTimer, whose
 * onFinish fetches again and moves the state on. The dashboard reply also opens force-document and
 * flat-inquiry dialogs; the document image path runs through permission, picker and crop, then
 * onActivityResult, then an RxJava upload. Most click handlers share a one-second debounce on the
 * static Constants.mLastClickTime.
 */
package com.elbevio.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.DashboardDO;
import com.elbevio.app.objects.DefaultProjectDO;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.objects.UserAllotedPlotDO;
import com.elbevio.app.objects.flat_inquiry.CustomeFlatInqDateTime;
import com.elbevio.app.payment.AllPayments;
import com.elbevio.app.spinner.FlatAptDateSpinner;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tedpark.tedpermission.rx2.TedRx2Permission;
import com.theartofdev.edmodo.cropper.CropImage;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NetworkRequest is given this activity as its ResponseListner, so every callWebServices reply in
 * this class, whatever the service, arrives in onResponseReceived.
 */
public class DashboardActivity extends BaseActivity implements ResponseListner {

    /**
     * Request code for ChangeLocationActivity; onActivityResult reloads the project only when that
     * screen returns RESULT_OK.
     */
    public static final int CHANGE_LOCATION_REQUEST = 123;
    /**
     * Set to this activity in initializeViews; the force-document submit toast uses it as its
     * context.
     */
    public static Activity Dashboard_activity;
    /**
     * Filled from defaultProjectDO.getLocationname() each time setData runs; being static, the
     * last value stays readable after this activity is gone.
     */
    public static String selected_location;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnKnowMore)
    Button btnKnowMore;
    @BindView(R.id.llIDA)
    LinearLayout llIDA;
    @BindView(R.id.llBookPlot)
    LinearLayout llBookPlot;
    @BindView(R.id.llDownloadDocument)
    LinearLayout llDownloadDocument;
    @BindView(R.id.llDrawMgs)
    LinearLayout llDrawMgs;
    @BindView(R.id.LL_MainDashboard)
    LinearLayout LL_MainDashboard;
    @BindView(R.id.tvBookPlot)
    TextView tvBookPlot;
    @BindView(R.id.tvdraw)
    TextView tvDraw;
    @BindView(R.id.allDraw_view)
    LinearLayout allDraw_view;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.days)
    CircleProgressView cDays;
    @BindView(R.id.hours)
    CircleProgressView cHours;
    @BindView(R.id.minutes)
    CircleProgressView cMinutes;
    @BindView(R.id.seconds)
    CircleProgressView cSeconds;
    @BindView(R.id.llProjectDetails)
    LinearLayout llProjectDetails;
    @BindView(R.id.llProjectStatus)
    LinearLayout llProjectStatus;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.llLoanDoc)
    LinearLayout llLoanDoc;
    @BindView(R.id.llDraw)
    LinearLayout llDraw;
    @BindView(R.id.tvLoc)
    TextView tvLoc;
    @BindView(R.id.tvLocationName)
    TextView tvLocationName;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tv_draw_mgs)
    TextView tv_draw_mgs;
    @BindView(R.id.llDrawTimerLayout)
    LinearLayout llDrawTimerLayout;
    @BindView(R.id.llTimerLayout)
    LinearLayout llTimerLayout;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    @BindView(R.id.llAllotment)
    LinearLayout llAllotment;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llDeposits)
    LinearLayout llDeposits;
    @BindView(R.id.ll_draw_timer)
    LinearLayout ll_draw_timer;
    /**
     * Null until setData first starts a countdown. The isdemo 1 and 2 branches only create it when
     * null, while the draw branches replace it, so which timer is live depends on the order of
     * replies.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Holds every RxJava upload and inquiry subscription; onDestroy disposes it so results
     * arriving later no longer reach the dialogs or views.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * HTML text from data.instruction.reginfo in the dashboard reply, shown by showAlertOnReg; it
     * stays empty until a dashboard reply carries that key.
     */
    private String RegInfo = "";
    /**
     * Set by addView from the tile whose id is 13; tapping that tile opens ProjectFlatDetails only
     * when this is non-empty.
     */
    private String url = "";
    private ProgressDialog progressDialog;
    private ListenerSwipeRefreshLayout linearLayout;
    private List<DashboardDO> dashboardDOList;
    private DefaultProjectDO defaultProjectDO;
    /**
     * Counts replies since the last getProjectDetail call; onResponseReceived hides the loader
     * when it reaches exactly 2.
     */
    private int count = 0;
    /**
     * Draw-flow state. ACTION_OTHER makes getProjectDetail load everything; ACTION_GIF and
     * ACTION_MSG_DRAW fetch only the project. setData and onFinish move it OTHER → GIF → MSG_DRAW
     * → OTHER, and ACTION_MSG_SHOW marks a result message already shown.
     */
    private String ACTION_TYPE = null;
    private static final String ACTION_MSG_SHOW = "action_msg_show";
    private static final String ACTION_MSG_DRAW = "action_msg_draw";
    private static final String ACTION_GIF = "action_gif";
    private static final String ACTION_OTHER = "action_other";
    /**
     * Holds the integer versionCode as a float so it can be compared with the stored preference
     * parsed by Float.parseFloat; stays 0 if the package lookup fails.
     */
    private float currentVersionCode = 0;
    /**
     * Null until a WS_GET_USER_ALLOTED_PLOT reply parses to a UserAllotedPlotDO; tile 3 refuses a
     * new booking when its total count is above 0.
     */
    private UserAllotedPlotDO allottedPlotDO;
    /**
     * True for 10 seconds after the first back press; a second press in that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * dialog is shared by openSurakshaFlatDialog and openSurakshaFlatDialog2, so the inquiry
     * success handler cancels whichever was opened last; dialogSiteVisit is dismissed from
     * openFlatAptDialog.
     */
    private Dialog dialog, dialogFlatApt, dialogForceId, dialogSiteVisit;
    private TextView txtForceIdSelected;
    /**
     * imagePath is set after a successful crop and is what the force-document upload sends; the
     * two slot strings hold the site-visit choice and are reset each time the appointment dialog
     * opens.
     */
    private String imagePath = "", selectedTSlot = "", selectedDateSlot = "";
    /**
     * Spinner items: index 0 is always the siteVisitDate placeholder, then each appointment date
     * in dd-MMMM-yyyy form.
     */
    private ArrayList aptDateList = new ArrayList();
    /**
     * Placeholder shown first in the date spinner; the submit check treats a selection equal to
     * this text as no date.
     */
    private String siteVisitDate = "Site Visit Date";
    @BindView(R.id.img_support_icon)
    ImageView img_support_icon;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;


    @Override
    protected void initializeViews() {
        // Starting in ACTION_OTHER makes the first getProjectDetail send all three requests rather
        // than the project-only fetch.
        ACTION_TYPE = ACTION_OTHER;

        // Inflated with no parent, so the match-parent layout params are supplied when it is added
        // to llBaseMain.
        linearLayout = (ListenerSwipeRefreshLayout) inflater
                .inflate(R.layout.layout_user_dashboard, null);

        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The @BindView fields live inside this inflated layout, so binding must follow the
        // inflate and come before any field is used; the setMaxValue calls below would fail on
        // unbound views.
        ButterKnife.bind(this, linearLayout);
        // Dial ranges match what onTick writes: seconds and minutes 0–59, hours 0–23; the days
        // dial has a maximum of 365.
        cSeconds.setMaxValue(60);
        cMinutes.setMaxValue(60);
        cHours.setMaxValue(24);
        cDays.setMaxValue(365);
        getProjectDetail();
        SetUserVersion();

        Dashboard_activity = this;
        // Pull-to-refresh forces ACTION_OTHER so a refresh is a full reload even mid-draw; the
        // spinner is stopped by the first reply in onResponseReceived.
        linearLayout.setOnRefreshListener(() -> {
            ACTION_TYPE = ACTION_OTHER;
            getProjectDetail();
            getNotificationsData();
        });
        getNotificationsData();
    }

    /**
     * Sends the stored URN; when offline it does nothing and shows no error, unlike the other
     * requests. The reply's unread count becomes the badge.
     */
    private void getNotificationsData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> params = new HashMap<>();
            params.put(PreferenceUtils.URN, preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_NOTIFICATION, params);
        }
    }

    /**
     * Reports the installed version once per new build. An empty stored code, or one lower than
     * the installed one, triggers the call; e.g. stored "12" and installed 13 sends "13.0", since
     * String.valueOf of a float adds ".0".
     */
    private void SetUserVersion() {
        // currentVersionCode must be read first; otherwise the comparisons below run against 0.
        getVersionInfo();
        String Code = preferenceUtils.getStringFromPreference(PreferenceUtils.APP_VERSION_CODE, "");

        if (Code.equalsIgnoreCase("")) {
            userAppVersionAPI(String.valueOf(currentVersionCode));
        } else {
            // The stored text is whatever the server returned as versionCode via
            // ParseResponseUserAppVersion, so it must be something Float.parseFloat accepts.
            float version_Code = Float.parseFloat(Code);
            if (version_Code < currentVersionCode)
                userAppVersionAPI(String.valueOf(currentVersionCode));

        }

    }


    /**
     * Unlike getNotificationsData, an offline device gets a network-error toast here.
     */
    private void userAppVersionAPI(String versionCode) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            params.put("versionCode", versionCode);
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_USER_APP_VERSION, params);

        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads PackageInfo.versionCode for this app; on NameNotFoundException currentVersionCode
     * keeps its previous value.
     */
    private void getVersionInfo() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both badge counts are refreshed every time the screen returns to the front, not only on
     * first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSuptTotalNotification();
        updateGlobalNotification();
    }

    /**
     * Compares text, not numbers: "0" hides the badge, any other stored string, e.g. "3", is shown
     * as it is.
     */
    private void updateGlobalNotification() {
        String value = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
        if (!value.equalsIgnoreCase("0")) {
            getNotificationCountView().setText(value);
            getNotificationCountView().setVisibility(View.VISIBLE);
        } else {
            getNotificationCountView().setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the tile grid from dashboardDOList: two tiles per inflated dashboard_cell row, then
     * one single-tile row for an odd remainder. The notification badge is refreshed first, the
     * same way updateGlobalNotification does it.
     */
    private void addView(int numViews) {
        String value = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
        if (!value.equalsIgnoreCase("0")) {
            getNotificationCountView().setText(value);
            getNotificationCountView().setVisibility(View.VISIBLE);
        } else {
            getNotificationCountView().setVisibility(View.GONE);
        }

        // Cleared first so each dashboard reply replaces the grid instead of appending to it.
        allDraw_view.removeAllViews();

        if (numViews == 0)
            return;
        // For 5 tiles: views = 2 paired rows using positions 0–3, singleView = 1 puts position 4
        // in the single row; for 0 tiles the early return leaves the grid empty.
        int views = numViews / 2, singleView = numViews % 2, position = 0;
        for (int v = 0; v < views; v++) {
            View view = inflater.inflate(R.layout.dashboard_cell, null);
            LinearLayout dashboard_first_ll = view
                    .findViewById(R.id.dashboard_first_ll);
            LinearLayout dashboard_second_ll = view
                    .findViewById(R.id.dashboard_second_ll);

            ImageView dashboard_first_iv = view.findViewById(R.id.dashboard_first_iv);
            ImageView dashboard_second_iv = view.findViewById(R.id.dashboard_second_iv);

            TextView dashboard_first_txt = view
                    .findViewById(R.id.dashboard_first_txt);
            TextView dashboard_second_txt = view
                    .findViewById(R.id.dashboard_second_txt);

            dashboard_first_txt
                    .setText(dashboardDOList.get(position).getHeader());
            // url takes the address of the tile with id 13; if several have it the last one wins,
            // and if none does url keeps its earlier value.
            if (dashboardDOList.get(position).getId() == 13) {
                url = dashboardDOList.get(position).getUrl();
            }
            // getColor must be a string Color.parseColor accepts, such as #RRGGBB; anything else
            // throws IllegalArgumentException.
            dashboard_first_ll.setBackgroundColor(Color.parseColor(dashboardDOList.get(position).getColor()));
            // Passing the ImageView only sets the icon; the id is found again from the header text
            // through getID.
            onViewClick(getID(dashboard_first_txt.getText().toString().toLowerCase()), dashboard_first_iv);
            position++;
            dashboard_second_txt.setText(dashboardDOList.get(position).getHeader());
            if (dashboardDOList.get(position).getId() == 13) {
                url = dashboardDOList.get(position).getUrl();
            }
            dashboard_second_ll.setBackgroundColor(Color.parseColor(dashboardDOList.get(position).getColor()));
            onViewClick(getID(dashboard_second_txt.getText().toString().toLowerCase()), dashboard_second_iv);
            position++;
            // The listeners resolve the id from the tile text at click time against the current
            // dashboardDOList, then run the action with a null ImageView.
            dashboard_first_ll.setOnClickListener(v1 -> onViewClick(getID(dashboard_first_txt.getText().toString().toLowerCase()), null));
            dashboard_second_ll.setOnClickListener(v1 -> onViewClick(getID(dashboard_second_txt.getText().toString().toLowerCase()), null));
            allDraw_view.addView(view);
        }
        // The single-tile row hides the paired layout inside the same cell and shows the
        // full-width one instead.
        if (singleView == 1) {
            View view = inflater.inflate(R.layout.dashboard_cell, null);
            LinearLayout dashboard_main_ll = view
                    .findViewById(R.id.dashboard_main_ll);
            dashboard_main_ll.setVisibility(View.GONE);
            LinearLayout dashboard_single_ll = view.findViewById(R.id.dashboard_single_ll);
            dashboard_single_ll.setVisibility(View.VISIBLE);
            ImageView dashboard_single_iv = view.findViewById(R.id.dashboard_single_iv);
            TextView dashboard_single_txt = view.findViewById(R.id.dashboard_single_txt);
            dashboard_single_txt
                    .setText(dashboardDOList.get(position).getHeader());
            if (dashboardDOList.get(position).getId() == 13) {
                url = dashboardDOList.get(position).getUrl();
            }
            onViewClick(getID(dashboard_single_txt.getText().toString().toLowerCase()), dashboard_single_iv);
            dashboard_single_ll.setBackgroundColor(Color.parseColor(dashboardDOList.get(position).getColor()));
            dashboard_single_ll.setOnClickListener(v -> onViewClick(getID(dashboard_single_txt.getText().toString().toLowerCase()), null));
            allDraw_view.addView(view);
        }
    }

    /**
     * Returns the id of the first tile whose header equals the name ignoring case, or 0 when none
     * matches; 0 falls to the default case of onViewClick, and tiles with duplicate headers all
     * share the first one's id.
     */
    private int getID(String name) {
        for (int i = 0; i < dashboardDOList.size(); i++) {
            if (name.equalsIgnoreCase(dashboardDOList.get(i).getHeader())) {
                return dashboardDOList.get(i).getId();
            }
        }
        return 0;
    }


    // With an ImageView the tile icon is set, without one the tile's action runs
    private void onViewClick(int id, ImageView iv) {
        switch (id) {
            case 1:
                if (iv == null)
                    showAlertOnReg();
                else {
                    iv.setImageResource(R.drawable.ic_book_plot);
                }
                break;
            case 2:
                if (iv == null)
                    Toasty.info(this, "Coming Soon...").show();
                else {
                    iv.setImageResource(R.drawable.ic_app_trans_logo);
                }
                break;
            case 3:
                // Debounce: a click within 1000 ms of the last accepted one is dropped. The guard
                // only applies when acting, so icon setup is never skipped; the timestamp is a
                // static on Constants and is shared with every handler that uses it.
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    // While the allotted-plot reply has not arrived the field is null and booking
                    // is allowed.
                    if (allottedPlotDO != null && allottedPlotDO.getTotal_count() > 0) {
                        showAlertDialog("Alert!",
                                "You have already allocated with one plot. \nYou can't book another plot.",
                                "OK", "", "");

                    } else {
                        Intent plotBookingActivity = new Intent(this, PlotBookingActivity.class);
                        // "Book A Plot" is checked before "Slot". A project type matching neither
                        // books a plot. defaultProjectDO must already be loaded here.
                        plotBookingActivity.putExtra("booking_type", "plot_booking");
                        if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Book A Plot")) {
                            plotBookingActivity.putExtra("booking_type", "plot_booking");
                        } else if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Slot")) {
                            plotBookingActivity.putExtra("booking_type", "slot_booking");
                        }
                        startActivity(plotBookingActivity);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

                    }
                } else {
                    iv.setImageResource(R.drawable.ic_book_plot);
                }
                break;
            case 4:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(DashboardActivity.this, ProjectDetailActivity.class);
                    intent.putExtra("from", "dashboard_screen");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                } else {
                    iv.setImageResource(R.drawable.ic_project_details);
                }
                break;

            case 5:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    // Flat users (PROJECT_OFFERS "2") get a flat screen, with the Ver2 screen only
                    // for project ids 17 or 18; any other offer goes to plot details. An empty or
                    // non-numeric project id counts as 0.
                    String project_offer = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
                    int projectId = 0;
                    String project_id = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
                    if (!project_id.isEmpty()) {
                        try {
                            projectId = Integer.parseInt(project_id);
                        } catch (Exception e) {
                            projectId = 0;
                        }
                    }
                    if (project_offer != null && project_offer.equalsIgnoreCase("2")) {
                        if (projectId == 17 || projectId == 18) {
                            startActivity(new Intent(DashboardActivity.this, UserAllottedFlatDetailsVer2Activity.class));
                        } else {
                            startActivity(new Intent(DashboardActivity.this, UserAllottedFlatDetailsActivity.class));
                        }
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                    } else {
                        startActivity(new Intent(DashboardActivity.this, UserAllottedPlotDetailsActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                    }
                } else {
                    iv.setImageResource(R.drawable.ic_allotment);
                }
                break;
            case 6:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    // Same PROJECT_OFFERS "2" test as case 5 picks the flat or plot dues screen.
                    String project_offer = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
                    if (project_offer != null && project_offer.equalsIgnoreCase("2")) {
                        startActivity(new Intent(DashboardActivity.this, DuesDepositsFlatActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                    } else {
                        startActivity(new Intent(DashboardActivity.this, DuesDepositsActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                    }
                } else {
                    iv.setImageResource(R.drawable.ic_dues_deposite_information);
                }
                break;
            case 7:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    startNewActivity(UserProfileActivity.class);
                } else {
                    iv.setImageResource(R.drawable.ic_profile);
                }
                break;
            case 8:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent;
                    // A non-empty USER_ID opens the gallery for the stored project, sending "0"
                    // when no project id is stored; without a user the project status screen opens
                    // instead.
                    String user = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
                    if (user != null && !user.isEmpty()) {
                        intent = new Intent(DashboardActivity.this, GalleriesListActivity.class);
                        intent.putExtra("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
                    } else {
                        intent = new Intent(DashboardActivity.this, ProjectStatusActivity.class);
                    }
                    intent.putExtra("from", "dashboard_screen");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                } else {
                    iv.setImageResource(R.drawable.ic_project_status);
                }
                break;
            case 9:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    // FaqActivity receives the extra "Bank" with the value "Bank".
                    Intent intent = new Intent(this, FaqActivity.class);
                    intent.putExtra("Bank", "Bank");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                } else {
                    iv.setImageResource(R.drawable.ic_loan_document);
                }
                break;
            case 10:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    startNewActivity(DownLoadDocActivity.class);
                } else {
                    iv.setImageResource(R.drawable.ic_download_document);
                }
                break;
            case 11:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    startNewActivity(HelpSupportActivity.class);
                } else {
                    iv.setImageResource(R.drawable.ic_contactus);
                }
                break;
            case 13:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    // Only acts when addView has found a tile with id 13; otherwise the tap is
                    // accepted by the debounce but does nothing.
                    if (url != null && !url.isEmpty()) {
                        Intent i = new Intent(DashboardActivity.this, ProjectFlatDetails.class);
                        i.putExtra("url", url);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

                    }
                } else iv.setImageResource(R.drawable.ic_elbevio_logo_white);
                break;
            case 16:
                if (iv == null && SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                if (iv == null) {
                    Constants.mLastClickTime = SystemClock.elapsedRealtime();
                    Intent i = new Intent(DashboardActivity.this, PlotResaleActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

                } else iv.setImageResource(R.drawable.ic_plot_resale);
                break;

            // Any id without its own case, including the 0 from an unmatched header, gets the logo
            // icon and a "Coming Soon" toast on click.
            default:
                if (iv == null)
                    Toasty.info(this, "Coming Soon...").show();
                else {
                    iv.setImageResource(R.drawable.ic_elbevio_logo_white);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location change reloads the project only; the tile grid is not refetched here.
        if (requestCode == CHANGE_LOCATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                getProjectDetail();
            }
        }

        // Gallery (101) and camera (102) results are both handed to CropImage, whose own result
        // comes back to this method under 203.
        if (requestCode == 101) {
            if (data != null) {
                CropImage.activity(Uri.parse(data.getData().toString())).start(this);
            }
        } else if (requestCode == 102) {
            if (data != null) {
                // A capture intent with no output Uri returns a small bitmap in the "data" extra;
                // it is written to MediaStore by getImageUri so the cropper gets a Uri.
                Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                Uri contactUri = getImageUri(DashboardActivity.this, bitmap);
                CropImage.activity(Uri.parse(contactUri.toString())).start(DashboardActivity.this);
            }
        }
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image's file path becomes imagePath; checkPathImage then marks the
                // file as chosen in the force-document dialog.
                Uri resultUri = result.getUri();
                Bitmap bm = null;
                try {
                    bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    imagePath = Utility.getPathFromUri(this, resultUri);
                    // txtForceIdSelected is only assigned in openForceDocDialog, which is the path
                    // that starts this picker, so the dialog's label already exists here.
                    checkPathImage(imagePath);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop failure shows the library's error message and leaves imagePath unchanged.
                Exception error = result.getError();
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resets the reply counter, then sends one request in the GIF and MSG_DRAW states and three
     * otherwise. With three replies the loader hides on the second; with one it never reaches 2,
     * so setData hides the loader itself in those states.
     */
    private void getProjectDetail() {
        count = 0;
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));


            // During the draw flow only the project is refetched, so the tile grid and allotted
            // plot are left as they are.
            if (ACTION_TYPE.equalsIgnoreCase(ACTION_GIF)) {
                NetworkRequest networkRequest = new NetworkRequest(this, this);
                networkRequest.callWebServices(ServiceMethods.WS_GET_DEFAULT_PROJECT, params);

            } else if (ACTION_TYPE.equalsIgnoreCase(ACTION_MSG_DRAW)) {
                NetworkRequest networkRequest = new NetworkRequest(this, this);
                networkRequest.callWebServices(ServiceMethods.WS_GET_DEFAULT_PROJECT, params);

            } else {

                NetworkRequest networkRequest = new NetworkRequest(this, this);
                networkRequest.callWebServices(ServiceMethods.WS_GET_DASHBOARD, params);

                NetworkRequest networkRequestA = new NetworkRequest(this, this);
                networkRequestA.callWebServices(ServiceMethods.WS_GET_DEFAULT_PROJECT, params);

                NetworkRequest networkRequestB = new NetworkRequest(this, this);
                networkRequestB.callWebServices(ServiceMethods.WS_GET_USER_ALLOTED_PLOT, params);
            }
        } else {
            // Offline, the pull-to-refresh spinner must be stopped here because no reply will
            // arrive to stop it.
            linearLayout.setRefreshing(false);
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick({
            R.id.llProjectStatus,
            R.id.llDeposits,
            R.id.llProjectDetails,
            R.id.llDraw,
            R.id.tvLocation,
            R.id.rlChangeLocation,
            R.id.llBookPlot,
            R.id.llDrawMgs,
            R.id.llAllotment,
            R.id.llProfileLayout,
            R.id.llDashboard,
            R.id.llLoanDoc,
            R.id.llDownloadDocument,
            R.id.llShare,
            R.id.llSupport,
            R.id.llContact
    })
    public void onClick(View view) {
        // Book plot, loan document and download document reuse onViewClick with fixed ids 3, 9 and
        // 10, so they get the same debounce and actions as the matching tiles.
        switch (view.getId()) {
            case R.id.llShare:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                sharePost();
                break;
            case R.id.llDraw:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                // Does nothing until both the project and the tiles have loaded and the project
                // has a demo address.
                if (defaultProjectDO == null || dashboardDOList == null || defaultProjectDO.getDemourl().equalsIgnoreCase("")) {
                    return;
                }
                // The registration fee counts as paid when no tile with id 1 is offered
                boolean isRegFee = true;
                for (int v = 0; v < dashboardDOList.size(); v++) {
                    if (dashboardDOList.get(v).getId() == 1) {
                        isRegFee = false;
                        break;
                    }
                }
                // With no registration tile the demo screen opens with the demo address; otherwise
                // the user is told to pay first.
                if (isRegFee) {
                    Intent intent = new Intent(this, DemoForDrawSlotActivity.class);
                    intent.putExtra("from", "");
                    intent.putExtra("url", defaultProjectDO.getDemourl());
                    startActivity(intent);
                } else {
                    showAlertDialog("Alert!", "Please pay your registration fee.",
                            "OK", "", "");
                }
                break;
            case R.id.llDeposits:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(DashboardActivity.this, DuesDepositsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;

            case R.id.llDrawMgs:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startNewActivity(DownLoadDocActivity.class);
                break;

            case R.id.llAllotment:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(this, UserAllottedPlotDetailsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;

            case R.id.llBookPlot:
                onViewClick(3, null);
                break;
            case R.id.llLoanDoc:
                onViewClick(9, null);
                break;
            case R.id.llDownloadDocument:
                onViewClick(10, null);
                break;

            case R.id.llProjectDetails:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(DashboardActivity.this, ProjectDetailActivity.class);
                intent.putExtra("from", "dashboard_screen");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;

            // Both the location text and its container open the picker for a result, handled
            // through CHANGE_LOCATION_REQUEST in onActivityResult.
            case R.id.rlChangeLocation:
            case R.id.tvLocation:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startActivityForResult(new Intent(DashboardActivity.this, ChangeLocationActivity.class),
                        CHANGE_LOCATION_REQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;

            case R.id.llProjectStatus:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intetProjStatus = new Intent(DashboardActivity.this, ProjectStatusActivity.class);
                intetProjStatus.putExtra("from", "dashboard_screen");
                startActivity(intetProjStatus);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
            case R.id.llDashboard:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startNewActivity(DashboardActivity.class);
                break;

            case R.id.llSupport:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                doSupport();
                break;
            case R.id.llContact:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                startNewActivity(HelpSupportActivity.class);
                break;
        }


    }

    /**
     * Applies the loaded project: labels, location, then the timer and draw views by isdemo and
     * ACTION_TYPE. The outer catch takes date ParseExceptions, the inner one
     * NullPointerExceptions, so a bad or missing date stops the rest of the block. The
     * demo-address check at the end still runs after the inner catch.
     */
    private void setData() {
        try {
            // A project type containing neither phrase leaves the button text as it was.
            if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Book A Plot")) {
                tvBookPlot.setText("Book Plot\n");
            } else if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Slot")) {
                tvBookPlot.setText("Book Slot\n");
            }
            selected_location = defaultProjectDO.getLocationname();
            // The project name, not the location name, is shown in both location views.
            tvLocation.setText(defaultProjectDO.getProjectname());
            tvLocationName.setText(defaultProjectDO.getProjectname());

            tvLoc.setText(defaultProjectDO.getTimerHeader());
            llDrawTimerLayout.setVisibility(View.GONE);
            tvDraw.setVisibility(View.GONE);
            try {
                // Both dates come from the server in the same pattern, so countdowns are measured
                // against the server's current time, not the device clock; e.g. a difference of
                // 90,061,000 ms shows 1 day, 1 h, 1 min, 1 s.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat dfa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date targetdate;
                Date currdate;
                // isdemo 1 counts down to targetdate while it is still in the future; the draw
                // views stay hidden.
                if (defaultProjectDO.getIsdemo() == 1) {
                    llDrawMgs.setVisibility(View.GONE);
                    llDraw.setVisibility(View.GONE);
                    targetdate = df.parse(defaultProjectDO.getTargetdate());
                    currdate = dfa.parse(defaultProjectDO.getCurrent_date());
                    if (targetdate.compareTo(currdate) > 0) {
                        llTimerLayout.setVisibility(View.VISIBLE);
                        llDraw.setVisibility(View.GONE);

                        // A timer started by an earlier reply keeps running, so a refresh does not
                        // restart it.
                        if (myCountDownTimer == null) {
                            myCountDownTimer = new MyCountDownTimer(
                                    targetdate.getTime() - currdate.getTime(),
                                    1000);
                            myCountDownTimer.start();
                        }
                    }
                } else if (defaultProjectDO.getIsdemo() == 2) {
                    llDrawMgs.setVisibility(View.GONE);
                    llDraw.setVisibility(View.GONE);
                    targetdate = df.parse(defaultProjectDO.getTargetdate());
                    currdate = dfa.parse(defaultProjectDO.getCurrent_date());
                    if (targetdate.compareTo(currdate) > 0) {
                        llTimerLayout.setVisibility(View.VISIBLE);

                        if (myCountDownTimer == null) {
                            myCountDownTimer = new MyCountDownTimer(
                                    targetdate.getTime() - currdate.getTime(),
                                    1000);
                            myCountDownTimer.start();
                        }
                    } else {
                        llDraw.setVisibility(View.GONE);
                    }
                } else if (defaultProjectDO.getBooking_status() == 0 && defaultProjectDO.getIsdemo() == 3) {

                    llDraw.setVisibility(View.GONE);
                    llTimerLayout.setVisibility(View.GONE);
                    targetdate = df.parse(defaultProjectDO.getTargetdate());
                    currdate = dfa.parse(defaultProjectDO.getCurrent_date());
                    // MSG_DRAW shows the draw result. The loader is hidden here because only one
                    // request was sent. Setting isdemo to 0 on the local object makes a later
                    // onFinish take its non-draw branch.
                    if (ACTION_TYPE.equalsIgnoreCase(ACTION_MSG_DRAW)) {

                        hideLoader();
                        tvDraw.setVisibility(View.GONE);
                        llDrawTimerLayout.setVisibility(View.GONE);
                        llDrawMgs.setVisibility(View.VISIBLE);
                        tv_draw_mgs.setVisibility(View.VISIBLE);
                        tv_draw_mgs.setText(Html.fromHtml(defaultProjectDO.getDrawmsg()));
                        defaultProjectDO.setIsdemo(0);

                        // A success result is green and clickable, and the click opens
                        // DownLoadDocActivity; a failure is red and not clickable.
                        if (defaultProjectDO.isIssuccess()) {
                            llDrawMgs.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.success_green_color));
                            llDrawMgs.setClickable(true);
                        } else {
                            llDrawMgs.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.failed_red_color));
                            llDrawMgs.setClickable(false);
                        }


                        // Back to ACTION_OTHER so the next refresh is a full load.
                        ACTION_TYPE = ACTION_OTHER;

                    } else if (ACTION_TYPE.equalsIgnoreCase(ACTION_GIF)) {
                        hideLoader();
                        try {
                            targetdate = df.parse(defaultProjectDO.getDrawtargetdate());
                            currdate = dfa.parse(defaultProjectDO.getCurrent_date());
                            llTimerLayout.setVisibility(View.GONE);
                            llDraw.setVisibility(View.GONE);
                            if (targetdate.compareTo(currdate) > 0) {
                                llDrawTimerLayout.setVisibility(View.VISIBLE);
                                tvDraw.setVisibility(View.VISIBLE);
                                web_view.getSettings().setJavaScriptEnabled(false);
                                // Inline HTML that shows an asset GIF on the same orange as the
                                // view background; JavaScript is turned off before loading.
                                String data = "<html><body bgcolor=\"#f27435\"><center>" +
                                        "<img src=\"file:///android_asset/draw_machine2.gif\"></img>" +
                                        "</body></html>";
                                web_view.loadDataWithBaseURL("/", data,
                                        "text/html", "UTF-8", null);
                                web_view.getSettings().setLoadWithOverviewMode(true);
                                web_view.getSettings().setUseWideViewPort(true);
                                web_view.setBackgroundColor(Color.parseColor("#f27435"));

                                tvDraw.setText(Html.fromHtml(defaultProjectDO.getDrawmsg()));
                                myCountDownTimer = new MyCountDownTimer(targetdate.getTime() - currdate.getTime(), 1000);
                                myCountDownTimer.start();

                            } else {
                                tvDraw.setVisibility(View.GONE);
                                llDrawTimerLayout.setVisibility(View.GONE);
                                llTimerLayout.setVisibility(View.GONE);
                                llDraw.setVisibility(View.GONE);
                                ACTION_TYPE = ACTION_MSG_DRAW;
                                getProjectDetail();
                            }
                        } catch (Exception e) {
                            System.out.println("exception:" + e);
                        }
                    } else {
                        llDrawMgs.setVisibility(View.GONE);
                        tv_draw_mgs.setVisibility(View.GONE);
                        llTimerLayout.setVisibility(View.GONE);
                        llDraw.setVisibility(View.GONE);

                        if (defaultProjectDO.getIsvisible() != null) {

                            // While isvisible is after the current date, the result message stays
                            // up and the state becomes ACTION_MSG_SHOW; otherwise the message is
                            // hidden.
                            if (df.parse(defaultProjectDO.getIsvisible()).compareTo(dfa.parse(defaultProjectDO.getCurrent_date())) > 0) {
                                llDrawMgs.setVisibility(View.VISIBLE);
                                tv_draw_mgs.setVisibility(View.VISIBLE);
                                tv_draw_mgs.setText(Html.fromHtml(defaultProjectDO.getDrawmsg()));
                                ACTION_TYPE = ACTION_MSG_SHOW;
                                if (defaultProjectDO.isIssuccess()) {
                                    llDrawMgs.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.success_green_color));
                                    llDrawMgs.setClickable(true);
                                } else {
                                    llDrawMgs.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.failed_red_color));
                                    llDrawMgs.setClickable(false);
                                }
                            } else {
                                llDrawMgs.setVisibility(View.GONE);
                                tv_draw_mgs.setVisibility(View.GONE);
                            }
                        } else if (targetdate.compareTo(currdate) > 0) {
                            ACTION_TYPE = ACTION_OTHER;

                            llTimerLayout.setVisibility(View.VISIBLE);
                            // The previous timer is cancelled and its dials set to zero before
                            // the new timer takes over.
                            if (myCountDownTimer != null) {
                                myCountDownTimer.cancel();
                                myCountDownTimer.onTick(0);
                            }
                            myCountDownTimer = new MyCountDownTimer(
                                    targetdate.getTime() - currdate.getTime(),
                                    1000);
                            myCountDownTimer.start();
                        } else {
                            ACTION_TYPE = ACTION_GIF;
                            getProjectDetail();
                        }
                    }
                } else {

                    tvDraw.setVisibility(View.GONE);
                    llDrawTimerLayout.setVisibility(View.GONE);
                    llTimerLayout.setVisibility(View.GONE);
                    llDraw.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                System.out.println("exception" + e.getMessage());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Regardless of the branch above, llDraw is hidden when the demo address is null or empty.
        if (defaultProjectDO != null && defaultProjectDO.getDemourl() != null) {
            if (defaultProjectDO.getDemourl().equalsIgnoreCase("")) {
                llDraw.setVisibility(View.GONE);
            }
        } else {
            llDraw.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for every callWebServices reply. The counter and the refresh spinner are updated
     * before the error check, so failed replies also count toward hiding the loader. Error replies
     * are otherwise ignored.
     */
    @Override
    public void onResponseReceived(ResponseDO rdo) {

        // Every service's reply increments this, including notification, support and version
        // replies, and the loader hides when it reaches exactly 2.
        ++count;
        if (count == 2)
            hideLoader();
        if (linearLayout.isRefreshing()) {
            linearLayout.setRefreshing(false);
        }
        if (!rdo.isError()) {

            switch (rdo.getServiceMethods()) {
                case WS_GET_DEFAULT_PROJECT:
                    // A reply containing this text is dropped before parsing, and the early return
                    // also skips the rest of the method.
                    if (rdo.getResponse().contains("please 0 enter number only")) {
                        return;
                    }
                    // Only the first project in the parsed list is used; an empty or null list
                    // keeps the previous defaultProjectDO.
                    List<DefaultProjectDO> defaultProjectDOList = (List<DefaultProjectDO>) new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (defaultProjectDOList != null && defaultProjectDOList.size() > 0) {
                        defaultProjectDO = defaultProjectDOList.get(0);
                        if (defaultProjectDO != null) {
                            setData();
                        }
                    }
                    break;
                case WS_GET_USER_ALLOTED_PLOT:
                    if (rdo.getResponse().contains("please 0 enter number only")) {
                        return;
                    }
                    // Any parse result other than a UserAllotedPlotDO leaves the previous
                    // allotted-plot value in place.
                    Object object = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (object instanceof UserAllotedPlotDO) {
                        allottedPlotDO = (UserAllotedPlotDO) object;
                    }
                    break;
                case WS_GET_NOTIFICATION:
                    Object objectNoti = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A String result means no notification list was parsed, and the stored count
                    // is then left unchanged.
                    if (objectNoti != null && !(objectNoti instanceof String)) {
                        ArrayList<NotificationDO> notificationDO = (ArrayList<NotificationDO>) objectNoti;
                        // This local count shadows the reply-counter field, so counting unread
                        // items does not disturb it; e.g. 5 notifications with 2 unread store "2".
                        int count = 0;
                        for (int index = 0; index < notificationDO.size(); index++) {
                            if (notificationDO.get(index).getIsread() == 0) {
                                count++;
                            }

                        }
                        preferenceUtils.saveString(PreferenceUtils.NOTIFI_COUNT, "" + count);
                        // The same unread count is written to the launcher icon badge through
                        // ShortcutBadger.
                        ShortcutBadger.applyCount(getApplicationContext(), count);
                        updateGlobalNotification();

                    }
                    break;

                case WS_GET_DASHBOARD:
                    if (rdo.getResponse().contains("please 0 enter number only")) {
                        return;
                    }
                    // Parsed before the JSON reads below so the tile list does not depend on those
                    // optional blocks.
                    Object object2 = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    try {
                        // A separate try keeps a missing instruction block from blocking the
                        // force-document and flat-inquiry steps below.
                        JSONObject reginfoobj = new JSONObject(rdo.getResponse());
                        JSONObject j2 = reginfoobj.getJSONObject("data").getJSONObject("instruction");
                        RegInfo = j2.getString("reginfo");

                    } catch (JSONException e) {

                    }

                    try {
                        JSONObject jsonObject = new JSONObject(rdo.getResponse());
                        setForceDocument(jsonObject.getJSONObject("data").getJSONObject("force_document"));
                        // If force_document is missing the exception skips flat_inquiry as well,
                        // since the lookup for it comes second.
                        setFlatInquiry(jsonObject.getJSONObject("data").getJSONObject("flat_inquiry"));
                    } catch (JSONException e) {
                    }

                    // A null parse result leaves the existing grid in place; a non-null list
                    // rebuilds it.
                    dashboardDOList = (List<DashboardDO>) object2;
                    if (dashboardDOList != null) {
                        addView(dashboardDOList.size());
                    }


                    break;
                case WS_GET_SUPPORT_TOTAL_NOTIF:
                    ParseResponseSupport(rdo.getResponse());
                    break;

                case WS_USER_APP_VERSION:
                    ParseResponseUserAppVersion(rdo.getResponse());
                    break;
            }
        }
    }

    /**
     * Updates the document banner, then opens the document dialog for status "0", "1" or "2". Any
     * missing key stops the method at that point without a message. Because setIDA runs first, the
     * banner still updates when only status or title is missing.
     */
    private void setForceDocument(JSONObject forceDocObj) {
        try {
            int is_view = forceDocObj.getInt("is_view");
            String header = forceDocObj.getString("header");
            setIDA(is_view, header);
            String status = forceDocObj.getString("status");
            String msg = forceDocObj.getString("title");
            if (!status.isEmpty()) {
                if (status.equalsIgnoreCase("0") ||
                        status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2")) {
                    openForceDocDialog(msg, status);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Every listed key must exist; one missing key aborts the whole method and opens no dialog.
     * The appointment dialog and one of the flat dialogs can both open from the same reply.
     */
    private void setFlatInquiry(JSONObject jsonObject) {
        List<CustomeFlatInqDateTime> allApts = new ArrayList<>();
        List<CustomeFlatInqDateTime> times = new ArrayList<>();
        try {
            boolean is_view = jsonObject.getBoolean("is_view");
            boolean whatsapp_status = jsonObject.getBoolean("whatsapp_status");
            boolean appointment_status = jsonObject.getBoolean("appointment_status");
            String flat_location = jsonObject.getString("flat_location");
            String flat_location_id = jsonObject.getString("flat_location_id");
            String flattype_id = jsonObject.getString("flattype_id");
            String icon = jsonObject.getString("icon");
            String image = jsonObject.getString("image");
            String flat_url = jsonObject.getString("flat_url");
            String appointment_title = jsonObject.getString("appointment_title");
            String whatsapp_message = jsonObject.getString("whatsapp_message");

            // The appointment dialog opens first, under the dialog opened below.
            if (appointment_status) {
                // The dates and times are read with getString and parsed again, which accepts
                // either an embedded array or a string holding one; entries without the key give
                // an empty string through optString.
                JSONArray temp = new JSONArray(jsonObject.getString("appointment_dates"));
                for (int i = 0; i < temp.length(); i++) {
                    JSONObject eachTemp = temp.getJSONObject(i);
                    CustomeFlatInqDateTime obj = new CustomeFlatInqDateTime();
                    obj.setDate(eachTemp.optString("date"));
                    allApts.add(obj);
                }
                JSONArray temp2 = new JSONArray(jsonObject.getString("appointment_times"));
                for (int i = 0; i < temp2.length(); i++) {
                    JSONObject eachTemp = temp2.getJSONObject(i);
                    CustomeFlatInqDateTime obj = new CustomeFlatInqDateTime();
                    obj.setTime(eachTemp.optString("time"));
                    times.add(obj);
                }
                openFlatInquiryStep3(allApts, times, image, flat_location, flat_location_id, flat_url, appointment_title);
            }

            // is_view shows the image dialog; otherwise the WhatsApp step opens only while
            // whatsapp_status is false.
            if (is_view) {
                openSurakshaFlatDialog(icon);
            } else {
                if (!whatsapp_status) {
                    openSurakshaFlatDialog2(flat_location, flattype_id, image, whatsapp_message);
                }
            }

        } catch (JSONException e) {
        }
    }

    //step3 site apts
    private void openFlatInquiryStep3(List<CustomeFlatInqDateTime> allApts, List<CustomeFlatInqDateTime> times,
                                      String imageUrl, String flatLocation, String locationId, String flatUrl, String appointmentHeader) {
        // Kept in dialogSiteVisit as well so openFlatAptDialog can close it after a successful
        // booking. It reuses the inquiry layout with only the step-3 section visible.
        Dialog dialog = dialogSiteVisit = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_suraksha_flat_inquiry);
        dialog.setCanceledOnTouchOutside(false);
        Button btnStep1 = dialog.findViewById(R.id.btnStep1);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit3);
        RadioGroup radioGroupTSlot = dialog.findViewById(R.id.radioGroupTSlot);
        LinearLayout llStep1 = dialog.findViewById(R.id.llStep1);
        LinearLayout llStep2 = dialog.findViewById(R.id.llStep2);
        LinearLayout llStep3 = dialog.findViewById(R.id.llStep3);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle3);
        Button btnFlatUrl = dialog.findViewById(R.id.btnFlatUrl);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView image = dialog.findViewById(R.id.image);

        RadioButton tSlot1 = dialog.findViewById(R.id.tSlot1);
        RadioButton tSlot2 = dialog.findViewById(R.id.tSlot2);
        RadioButton tSlot3 = dialog.findViewById(R.id.tSlot3);
        RadioButton tSlot4 = dialog.findViewById(R.id.tSlot4);
        Spinner dateSpinner = dialog.findViewById(R.id.dateSpinner);

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);

        btnStep1.setText("Step 3");
        txtTitle.setText(appointmentHeader);
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.VISIBLE);

        // getString yields the text "null" for a JSON null, so that text is treated like an empty
        // address.
        if (!flatUrl.isEmpty() && !flatUrl.equalsIgnoreCase("null")) {
            btnFlatUrl.setVisibility(View.VISIBLE);
        } else {
            btnFlatUrl.setVisibility(View.GONE);
        }
        btnFlatUrl.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(flatUrl)));
        });

        try {
            // Only lists of 1 to 4 times fill slot buttons; any other size, including 0 or 5,
            // leaves all four as the layout defines them.
            if (times.size() == 4) {
                tSlot1.setText(times.get(0).getTime());
                tSlot2.setText(times.get(1).getTime());
                tSlot3.setText(times.get(2).getTime());
                tSlot4.setText(times.get(3).getTime());
                tSlot1.setVisibility(View.VISIBLE);
                tSlot2.setVisibility(View.VISIBLE);
                tSlot3.setVisibility(View.VISIBLE);
                tSlot4.setVisibility(View.VISIBLE);
            } else if (times.size() == 3) {
                tSlot1.setVisibility(View.VISIBLE);
                tSlot2.setVisibility(View.VISIBLE);
                tSlot3.setVisibility(View.VISIBLE);
                tSlot1.setText(times.get(0).getTime());
                tSlot2.setText(times.get(1).getTime());
                tSlot3.setText(times.get(2).getTime());

            } else if (times.size() == 2) {
                tSlot1.setVisibility(View.VISIBLE);
                tSlot2.setVisibility(View.VISIBLE);
                tSlot1.setText(times.get(0).getTime());
                tSlot2.setText(times.get(1).getTime());
            } else if (times.size() == 1) {
                tSlot1.setVisibility(View.VISIBLE);
                tSlot1.setText(times.get(0).getTime());

            }
            selectedDateSlot = "";

            // The shared list is cleared and refilled each time; dates are turned from yyyy-MM-dd
            // into dd-MMMM-yyyy for display and turned back in the selection listener.
            aptDateList.clear();
            aptDateList.add(siteVisitDate);
            for (int i = 0; i < allApts.size(); i++) {
                aptDateList.add(ConstantFun.parseDateTo(String.valueOf(allApts.get(i).getDate()), "yyyy-MM-dd", "dd-MMMM-yyyy"));
            }

            dateSpinner.setAdapter(new FlatAptDateSpinner(this, aptDateList));
            // Index 0, the placeholder, ends up selected.
            for (int i = 0; i < aptDateList.size(); i++) {
                dateSpinner.setSelection(0);
            }


            dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Picking the placeholder also goes through parseDateTo; the submit check
                    // treats a null, empty or placeholder value as no date.
                    selectedDateSlot = ConstantFun.parseDateTo(aptDateList.get(position).toString(), "dd-MMMM-yyyy", "yyyy-MM-dd");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
        }

        selectedTSlot = "";
        // The chosen time is the checked button's visible text, as it was filled in from the times
        // list.
        radioGroupTSlot.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            selectedTSlot = rb.getText().toString();
        });

        // The date is checked before the time, so with neither chosen only the date error shows.
        btnSubmit.setOnClickListener(v -> {
            if (selectedDateSlot == null || selectedDateSlot.isEmpty() || selectedDateSlot.equalsIgnoreCase(siteVisitDate)) {
                Toasty.error(this, "Please select site visit date").show();
            } else {
                if (selectedTSlot.isEmpty()) {
                    Toasty.error(this, "Please select site visit time").show();
                } else {
                    asyncVisitAppointment(selectedTSlot, selectedDateSlot, flatLocation, locationId);
                }
            }
        });
        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Stored in the shared dialog field so a successful inquiry can cancel it. It shows only the
     * step-2 section with the server's WhatsApp message.
     */
    private void openSurakshaFlatDialog2(String flatLocation, String flatTypeId, String imageUrl, String whatsapp_message) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_suraksha_flat_inquiry);
        dialog.setCanceledOnTouchOutside(false);
        Button btnStep1 = dialog.findViewById(R.id.btnStep1);
        LinearLayout llStep1 = dialog.findViewById(R.id.llStep1);
        LinearLayout llStep2 = dialog.findViewById(R.id.llStep2);
        TextView txtStep2Msg = dialog.findViewById(R.id.txtStep2Msg);
        CardView cvWhatsApp = dialog.findViewById(R.id.cvWhatsApp);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView image = dialog.findViewById(R.id.image);

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
        btnStep1.setText("Step 2");
        txtStep2Msg.setText(whatsapp_message);
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.VISIBLE);

        // Each tap sends the inquiry with the message "done"; nothing stops repeat taps while one
        // is in flight.
        cvWhatsApp.setOnClickListener(v -> {
            asyncSurakshaApartmentInquiry(flatLocation, flatTypeId, "done");
        });

        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //apt
    private void asyncVisitAppointment(String selectedTSlot, String selectedDateSlot, String flatLocation, String locationId) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            progressDialog = Utility.showProgress(this, "Updating...");
            mCompositeDisposable.add(ApiHelper.getFlatVisitApt(AppConstants.getInstatnce().getTOKEN(),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"),
                    flatLocation, locationId, selectedDateSlot, selectedTSlot)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Utility.dismissProgress(this, progressDialog);
                        openFlatAptDialog(response.getStatus().getCode(), response.getStatus().getMsg());
                    }, throwable -> {
                        Utility.dismissProgress(this, progressDialog);
                        Toasty.error(this, "Something went wrong!", Toast.LENGTH_LONG, true).show();
                    }));

        } else {
            Toasty.error(this, "Please check Network connection", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * On status "1" the open inquiry dialog is cancelled and WhatsApp is launched with the message
     * and number the server returned; any other code only dismisses the progress dialog.
     */
    private void asyncSurakshaApartmentInquiry(String flatLocation, String flatTypeId, String msg) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            progressDialog = Utility.showProgress(this, "Updating...");
            mCompositeDisposable.add(ApiHelper.getSurakshaApartmentInquiry(AppConstants.getInstatnce().getTOKEN(),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"),
                    flatLocation, flatTypeId, msg)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Utility.dismissProgress(this, progressDialog);
                        if (response.getStatus().getCode().equalsIgnoreCase("1")) {
                            dialog.cancel();
                            ConstantFun.InviteOnWhatsApp(this, response.getData().getWhatsappMessage(), response.getData().getWhatsappNumber());
                        }
                    }, throwable -> {
                        Utility.dismissProgress(this, progressDialog);
                        Toasty.error(this, "Something went wrong!", Toast.LENGTH_LONG, true).show();
                    }));

        } else {
            Toasty.error(this, "Please check Network connection", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * The Know More listener is set on every call, even when the banner stays hidden; the
     * two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT needs API 24.
     */
    private void setIDA(int is_view, String header) {
        btnKnowMore.setOnClickListener(v -> {
            startActivity(new Intent(this, IDAActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });
        if (is_view == 1) {
            llIDA.setVisibility(View.VISIBLE);
            txtTitle.setText(Html.fromHtml(header, Html.FROM_HTML_MODE_COMPACT));
        } else {
            llIDA.setVisibility(View.GONE);
        }
    }

    /**
     * Status "1" or "2" shows a pending state with no upload section; "0" shows rejected with the
     * upload controls. txtForceIdSelected is stored so checkPathImage can label the chosen file
     * after cropping.
     */
    public void openForceDocDialog(String msg, String status) {
        dialogForceId = new Dialog(this);
        dialogForceId.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForceId.setCancelable(false);
        dialogForceId.setContentView(R.layout.dialog_force_doc);
        dialogForceId.setCanceledOnTouchOutside(false);
        Button btnClose = dialogForceId.findViewById(R.id.btnClose);
        Button btnStatus = dialogForceId.findViewById(R.id.btnStatus);
        Button btnSubmit = dialogForceId.findViewById(R.id.btnSubmit);
        TextView txtMessage = dialogForceId.findViewById(R.id.txtMessage);
        txtForceIdSelected = dialogForceId.findViewById(R.id.txtForceId);
        LinearLayout llUploadDoc = dialogForceId.findViewById(R.id.llUploadDoc);
        LinearLayout llForceID = dialogForceId.findViewById(R.id.llForceID);
        txtMessage.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        if (status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2")) {
            llUploadDoc.setVisibility(View.GONE);
            btnStatus.setText(R.string.pending);
            btnStatus.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_pending));
            txtMessage.setBackgroundColor(Color.parseColor("#fcf8e3"));
        } else if (status.equalsIgnoreCase("0")) {
            llUploadDoc.setVisibility(View.VISIBLE);
            btnStatus.setText(R.string.rejected);
            btnStatus.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_rejected));
            txtMessage.setBackgroundColor(Color.parseColor("#f2dede"));
        }

        btnClose.setOnClickListener(v -> dialogForceId.dismiss());
        llForceID.setOnClickListener(v -> {
            // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES plus camera; older
            // versions ask for external storage plus camera.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkPermission33();
            } else checkPermission();
        });

        btnSubmit.setOnClickListener(v -> {
            // imagePath is not cleared when the dialog opens, so a file cropped earlier in this
            // activity still counts as chosen.
            if (!imagePath.isEmpty()) {
                AsyncForceDocument(imagePath);
            } else {
                Toast.makeText(Dashboard_activity, "Choose file first.", Toast.LENGTH_SHORT).show();
            }
        });

        dialogForceId.show();
    }

    /**
     * Shows the server's appointment result with one OK button; code "1" closes the site-visit
     * dialog too, which was set when that dialog opened.
     */
    public void openFlatAptDialog(String code, String msg) {
        dialogFlatApt = new Dialog(this);
        dialogFlatApt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFlatApt.setCancelable(false);
        dialogFlatApt.setContentView(R.layout.dialog_simple_msg);
        dialogFlatApt.setCanceledOnTouchOutside(false);
        Button btnOK = dialogFlatApt.findViewById(R.id.btnOK);
        TextView txtMsg = dialogFlatApt.findViewById(R.id.txtMsg);

        txtMsg.setText(msg);
        btnOK.setOnClickListener(v -> {
            // On success both this dialog and the site-visit dialog are closed, and only the tile
            // grid is reloaded.
            if (code.equalsIgnoreCase("1")) {
                dialogSiteVisit.dismiss();
                dialogFlatApt.dismiss();
                updateDashboard();
            } else
                dialogFlatApt.dismiss();
        });
        dialogFlatApt.show();
    }


    /**
     * Opens a full-image promo; tapping the image opens DelhiFlatActivity and closes the dialog,
     * and the close button only dismisses it.
     */
    public void openSurakshaFlatDialog(String imageUrl) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delhi_flat);
        dialog.setCanceledOnTouchOutside(false);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView image = dialog.findViewById(R.id.image);

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);

        image.setOnClickListener(v -> {
            startActivity(new Intent(this, DelhiFlatActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
            dialog.dismiss();
        });
        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Uploads the file at path with the token and user id. Here the status code is compared as an
     * int, whereas the inquiry calls compare strings. On success the dashboard is refetched, so a
     * new force_document status can reopen the dialog, now in its pending state.
     */
    private void AsyncForceDocument(String path) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            progressDialog = Utility.showProgress(this, "Uploading Document...");
            mCompositeDisposable.add(ApiHelper.updateForceDoc(path, AppConstants.getInstatnce().getTOKEN(),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Utility.dismissProgress(this, progressDialog);
                        if (response.getStatus().getCode() == 1) {
                            Toast.makeText(this, response.getStatus().getMsg(), Toast.LENGTH_LONG).show();
                            dialogForceId.dismiss();
                            updateDashboard();
                        } else {
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                        }

                    }, throwable -> {
                        Utility.dismissProgress(this, progressDialog);
                        Toasty.error(this, "Something went wrong!", Toast.LENGTH_LONG, true).show();
                    }));

        } else {
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Refetches only the tile data; the reply counter is not reset, so the loader logic still uses
     * the count from the last getProjectDetail.
     */
    private void updateDashboard() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_DASHBOARD, params);
        }
    }

    /**
     * Asks for storage and camera together and opens the picker only when all are granted; errors
     * from the permission stream are ignored.
     */
    private void checkPermission() {
        TedRx2Permission.with(this)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request()
                .subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        showPictureDialog();
                    } else {
                        Toast.makeText(this, "Permission Denied\n" + tedPermissionResult.getDeniedPermissions().toString(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                });
    }


    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void checkPermission33() {
        TedRx2Permission.with(this)
                .setPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA)
                .request()
                .subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        showPictureDialog();
                    } else {
                        Toast.makeText(this, "Permission Denied\n" + tedPermissionResult.getDeniedPermissions().toString(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                });
    }

    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        pictureDialog.setTitle(R.string.set_action);
        String[] pictureDialogItems = {
                getString(R.string.select_photo_from_gallery),
                getString(R.string.capture_photo_camera)};
        pictureDialog.setItems(pictureDialogItems,
                (dialog, which) -> {
                    // Item order matters: index 0 is gallery (request 101) and index 1 is camera
                    // (request 102), matching onActivityResult.
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            takePhotoFromCamera();
                            break;
                    }
                });
        pictureDialog.show();
    }

    public void choosePhotoFromGallery() {
        Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pictureActionIntent, 101);
    }

    private void takePhotoFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 102);
    }

    /**
     * Saves the bitmap into MediaStore under the title "Title" and returns the content Uri string
     * that insertImage gives back, so the cropper can read it.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * A valid path marks the file as chosen in the force-document dialog; otherwise a
     * path-not-found message is shown and imagePath keeps the value just set.
     */
    private void checkPathImage(String path) {
        if (Utility.isValidString(path)) {
            txtForceIdSelected.setText(R.string.file_chosen_1);
        } else {
            Utility.showMessageL(getString(R.string.path_not_found));
            return;
        }
    }

    /**
     * Shows the registration info HTML from the dashboard reply; Pay Now starts a payment through
     * AllPayments with "1" as the first value.
     */
    private void showAlertOnReg() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setMessage(Html.fromHtml(RegInfo));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Pay Now", (dialog, which) -> {
            dialog.dismiss();
            AllPayments payments = new AllPayments();
            payments.getORDERID(DashboardActivity.this, "1", "", "", "", "", "", "");

        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        alertDialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views in the activity's own hierarchy; the dashboard views are bound separately
        // against the inflated layout in initializeViews.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Runs on every onResume and, unlike the notification call, shows a toast when offline; the
     * URN goes under the key "urn".
     */
    private void updateSuptTotalNotification() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> params = new HashMap<>();
            params.put("urn", new PreferenceUtils(this).getStringFromPreference(PreferenceUtils.URN, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_SUPPORT_TOTAL_NOTIF, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the count in a static field on TestimonyVideosActivity; an empty or unparseable reply
     * leaves the previous value, and the badge is redrawn in every case.
     */
    private void ParseResponseSupport(String response) {
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject dataObj = jsonObject.getJSONObject("data");
                TestimonyVideosActivity.SupportTotalCount = dataObj.optString("spt_count");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);
    }

    /**
     * The server's versionCode is stored only when status.code is "1", so a failed report is sent
     * again on the next launch.
     */
    private void ParseResponseUserAppVersion(String response) {
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject dataObj = jsonObject.getJSONObject("data");
                String VersionCode = dataObj.optString("versionCode");

                JSONObject statusObj = jsonObject.getJSONObject("status");
                String code = statusObj.optString("code");
                if (code.equalsIgnoreCase("1")) {
                    preferenceUtils.saveString(PreferenceUtils.APP_VERSION_CODE, VersionCode);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a 3-second snackbar and arms the flag; a second press within
        // 10 seconds finishes normally.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        String msg = "Please click BACK again to exit";
        ConstantFun.SnackBar(msg, 3000, "", LL_MainDashboard);
        // A Handler with no Looper argument posts to the calling (main) thread, where the flag is
        // also read.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 10000);
    }

    /**
     * Inner class so ticks can write the four dials and onFinish can read defaultProjectDO and
     * ACTION_TYPE directly.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Splits the remaining milliseconds into dial values; e.g. 90,061,000 ms gives 90,061
            // s → 1 day, (90061/3600)%24 = 1 h, (90061/60)%60 = 1 min, 90061%60 = 1 s.
            final long seconds = l / 1000;
            int days = (int) (seconds / (3600 * 24));
            int hours = (int) ((seconds / (3600)) % 24);
            int minutes = (int) ((seconds / 60) % 60);
            int twoSeconds = (int) (seconds % 60);


            cDays.setText(days + "");
            cHours.setText(hours + "");
            cMinutes.setText(minutes + "");
            cSeconds.setText(twoSeconds + "");

            cDays.setValue(days);
            cHours.setValue(hours);
            cMinutes.setValue(minutes);
            cSeconds.setValue(twoSeconds);
        }

        /**
         * Timers only start from setData after a project has loaded, so defaultProjectDO is set
         * here. In the draw flow OTHER moves to GIF and GIF moves to MSG_DRAW, each with a
         * project-only fetch; outside it the timer views are hidden and a normal reload follows,
         * except after a shown result message.
         */
        @Override
        public void onFinish() {
            if (defaultProjectDO.getBooking_status() == 0 && defaultProjectDO.getIsdemo() == 3) {
                if (ACTION_TYPE.equalsIgnoreCase(ACTION_OTHER)) {
                    ACTION_TYPE = ACTION_GIF;
                    getProjectDetail();

                } else if (ACTION_TYPE.equalsIgnoreCase(ACTION_GIF)) {
                    ACTION_TYPE = ACTION_MSG_DRAW;
                    getProjectDetail();
                }
            } else {
                // After a result message has been shown, the views are only hidden and nothing is
                // fetched again.
                if (ACTION_TYPE.equalsIgnoreCase(ACTION_MSG_SHOW)) {
                    llTimerLayout.setVisibility(View.GONE);
                    llDraw.setVisibility(View.GONE);
                    llDrawMgs.setVisibility(View.GONE);
                    tv_draw_mgs.setVisibility(View.GONE);
                } else {
                    llTimerLayout.setVisibility(View.GONE);
                    llDraw.setVisibility(View.GONE);
                    if (defaultProjectDO.getIsdemo() == 2) {
                        // Forcing the type to "Slot" means the check below always picks "Book
                        // Slot"; the fetch that follows replaces defaultProjectDO with the
                        // server's values.
                        defaultProjectDO.setProject_type("Slot");
                        if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Book A Plot")) {
                            tvBookPlot.setText("Book Plot\n");
                        } else if (StringUtils.containsIgnoreCase(defaultProjectDO.getProject_type(), "Slot")) {
                            tvBookPlot.setText("Book Slot\n");
                        }
                    }
                    getProjectDetail();
                }
            }

        }
    }
}
