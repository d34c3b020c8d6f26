/*
 * Lists project progress entries in a two-column grid and, for a logged-in user, highlights the
 * default project above the grid. The "from" extra switches between Projects and Location News
 * modes, and the stored user id switches between the login and profile layouts.
 * getProjectStatusData posts a WS_GET_TESTIMONIAL request through NetworkRequest, which calls back
 * onResponseReceived. That method parses a TestimonyDO and hands its project_progress list to the
 * adapter and then to setData, which fills the highlighted card. Pull-to-refresh repeats the same
 * request, and footer taps are routed through onClick.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.ProjectStatusAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.objects.GalleryDO;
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

import org.apache.commons.lang.StringUtils;

public class ProjectStatusActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.rvProjectStatus)
    RecyclerView rvProjectStatus;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    private ListenerSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the first successful reply, so the adapter is created with null and is filled
     * later through refreshList.
     */
    List<GalleryDO> mBannerList;
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    private ProjectStatusAdapter projectStatusAdapter;
    /**
     * Keeps the most recently parsed reply.
     */
    private TestimonyDO testimoneyDO;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    /**
     * Read once during initialization; an empty value means the user is logged out.
     */
    private String userId;
    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;
    /**
     * Selects the screen mode: "location_news" in any letter case means Location News, and
     * anything else, including null, means Projects.
     */
    private String from;
    @BindView(R.id.llMainProject)
    LinearLayout llMainProject;
    @BindView(R.id.ivMainProjImage)
    ImageView ivMainProjImage;
    @BindView(R.id.tvOtherLocation)
    TextView tvOtherLocation;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @Override
    protected void initializeViews() {
        // The swipe layout is the root of this screen, so binding and refreshing both use it.
        swipeRefreshLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_project_status, null);
        llBaseMain.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, swipeRefreshLayout);

        // The intent needs an extras bundle; a missing "from" key gives null, which
        // equalsIgnoreCase treats as no match, so the title becomes Projects.
        from = getIntent().getExtras().getString("from");
        if (StringUtils.equalsIgnoreCase(from, "location_news"))
            setTittle("Location News");
        else
            setTittle("Projects");

        new ArrayList<>();
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Defaults to empty, which initializeData and setData both read as logged out.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        // Runs before the request so the adapter exists when onResponseReceived calls refreshList.
        initializeData();
        getProjectStatusData();
        // A refresh repeats the full request; the spinner is stopped either in onResponseReceived
        // or in the offline branch.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getProjectStatusData();
            }
        });

        // Fills the support badge from the count held statically on TestimonyVideosActivity.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);
    }

    /**
     * Sets visibility by mode and login state, then attaches the grid and its adapter.
     */
    private void initializeData() {
        if (StringUtils.equalsIgnoreCase(from, "location_news")) {
            llMainProject.setVisibility(View.GONE);
            tvOtherLocation.setVisibility(View.GONE);
            llProfileLayout.setVisibility(View.GONE);
        } else
            llMainProject.setVisibility(View.VISIBLE);

        // This block runs after the mode block, so for a logged-in user it makes the profile
        // layout and other-location text visible again even in Location News mode.
        if (StringUtils.isEmpty(userId)) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
            tvOtherLocation.setVisibility(View.GONE);

        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            tvOtherLocation.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }

        // Two columns per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(ProjectStatusActivity.this, 2);
        rvProjectStatus.setLayoutManager(mGridLayoutManager);
        rvProjectStatus.setHasFixedSize(true);
        rvProjectStatus.setNestedScrollingEnabled(false);
        // The boolean tells the adapter whether it is in Location News mode.
        projectStatusAdapter = new ProjectStatusAdapter(mBannerList, StringUtils.equalsIgnoreCase(from, "location_news") ? true : false, ProjectStatusActivity.this);
        rvProjectStatus.setAdapter(projectStatusAdapter);

    }

    /**
     * Fills the highlighted default-project card from the list, or hides the card when it does not
     * apply.
     */
    private void setData(List<GalleryDO> mBannerList) {

        String defaultProjectId = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
        // The card is hidden for logged-out users, for a default project id of "0", and in
        // Location News mode.
        if (StringUtils.isEmpty(userId) || defaultProjectId.equalsIgnoreCase("0")
                || StringUtils.equalsIgnoreCase(from, "location_news")) {
            llMainProject.setVisibility(View.GONE);
        } else {
            String imagePath = "", project_name = "", project_status_details = "";
            // Linear scan by project id: if several entries match, the last one wins, and if none
            // match the card still shows with empty name and details.
            for (int i = 0; i < mBannerList.size(); i++) {
                if (defaultProjectId.equalsIgnoreCase(mBannerList.get(i).getProject_id())) {
                    imagePath = mBannerList.get(i).getImage();
                    project_name = mBannerList.get(i).getProject_name();
                    project_status_details = mBannerList.get(i).getProject_status_details();
                }
            }

            llMainProject.setVisibility(View.VISIBLE);
            ivMainProjImage.setVisibility(View.VISIBLE);
            // The splash logo appears while loading and also if loading fails; both the original
            // and transformed images are cached on disk.
            Glide.with(this).load(imagePath).placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivMainProjImage);
            // effectively final copies for the click listener
            final String selectedProjectName = project_name;
            final String selectedProjectStatusDetails = project_status_details;
            llMainProject.setOnClickListener(view -> {
                // The time guard is a shared static, so a tap within 1000 ms of any tap that
                // updated it is ignored; for example, taps at 5000 ms and 5600 ms open the screen
                // only once.
                if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                    return;
                }
                Constants.mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(ProjectStatusActivity.this, GalleriesListActivity.class);
                // Sends the stored default id, which equals the matched entry's project id when a
                // match was found.
                intent.putExtra("project_id", defaultProjectId);
                intent.putExtra("project_name", selectedProjectName);
                intent.putExtra("project_status_details", selectedProjectStatusDetails);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
            });
        }
    }

    /**
     * Fetches the progress list; the reply arrives through onResponseReceived because this
     * activity is passed as the listener.
     */
    private void getProjectStatusData() {
        if (NetworkUtils.isNetworkConnectionAvailable(ProjectStatusActivity.this)) {
            showLoader("Loading...");
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> mWsReqMap = new HashMap<>();
            // A logged-out user sends an empty user_id.
            mWsReqMap.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_TESTIMONIAL, mWsReqMap);
        } else {
            // Offline, no reply will ever arrive, so the spinner is stopped here and an error
            // toast is shown.
            swipeRefreshLayout.setRefreshing(false);
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // The loader and refresh spinner are cleared before any outcome is handled, so even an
        // error reply leaves no spinner running.
        hideLoader();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (!responseDO.isError()) {
            Object response;
            switch (responseDO.getServiceMethods()) {
                case WS_GET_TESTIMONIAL:
                    // A parse result that is not a TestimonyDO is ignored and the current list
                    // stays on screen.
                    response = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (response instanceof TestimonyDO) {
                        testimoneyDO = (TestimonyDO) response;
                        // A null progress list also leaves the previous list and card unchanged.
                        if (testimoneyDO.getProject_progress() != null) {
                            mBannerList = testimoneyDO.getProject_progress();
                            // The grid is refreshed before setData, and both receive the same list
                            // instance.
                            projectStatusAdapter.refreshList(mBannerList);
                            setData(mBannerList);

                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            showToast(responseDO.getResponse());
        }
    }

    /**
     * Wired through the binding class with debounced listeners; each case switches on the tapped
     * view's id.
     */
    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare, R.id.tvLogin, R.id.tvRegister})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;

            case R.id.llSupport:
                doSupport();
                break;

            case R.id.llShare:
                sharePost();
                break;

            case R.id.tvLogin:
                Intent loginIntent = new Intent(ProjectStatusActivity.this, LoginActivity.class);
                // Login and registration both receive "home_screen" as their origin.
                loginIntent.putExtra("from", "home_screen");
                startActivity(loginIntent);
                break;

            case R.id.tvRegister:
                Intent registrationIntent = new Intent(ProjectStatusActivity.this, RegistrationActivity.class);
                registrationIntent.putExtra("from", "home_screen");
                startActivity(registrationIntent);
                break;
        }
    }

    /**
     * Binds fields against the activity's whole window once the base class has finished onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
