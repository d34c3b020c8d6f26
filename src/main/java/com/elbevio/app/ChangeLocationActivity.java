/*
 * Lets the user pick a launched location or project and makes it the user's default before opening
 * the dashboard. initializeViews builds the screen, locks the drawer and home navigation, creates
 * the list adapter, then requests the launched locations. onResponseReceived handles each web
 * service reply according to its method. Continue reads the chosen entry from the adapter and
 * sends the default-project update. Only a successful update, or a list with no project entries,
 * reaches moveToNext, which stores the project id, restarts DashboardActivity and closes this
 * screen.
 */
package com.elbevio.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.ChangeLocationAdapter;
import com.elbevio.app.objects.DefaultResponseDO;
import com.elbevio.app.objects.ProjectDO;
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

import org.apache.commons.lang.StringUtils;

public class ChangeLocationActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.rcvProjects)
    RecyclerView rcvProjects;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvProjectOne)
    TextView tvProjectOne;
    @BindView(R.id.cbProjectOne)
    RadioButton cbProjectOne;
    @BindView(R.id.tvProjectTwo)
    TextView tvProjectTwo;
    @BindView(R.id.cbProjectTwo)
    RadioButton cbProjectTwo;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    /**
     * Replaced as a whole by each launched-locations reply; onClick and isProject read it, while
     * getSelectedSlotId reads the adapter's own list instead.
     */
    private List<ProjectDO> lsLocations = new ArrayList<>();
    private ChangeLocationAdapter adapter;
    /**
     * Both ids start as "0", the value that moveToNext stores when no project is chosen.
     */
    private String selLocId = "0";
    private String selProjId = "0";
    @BindView(R.id.llCbOne)
    LinearLayout llCbOne;
    @BindView(R.id.llCbTwo)
    LinearLayout llCbTwo;

    @Override
    protected void initializeViews() {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_change_location, null);
        llBaseMain.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ButterKnife.bind(this, layout);

        tvTittle.setText(R.string.select_location);
        // The two radio rows of the shared layout are filled only by the other screens; here the
        // list below holds the choice.
        llCbOne.setVisibility(View.GONE);
        llCbTwo.setVisibility(View.GONE);
        // Home, up and the drawer indicator are all turned off and the drawer is locked closed, so
        // neither the action bar nor the drawer offers a way off this screen.
        getMyActionBar().setDisplayShowHomeEnabled(false);
        getMyActionBar().setDisplayHomeAsUpEnabled(false);
        getToggle().setDrawerIndicatorEnabled(false);
        getIvLogo().setPadding(0, 0, 0, 0);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // setData must run first, because it creates the adapter that the launched-locations reply
        // later calls refreshList on.
        setData();
        getLocationsData();
    }

    private void setData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rcvProjects.setLayoutManager(mLayoutManager);
        rcvProjects.setHasFixedSize(true);
        rcvProjects.setNestedScrollingEnabled(false);

        adapter = new ChangeLocationAdapter(lsLocations, this);
        rcvProjects.setAdapter(adapter);
    }

    private void getLocationsData() {
        // Without a connection only an error toast is shown and the list stays empty; nothing
        // retries the request.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Launched Locations...");
            NetworkRequest request = new NetworkRequest(this, this);
            HashMap<String, String> param = new HashMap<>();
            param.put("location_id",preferenceUtils.getStringFromPreference(PreferenceUtils.USER_SELECTED_LOCATION_IDS,"0"));
            param.put("user_id",preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID,"0"));
            request.callWebServices(ServiceMethods.WS_LAUNCHED_LOCATION, param);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void moveToNext() {
        preferenceUtils.saveString(PreferenceUtils.DEFAULT_PROJECT_ID,selProjId);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        setResult(Activity.RESULT_OK, intent);

        // The new dashboard is started before the earlier instance, held in a static field, is
        // finished, and then this screen closes too.
        if (DashboardActivity.Dashboard_activity != null)
            DashboardActivity.Dashboard_activity.finish();

        finish();
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        hideLoader();
        if (!rdo.isError()) {
            Object object;
            switch (rdo.getServiceMethods()) {
                case WS_UPDATE_DEFAULT_PROJECT:
                    object = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // instanceof already rejects null, so the null checks add nothing: a
                    // DefaultResponseDO means success, and a String is the server's message.
                    if (object != null && object instanceof DefaultResponseDO) {
                        showSuccessToast(((DefaultResponseDO) object).getMessage());
                        moveToNext();
                    } else if (object != null && object instanceof String) {
                        showToast((String) object);
                    } else
                        showToast("Something went wrong!");
                    break;
                case WS_LAUNCHED_LOCATION:
                    // Uses the single-argument parser, unlike the other two cases; a String result
                    // is an error message, and anything else is taken to be the location list.
                    object = new ResponseHandler().parseData(rdo.getResponse());
                    if (object instanceof String) {
                        showToast((String) object);
                    } else {
                        lsLocations = (List<ProjectDO>) object;
                        // Every entry flagged as selected is saved, so if several are flagged, the
                        // last one's id and offers are what remain in selProjId and in
                        // preferences.
                        for (int i = 0; i < lsLocations.size(); i++) {
                            if (lsLocations.get(i).isSelected()) {
                                selProjId = lsLocations.get(i).getId();
                                preferenceUtils.saveString(PreferenceUtils.DEFAULT_PROJECT_ID, selProjId);
                                preferenceUtils.saveString(PreferenceUtils.PROJECT_OFFERS, lsLocations.get(i).getOffers());
                            }
                        }
                        adapter.refreshList(lsLocations);
                    }
                    break;
                // Takes the first project in the reply and sends the update at once; that reply
                // comes back as WS_UPDATE_DEFAULT_PROJECT. An empty or null list does nothing.
                case WS_LAUNCHED_PROJECT:
                    object = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    List<ProjectDO> projects = (List<ProjectDO>) object;
                    if (projects != null && projects.size() > 0) {
                        selProjId = projects.get(0).getId();
                        setDefaultProject();
                    }
                    break;
            }
        } else {
            switch (rdo.getServiceMethods()) {
                case WS_UPDATE_DEFAULT_PROJECT:
                    String response = rdo.getResponse();
                    // An error reply whose text contains "updated successfully", in any letter
                    // case, is still treated as a success and moves on; any other text is shown to
                    // the user.
                    if (StringUtils.containsIgnoreCase(response, "updated successfully"))
                        moveToNext();
                    else showToast(response);
                    break;
                case WS_LAUNCHED_LOCATION:
                    showToast(rdo.getResponse());
                    break;
            }
        }
    }

    @OnClick({R.id.cbProjectOne, R.id.cbProjectTwo, R.id.btnContinue})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two radio buttons work as a pair: checking one clears the other, and each takes
            // selLocId from the first or second entry of lsLocations.
            case R.id.cbProjectOne:
                selLocId = lsLocations.get(0).getId();
                cbProjectOne.setChecked(true);
                cbProjectTwo.setChecked(false);
                break;
            case R.id.cbProjectTwo:
                selLocId = lsLocations.get(1).getId();
                cbProjectTwo.setChecked(true);
                cbProjectOne.setChecked(false);

                break;
            case R.id.btnContinue:
                // Example: if no entry has a project_type and none is selected, this returns null
                // and isProject is false, so the user continues with project "0". If any entry has
                // a project_type, a selection is required.
                selProjId = getSelectedSlotId();
                if (selProjId != null) {
                    setDefaultProject();
                } else {
                    if (!isProject() == true) {
                        selProjId = "0";
                        moveToNext();
                    }
                    else {
                        showToast("Please choose location");
                    }
                }

                break;
        }
    }

    private boolean isProject() {
        // True as soon as any entry has a project_type; an empty list gives false.
        if (lsLocations.size() > 0) {
            for (int i = 0; i < lsLocations.size(); i++) {
                if (lsLocations.get(i).getProject_type() != null)
                    return true;
            }
        }
        return false;
    }

    public String getSelectedSlotId() {
        // Returns the id of the first selected entry in the adapter's list, or null. During the
        // scan, each entry without a project_type overwrites selLocId, so for [A (no type), B
        // (typed, selected)] selLocId becomes A's id and B's id is returned.
        if (adapter != null && adapter.getadapterDataList() != null) {
            List<ProjectDO> list = adapter.getadapterDataList();
            for (ProjectDO pdo : list) {
                 if(pdo.getProject_type() ==null)
                     selLocId = pdo.getId();
                if (pdo.isSelected()) {
                    return pdo.getId();
                }
            }
        }
        return null;
    }

    private void setDefaultProject() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Setting as default project...");
            NetworkRequest request = new NetworkRequest(this, this);
            HashMap<String, String> param = new HashMap<>();
            param.put("project_id", selProjId);
            // Here user_id falls back to an empty string, unlike the "0" used when fetching
            // locations; the reply is handled under WS_UPDATE_DEFAULT_PROJECT.
            param.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            request.callWebServices(ServiceMethods.WS_UPDATE_DEFAULT_PROJECT, param);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
