/*
 * Shows the signed-in user's dues and deposits for the default project as a vertical list.
 * initializeViews places the screen inside the base layout, binds its views, attaches an empty
 * adapter and then starts the web request. When the reply comes back, onResponseReceived parses it
 * and pushes the payment history and project type into that same adapter. Project and user ids are
 * read from preferences. Share, support and dashboard clicks are routed through onClick.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.DuesDepositsPlotWiseAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.DueDepostDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class DuesDepositsActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.rcvDuesDeposits)
    RecyclerView rcvDuesDeposits;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;
    private DuesDepositsPlotWiseAdapter adapter;

    @Override
    protected void initializeViews() {
        // The layout is inflated without a parent and added to llBaseMain at full size.
        // ButterKnife.bind then searches only under llSubViews, so the bound ids must exist in
        // activity_dues_deposit.
        RelativeLayout llSubViews = (RelativeLayout) inflater.inflate(R.layout.activity_dues_deposit, null);
        llBaseMain.addView(llSubViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, llSubViews);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // Locking the drawer closed keeps the side menu from opening on this screen. The null
        // check covers layouts that have no drawer.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        setTittle("Dues/Deposits Information");
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        rcvDuesDeposits.setLayoutManager(lm);
        rcvDuesDeposits.setHasFixedSize(true);
        rcvDuesDeposits.setNestedScrollingEnabled(false);
        // The adapter starts with a null list and an empty project type, so the list shows nothing
        // until refreshList supplies data from the response.
        adapter = new DuesDepositsPlotWiseAdapter(null,DuesDepositsActivity.this,"");
        rcvDuesDeposits.setAdapter(adapter);

        // The adapter is set before the request starts, so onResponseReceived always finds it
        // ready to refresh.
        getProjectDetails();
        // Copies the static support count held by TestimonyVideosActivity into this screen's
        // badge.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount,notificationSupportCount);
    }

    /**
     * Sends project_id and user_id to WS_GET_USER_DUES_DEPOSIT, with this activity as the
     * listener; either id is an empty string when it is missing from preferences. When offline,
     * only an error toast appears and no loader is shown, so nothing is left to hide.
     */
    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(DuesDepositsActivity.this)) {
            showLoader("Loading Details...");
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            new NetworkRequest(DuesDepositsActivity.this, DuesDepositsActivity.this).callWebServices(ServiceMethods.WS_GET_USER_DUES_DEPOSIT, params);
        } else {
            Toasty.error(DuesDepositsActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again against the whole activity window, so fields and click handlers are looked
        // up across the full view tree, not just the inflated sub-layout.
        ButterKnife.bind(this);
    }

    /**
     * Share, support and dashboard clicks all arrive here and are dispatched by view id.
     */
    @OnClick({R.id.llShare, R.id.llSupport,R.id.llDashboard})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.llShare:
                sharePost();
                break;
            case R.id.llSupport:
                doSupport();
                break;
            case R.id.tvRegister:
                Intent in = new Intent(DuesDepositsActivity.this, RegistrationActivity.class);
                in.putExtra("from", "home_screen");
                startActivity(in);
                break;
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The loader from getProjectDetails is removed whatever the outcome. Error replies are
        // otherwise dropped, and the list keeps its previous contents.
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_USER_DUES_DEPOSIT:
                    // parseData returns either a String message, which is shown as a toast, or a
                    // DueDepostDO. A null result leaves the list unchanged.
                    Object object = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (object instanceof String) {
                        showToast((String) object);
                    } else if (object != null) {
                        DueDepostDO mDo = (DueDepostDO) object;
                        // Replaces the adapter's rows with the history list and passes the project
                        // type taken from the same response object.
                        adapter.refreshList(mDo.getPayment_history(), mDo.getProject_type());
                    }
                    break;
            }
        }
    }
}
