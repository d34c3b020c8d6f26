/*
 * Shows testimony videos on a screen built by inflating the testimony layout into the base
 * container and binding its views. It then sends several web requests whose replies all come back
 * through onResponseReceived, which branches on the service method. The testimonial reply fills
 * the video grid, shows an award image and a project-progress pager when present, and may open a
 * non-cancelable promotional dialog. The notification reply counts unread items into a preference
 * that the header badge reads, and the support reply stores a static count that drives the support
 * badge. Pull-to-refresh requests testimonials again, and onResume refreshes both badges.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.ImageAdapter;
import com.elbevio.app.adapters.TestimonyGalleryAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.objects.GalleryDO;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.objects.TestimonyDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class TestimonyVideosActivity extends BaseActivity implements ResponseListner {

    /**
     * Root swipe-refresh layout inflated in initializeViews; its spinner is cleared on every
     * response and also when a testimonial request cannot start offline.
     */
    private ListenerSwipeRefreshLayout linearLayout;
    private String userId;
    private TestimonyDO testimoneyDO;
    @BindView(R.id.rcv_testimony)
    RecyclerView rcv_testimony;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.expVideos)
    ExpandableListView expVideos;
    private List<GalleryDO> videosDOs = new ArrayList<GalleryDO>();
    /**
     * Replaced through setMainTestimonyDO with the videos list of the latest testimonial response.
     */
    private List<GalleryDO> mainTestimonyDO = new ArrayList<GalleryDO>();
    TestimonyGalleryAdapter testimonyVideoAdapter;
    @BindView(R.id.LL_MainTestimonial)
    LinearLayout LL_MainTestimonial;
    @BindView(R.id.llProjectProgress)
    LinearLayout llProjectProgress;
    /**
     * Project-progress items of the latest testimonial response; projectProgressData swaps it for
     * its own ArrayList copy.
     */
    List<GalleryDO> mBannerList;
    @BindView(R.id.viewPager22)
    ViewPager2 viewPager22;
    private ImageAdapter imageAdapter;
    /**
     * Kept as floats so the stored preference string can be parsed and compared with the installed
     * version code.
     */
    private float currentVersionCode = 0, OldPrefVersionCode = 0;
    @BindView(R.id.img_support_icon)
    ImageView img_support_icon;
    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;
    /**
     * Static, so the value is shared by all instances and survives a reply that fails to parse,
     * which then redraws the previous count.
     */
    public static String SupportTotalCount = "";
    private Dialog dialog;
    /**
     * Set by the first back press and cleared by a delayed handler, so only a second press inside
     * that window leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private ArrayList<NotificationDO> notificationDOs = new ArrayList<NotificationDO>();
    @BindView(R.id.cvAward)
    CardView cvAward;
    @BindView(R.id.ivAward)
    ImageView ivAward;

    /**
     * Adds the inflated layout to llBaseMain and binds the annotated views inside it. It sets the
     * title and shows login or profile controls depending on whether a user id is stored. It
     * builds the video grid and shows the stored notification count, or hides the badge when the
     * count is "0". It also wires pull-to-refresh and starts the version and notification
     * requests. The testimonial request reads the user id from preferences itself, so it does not
     * depend on userId being read first.
     */
    @Override
    protected void initializeViews() {

        linearLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_testimoney, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding against the inflated layout rather than the activity content is what fills the
        // @BindView fields used below.
        ButterKnife.bind(this, linearLayout);
        setTittle("Testimony Videos");
        getTestimonyVideos();
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        initializeData();
        setVideoData();

        String notificountStr = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
        if (!notificountStr.equalsIgnoreCase("0")) {
            getNotificationCountView().setText(notificountStr);

        } else {
            getNotificationCountView().setVisibility(View.GONE);

        }

        linearLayout.setOnRefreshListener(() -> getTestimonyVideos());
        SetUserVersion();
        getNotificationsData();

    }

    /**
     * Sends the installed version code only when a user id is stored and either no version is
     * stored or the stored one is lower. For example, stored "41.0" and installed 42 give 41.0 <
     * 42.0, so "42.0" is sent, because String.valueOf on a float adds ".0". A stored string that
     * is not numeric makes Float.parseFloat throw.
     */
    private void SetUserVersion() {
        getVersionInfo();
        String ApppVersion = preferenceUtils.getStringFromPreference(PreferenceUtils.APP_VERSION_CODE, "");
        String userid = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        if (ApppVersion.equalsIgnoreCase("") && !userid.equalsIgnoreCase("")) {
            userAppVersionAPI(String.valueOf(currentVersionCode));
        } else if (!userid.equalsIgnoreCase("")) {
            OldPrefVersionCode = Float.parseFloat(ApppVersion);
            if (OldPrefVersionCode < currentVersionCode) {
                userAppVersionAPI(String.valueOf(currentVersionCode));
            }
        }
    }

    /**
     * Posts user_id and versionCode. The reply is handled by ParseResponceUserAppVersion, which
     * stores the version only on success.
     */
    private void userAppVersionAPI(String versionCode) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> parms = new HashMap<>();
            parms.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            parms.put("versionCode", versionCode);
            networkRequest.callWebServices(ServiceMethods.WS_USER_APP_VERSION, parms);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * versionCode is an int widened to float. If the package lookup fails, the field keeps its
     * previous value, which starts at 0.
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
     * Six-span vertical grid. The adapter wraps videosDOs, and onResponseReceived later replaces
     * its contents through refreshList.
     */
    private void setVideoData() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 6);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcv_testimony.setLayoutManager(mGridLayoutManager);
        rcv_testimony.setHasFixedSize(true);
        rcv_testimony.setNestedScrollingEnabled(false);
        testimonyVideoAdapter = new TestimonyGalleryAdapter(this, videosDOs);
        rcv_testimony.setAdapter(testimonyVideoAdapter);

    }

    private void initializeData() {

        if (StringUtils.isEmpty(userId)) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The loader is shown only when a request is actually sent. Offline, the refresh spinner is
     * stopped here because no response will arrive to stop it.
     */
    private void getTestimonyVideos() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading...");
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> parms = new HashMap<>();
            parms.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_TESTIMONIAL, parms);
        } else {
            linearLayout.setRefreshing(false);
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    public void setMainTestimonyDO(List<GalleryDO> mainTestimonyDO) {
        this.mainTestimonyDO = mainTestimonyDO;
    }

    /**
     * Every response hides the loader and stops the refresh spinner, including those for requests
     * that never showed them. On error, only the testimonial request shows the response text as a
     * toast; errors from the other requests are silent.
     */
    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        hideLoader();
        if (linearLayout.isRefreshing()) {
            linearLayout.setRefreshing(false);
        }
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_USER_APP_VERSION:
                    ParseResponceUserAppVersion(responseDO.getResponse());
                    break;
                case WS_GET_TESTIMONIAL:
                    // ResponseHandler builds the typed object, and any result that is not a
                    // TestimonyDO is ignored.
                    ResponseHandler responseHandler = new ResponseHandler();
                    Object object = null;

                    object = responseHandler.parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (object instanceof TestimonyDO) {

                        try {
                            // Reads fields that TestimonyDO does not carry straight from the raw
                            // JSON. flat_inquiry is optional. A missing award_image throws and
                            // skips the award, but the video and progress handling after the try
                            // block still runs.
                            JSONObject jsonObject = new JSONObject(responseDO.getResponse());
                            JSONObject obj = jsonObject.getJSONObject("data");
                            JSONObject flat_inquiry = obj.optJSONObject("flat_inquiry");
                            if (flat_inquiry != null) {
                                setFlatInquiry(flat_inquiry);
                            }

                            String award_image = jsonObject.getJSONObject("data").getString("award_image");

                            // getString on a JSON null returns the text "null", so that value is
                            // treated like an empty one and the award card stays in its current
                            // state.
                            if (!award_image.isEmpty() && award_image != null && !award_image.equalsIgnoreCase("null")) {
                                cvAward.setVisibility(View.VISIBLE);
                                String img_url = jsonObject.getJSONObject("data").getString("award_image");
                                Glide
                                        .with(this).
                                        load(img_url)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(ivAward);
                            }


                        } catch (JSONException e) {
                        }


                        List<GalleryDO> testimonyDO = ((TestimonyDO) object).getVideos_data();
                        setMainTestimonyDO(testimonyDO);
                        testimoneyDO = (TestimonyDO) object;
                        if (testimoneyDO.getVideos_data() != null) {
                            testimonyVideoAdapter.refreshList(testimoneyDO.getVideos_data());
                        }

                        // The header badge is refreshed from the stored count only when
                        // images_data is present.
                        if (testimoneyDO.getImages_data() != null) {
                            String notificountStr = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
                            if (!notificountStr.equalsIgnoreCase("0")) {
                                getNotificationCountView().setText(notificountStr);
                                getNotificationCountView().setVisibility(View.VISIBLE);
                            } else {
                                getNotificationCountView().setVisibility(View.GONE);
                            }
                        }

                        // A non-null list shows the section even if it is empty; only a missing
                        // list hides it.
                        if (testimoneyDO.getProject_progress() != null) {
                            llProjectProgress.setVisibility(View.VISIBLE);
                            mBannerList = testimoneyDO.getProject_progress();
                            projectProgressData(mBannerList);
                        } else {
                            llProjectProgress.setVisibility(View.GONE);
                        }


                    }
                    break;

                case WS_GET_SUPPORT_TOTAL_NOTIF:
                    ParseResponceSupport(responseDO.getResponse());
                    break;
                // Unread items are counted only when data.fcmData is a non-empty array. For
                // example, items with isread values 0, 1 and 0 store "2" and set the launcher
                // badge to 2. The header badge reads that stored value on the next onResume.
                case WS_GET_NOTIFICATION:
                    responseHandler = new ResponseHandler();
                    Object objectNoti = responseHandler.parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (checkFCMData(responseDO.getResponse())) {
                        notificationDOs = (ArrayList<NotificationDO>) objectNoti;
                        int count = 0;
                        for (int i = 0; i < notificationDOs.size(); i++) {
                            if (notificationDOs.get(i).getIsread() == 0)
                                count++;
                        }
                        preferenceUtils.saveString(PreferenceUtils.NOTIFI_COUNT, "" + count);
                        ShortcutBadger.applyCount(this.getApplicationContext(), count);
                    }
                    break;
            }
        } else {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_TESTIMONIAL:
                    showToast(responseDO.getResponse());
                    break;
            }

        }
    }


    /**
     * Both is_view and icon must be present. A missing key throws and is swallowed, so no dialog
     * appears.
     */
    private void setFlatInquiry(JSONObject flat_inquiry) {
        try {
            boolean is_view = flat_inquiry.getBoolean("is_view");
            String icon = flat_inquiry.getString("icon");
            if (is_view && !icon.isEmpty()) {
                openSurakshaFlatDialog(icon);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Dialog that only the close button or a tap on the image can dismiss, since back and outside
     * touches are disabled. Tapping the image opens DelhiFlatActivity with a slide transition.
     * Glide shows splash_logo while loading and on failure, and any exception while building the
     * dialog is swallowed.
     */
    public void openSurakshaFlatDialog(String icon) {
        try {
            dialog = new Dialog(TestimonyVideosActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_delhi_flat);
            dialog.setCanceledOnTouchOutside(false);

            ImageView close_dialog = dialog.findViewById(R.id.btnClose);
            ImageView mCenterImg = dialog.findViewById(R.id.image);

            Glide.with(this).load(icon).placeholder(R.drawable.splash_logo).
                    error(R.drawable.splash_logo).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(mCenterImg);

            mCenterImg.setOnClickListener(v -> {
                startActivity(new Intent(TestimonyVideosActivity.this, DelhiFlatActivity.class));
                TestimonyVideosActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                dialog.dismiss();
            });

            close_dialog.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        } catch (Exception e) {

        }
    }


    /**
     * Returns true only when the reply parses and data.fcmData has at least one element. Malformed
     * JSON or a missing key returns false.
     */
    private boolean checkFCMData(String response) {
        if (response.isEmpty() || response == null) {
            return false;
        }
        int branchesCount = 0;
        try {

            JSONObject jObject = new JSONObject(response);
            JSONObject obj = jObject.getJSONObject("data");
            branchesCount = obj.getJSONArray("fcmData").length();
        } catch (JSONException e1) {
            e1.printStackTrace();
            return false;
        }
        if (branchesCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads data.spt_count with optString, which gives "" when the key is absent. The badge is
     * updated even after a parse failure, using whatever SupportTotalCount already holds.
     */
    private void ParseResponceSupport(String responseDO) {
        if (!responseDO.isEmpty() && responseDO != null) {
            JSONObject jObject;
            try {
                jObject = new JSONObject(responseDO);
                JSONObject obj = jObject.getJSONObject("data");
                SupportTotalCount = obj.optString("spt_count");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ConstantFun.UpdateSupportNotifi(SupportTotalCount, noti_suport_count);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the whole activity as well, which covers views reached through the window decor
        // view.
        ButterKnife.bind(this);
    }

    /**
     * All taps except dashboard are guarded by the shared Constants.mLastClickTime, so a tap
     * within 1000 ms of any other guarded tap is dropped. For example, a last tap at 5000 ms and a
     * new one at 5600 ms give 600 < 1000, so it is ignored. Login and register close this screen
     * after starting their activity.
     */
    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.llDashboard, R.id.llShare, R.id.llSupport,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(TestimonyVideosActivity.this, LoginActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                finish();
                break;
            case R.id.tvRegister:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent1 = new Intent(TestimonyVideosActivity.this, RegistrationActivity.class);
                intent1.putExtra("from", "home_screen");
                startActivity(intent1);
                finish();
                break;
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
            case R.id.llShare:

                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                sharePost();
                break;
            case R.id.llSupport:
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                doSupport();
                break;
        }
    }

    /**
     * Uses a fresh PreferenceUtils local that shadows the inherited field to read the URN for the
     * support-count request.
     */
    private void updateSuptTotalNotifi() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> parms = new HashMap<>();
            PreferenceUtils preferenceUtils = new PreferenceUtils(this);
            parms.put("urn", preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_SUPPORT_TOTAL_NOTIF, parms);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests the support count again and redraws the header badge from the stored count, which
     * the notification reply may have updated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSuptTotalNotifi();
        updateGlobalNotif();
    }

    private void updateGlobalNotif() {
        String notificountStr = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
        if (!notificountStr.equalsIgnoreCase("0")) {
            getNotificationCountView().setText(notificountStr);
            getNotificationCountView().setVisibility(View.VISIBLE);
        } else {
            getNotificationCountView().setVisibility(View.GONE);
        }
    }


    /**
     * Stores the versionCode returned by the server only when status.code is "1". A failed update
     * leaves the old value, so the next launch sends the version again.
     */
    private void ParseResponceUserAppVersion(String responseDO) {
        if (responseDO.isEmpty() || responseDO == null) {
            return;
        }
        JSONObject jObject;
        try {
            jObject = new JSONObject(responseDO);
            JSONObject obj = jObject.getJSONObject("data");

            String versionCode = obj.optString("versionCode");
            JSONObject obj1 = jObject.getJSONObject("status");
            String status = obj1.optString("code");
            if (status != null && !status.isEmpty() && status.equalsIgnoreCase("1")) {
                preferenceUtils.saveString(PreferenceUtils.APP_VERSION_CODE, versionCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The first press arms the flag and shows a 3000 ms snackbar. A second press within 10000 ms
     * performs the normal back action.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        String snack = "Please click BACK again to exit";
        ConstantFun.SnackBar(snack, 3000, "", LL_MainTestimonial);

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 10000);
    }

    /**
     * Unlike the other requests, it gives no offline toast; an offline start simply skips the
     * count update.
     */
    private void getNotificationsData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> parms = new HashMap<>();
            // The parameter name is the PreferenceUtils.URN constant itself rather than a literal
            // key.
            parms.put(PreferenceUtils.URN, preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_NOTIFICATION, parms);
        }
    }


    /**
     * Copying into a new ArrayList makes the ArrayList cast for ImageAdapter valid whatever list
     * type the response supplied.
     */
    private void projectProgressData(List<GalleryDO> mBannerList) {
        this.mBannerList = new ArrayList<>();
        this.mBannerList.addAll(mBannerList);

        imageAdapter = new ImageAdapter(this, (ArrayList<GalleryDO>) this.mBannerList);
        viewPager22.setAdapter(imageAdapter);

        viewPager22.setClipToPadding(false);
        viewPager22.setClipChildren(false);
        viewPager22.setOffscreenPageLimit(3);
        // ViewPager2's first child is its inner RecyclerView, and this turns off its overscroll
        // glow.
        viewPager22.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(1));

        // Scales each page vertically by its distance from center. At position 0, r is 1 and the
        // scale is 1.14; at ±1, r is 0 and the scale is 0.99.
        compositePageTransformer.addTransformer((page, position) -> {
            float r = 1 - Math.abs(position);
            page.setScaleY(0.99f + r * 0.15f);
        });


        viewPager22.setPageTransformer(compositePageTransformer);

    }
}
