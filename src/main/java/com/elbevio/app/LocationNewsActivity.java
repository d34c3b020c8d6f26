/*
 * Lets the user pick one of up to two launched locations, then makes a project of that location
 * the user's default. Control runs as a chain of web calls, all answered in onResponseReceived.
 * The launched-locations call fills the two radio rows; Continue requests that location's
 * projects; the first project returned is sent as the new default. A confirmed update saves it
 * locally and opens the dashboard. selLocId and selProjId carry the choice from the click handler
 * and the project response into the next requests.
 */
package com.elbevio.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class LocationNewsActivity extends BaseActivity implements ResponseListner {
    private LinearLayout linearLayout;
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
    @BindView(R.id.llCbOne)
    LinearLayout llCbOne;
    @BindView(R.id.llCbTwo)
    LinearLayout llCbTwo;


    /**
     * Locations from the first response; only the first two entries are shown and selectable.
     */
    private List<ProjectDO> lsLocations;
    private List<ProjectDO> lsProjectsList;
    /**
     * Id of the checked location, set by the radio click handler and sent as location_id for the
     * project lookup.
     */
    private String selLocId = "";
    /**
     * First project id of the chosen location; it is sent to set the default and saved in
     * preferences by moveToNext.
     */
    private String selProjId = "";


    @Override
    protected void initializeViews() {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_change_location, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);

        tvTittle.setText("Select Location");

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);

        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Starts the chain as soon as the views exist.
        getLocationsData();
    }


    private void getLocationsData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Launched Locaitons...");
            NetworkRequest networkRequest = new NetworkRequest(LocationNewsActivity.this,
                    LocationNewsActivity.this);
            HashMap<String, String> params = new HashMap<>();
            // The stored selection string is sent as location_id as it is.
            params.put("location_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_SELECTED_LOCATION_IDS, ""));
            networkRequest.callWebServices(ServiceMethods.WS_LAUNCHED_LOCATION, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills row one when at least one location exists, and fills row two when a second exists,
     * otherwise hiding it.
     */
    private void setLocations() {
        try {
            // State and city come as "prefix-name"; the radio label shows the part after the dash
            if (lsLocations != null && lsLocations.size() > 0) {
                tvProjectOne.setText(lsLocations.get(0).getState() + " - " + lsLocations.get(0).getCity());
                // For example, state "S1-North" and city "C7-Harbor" give the header "S1-North -
                // C7-Harbor" and the label "North -Harbor". A value without a dash puts index 1
                // out of range and jumps to the catch block.
                cbProjectOne.setText(lsLocations.get(0).getState().split("-")[1] + " -" + lsLocations.get(0).getCity().split("-")[1]);
            }
            if (lsLocations != null && lsLocations.size() > 1) {
                tvProjectTwo.setText(lsLocations.get(1).getState() + " - " + lsLocations.get(1).getCity());
                cbProjectTwo.setText(lsLocations.get(1).getState().split("-")[1] + " -" + lsLocations.get(1).getCity().split("-")[1]);
            } else {
                tvProjectTwo.setVisibility(View.GONE);
                llCbTwo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An exception in row one skips row two entirely, so row two is hidden here too
            // whenever fewer than two locations exist.
            if (lsLocations == null || lsLocations.size() < 2) {
                tvProjectTwo.setVisibility(View.GONE);
                llCbTwo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Saves the default project locally and opens the dashboard with a slide transition. It sets
     * RESULT_OK before finish, so the calling activity receives the result.
     */
    private void moveToNext() {
        preferenceUtils.saveString(PreferenceUtils.DEFAULT_PROJECT_ID, selProjId);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // Hidden for every response; each follow-up request shows its own loader.
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_LAUNCHED_LOCATION:
                    // A null result leaves row one unfilled and hides row two through
                    // setLocations.
                    lsLocations = (List<ProjectDO>) new ResponseHandler().parseData(response.getServiceMethods(),
                            response.getResponse());
                    setLocations();
                    break;
                case WS_UPDATE_DEFAULT_PROJECT:
                    Object object = new ResponseHandler().parseData(response.getServiceMethods(),
                            response.getResponse());
                    // The update response may parse to a DefaultResponseDO, which counts as
                    // success and moves on, or to a String, which is shown as the message.
                    // Anything else, including null, shows a generic toast.
                    if (object != null && object instanceof DefaultResponseDO) {
                        showSuccessToast(((DefaultResponseDO) object).getMessage());
                        moveToNext();
                    } else if (object != null && object instanceof String) {
                        showToast((String) object);
                    } else {
                        showToast("Somthing went wrong!");
                    }
                    break;
                case WS_LAUNCHED_PROJECT:
                    lsProjectsList = (List<ProjectDO>) new ResponseHandler().parseData(response.getServiceMethods(),
                            response.getResponse());
                    if (lsProjectsList != null && lsProjectsList.size() > 0) {
                        // Only the first project of the location is used; no project choice is
                        // offered.
                        selProjId = lsProjectsList.get(0).getId();
                        setDefaultPeoject();
                    } else {
                        showToast("No projects found for this location");
                    }
                    break;
            }
        } else {
            switch (response.getServiceMethods()) {
                case WS_LAUNCHED_LOCATION:
                    showToast(response.getResponse());
                    break;
                case WS_LAUNCHED_PROJECT:
                    showToast(response.getResponse());
                    break;
                // An error-flagged update whose text still contains "updated successfully", in any
                // case, is treated as success.
                case WS_UPDATE_DEFAULT_PROJECT:
                    String respString = response.getResponse();
                    if (StringUtils.containsIgnoreCase(respString, "updated successfully")) {
                        moveToNext();
                    } else {
                        showToast(respString);
                    }
                    break;
            }
        }
    }

    /**
     * Keeps the two radio buttons mutually exclusive by hand and records selLocId. Continue moves
     * on only when one of them is checked.
     */
    @OnClick({R.id.cbProjectOne, R.id.cbProjectTwo, R.id.btnContinue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbProjectOne:
                // With no locations loaded, clicking row one undoes the check the click just made
                // and asks the user to choose.
                if (lsLocations == null || lsLocations.isEmpty()) {
                    cbProjectOne.setChecked(false);
                    showToast("Please choose location");
                    break;
                }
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
                if (cbProjectOne.isChecked() || cbProjectTwo.isChecked()) {
                    getPeojectData();
                } else {
                    showToast("Please choose location");
                }
                break;
        }
    }

    /**
     * Looks up the projects of selLocId. Its response takes the first project and at once sends it
     * as the default.
     */
    private void getPeojectData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Projects...");
            NetworkRequest networkRequest = new NetworkRequest(LocationNewsActivity.this,
                    LocationNewsActivity.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("location_id", selLocId);
            networkRequest.callWebServices(ServiceMethods.WS_LAUNCHED_PROJECT, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends selProjId with the stored user id; the response decides whether moveToNext runs.
     */
    private void setDefaultPeoject() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Setting as default project...");
            NetworkRequest networkRequest = new NetworkRequest(LocationNewsActivity.this,
                    LocationNewsActivity.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", selProjId);
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            networkRequest.callWebServices(ServiceMethods.WS_UPDATE_DEFAULT_PROJECT, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

}
