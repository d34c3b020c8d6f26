/*
 * Shows the details of the stored default project in a vertical list. initializeViews inflates the
 * layout into the base screen, binds views and calls getProjectDetails, which posts project_id to
 * WS_PROJECT_DETAIL through NetworkRequest with this activity as the listener. onResponseReceived
 * parses the reply with ResponseHandler and either toasts a returned message or stores the list
 * and builds the adapter in setData. downloadPDF opens a given URL with an ACTION_VIEW intent.
 */
package com.elbevio.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.ProjectDetailsAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.ProjectDetailDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    /**
     * Root of this screen's content, added to llBaseMain.
     */
    private LinearLayout linearLayout;
    @BindView(R.id.rcvProjectDetails)
    RecyclerView rcvProjectDetails;
    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;
    private String pageTittle;

    /**
     * Replaced as a whole by the parsed list; never appended to.
     */
    private List<ProjectDetailDO> lsProjDetail;

    @Override
    protected void initializeViews() {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_project_details, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Starts empty so the field is non-null before any reply arrives.
        lsProjDetail = new ArrayList<>();
        getProjectDetails();
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);

    }

    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare})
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
        }
    }



    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            HashMap<String, String> map = new HashMap<>();
            // Falls back to an empty project id when no default project is stored.
            map.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_PROJECT_DETAIL, map);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the title is set even when offline.
        setTittle("Project Details");
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // Hidden first so every reply, including errors, dismisses the loader.
        hideLoader();
        // Error replies and other service methods end here with no message.
        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_PROJECT_DETAIL:
                    Object response = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (response != null) {
                        // The parser returns a String for a server message and otherwise the
                        // detail list; a null result leaves the screen unchanged.
                        if (response instanceof String) {
                            showToast((String) response);
                        } else {
                            // Unchecked cast; relies on the parser returning List<ProjectDetailDO>
                            // for WS_PROJECT_DETAIL.
                            lsProjDetail = (List<ProjectDetailDO>) response;
                            setData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Public so other code holding the activity can call it; the ACTION_VIEW intent hands the URL
     * to whichever app handles it.
     */
    public void downloadPDF(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Builds a new layout manager and adapter on each call, replacing any previous ones.
     */
    private void setData() {


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcvProjectDetails.setLayoutManager(manager);
        ProjectDetailsAdapter projectDetailsAdapter = new ProjectDetailsAdapter(this, lsProjDetail);
        rcvProjectDetails.setAdapter(projectDetailsAdapter);
    }
}
