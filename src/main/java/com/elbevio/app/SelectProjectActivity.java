/*
 * Lets the user pick one of up to two projects returned for a location, then opens that project's
 * details or saves it as the default project. initializeViews binds the layout and at once
 * requests the project list for the intent's LocationId. onResponseReceived parses the reply into
 * lsProjectsList and fills both options. Tapping an option stores its id in selProjId and unchecks
 * the other option. Continue with from=dashboard_screen opens ProjectDetailActivity; with no from
 * extra it posts the default-project update, whose success path saves the id and goes to the
 * dashboard.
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

public class SelectProjectActivity extends BaseActivity implements ResponseListner {


    @BindView(R.id.cbProjectOne)
    RadioButton cbProjectOne;
    @BindView(R.id.cbProjectTwo)
    RadioButton cbProjectTwo;
    @BindView(R.id.tvProjectOne)
    TextView tvProjectOne;
    @BindView(R.id.tvProjectTwo)
    TextView tvProjectTwo;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.llCbOne)
    LinearLayout llCbOne;
    @BindView(R.id.llCbTwo)
    LinearLayout llCbTwo;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    private LinearLayout linearLayout;
    /**
     * This stays empty until an option is tapped. A radio button ends up checked in onClick only
     * when this is set in the same step.
     */
    private String selProjId = "";
    /**
     * This is null until the launched-projects response arrives, and the option taps check its
     * size before indexing into it.
     */
    private List<ProjectDO> lsProjectsList;

    @Override
    protected void initializeViews() {

        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_change_location, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // The request fires as soon as the views are bound, so the option labels are filled only
        // once onResponseReceived runs.
        getPeojectData();


    }

    private void getPeojectData() {
        // The launching intent must carry extras; the LocationId value is sent to the server as
        // location_id.
        String locationId=getIntent().getExtras().getString("LocationId");
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // The loader is hidden in onResponseReceived, on both the success and the error path.
            showLoader("Fetching Projects...");
            // The activity is passed as the ResponseListner, so the reply arrives in
            // onResponseReceived tagged with the ServiceMethods value used here.
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("location_id", locationId);
            networkRequest.callWebServices(ServiceMethods.WS_LAUNCHED_PROJECT, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }


    private void setDefaultPeoject() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Setting as default project...");
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("project_id", selProjId);
            // If no user id is stored, an empty string is sent as user_id.
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            networkRequest.callWebServices(ServiceMethods.WS_UPDATE_DEFAULT_PROJECT, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void setLocations() {
        // Each label has the form "name - city"; for example, a project Alpha in Pune shows "Alpha
        // - Pune". If the list is empty, the first label is left unchanged.
        if ((lsProjectsList != null) && (lsProjectsList.size() > 0)) {
            tvProjectOne.setText(lsProjectsList.get(0).getName() + " - " + lsProjectsList.get(0).getCity());
            cbProjectOne.setText(lsProjectsList.get(0).getName() + " - " + lsProjectsList.get(0).getCity());
        }
        if ((lsProjectsList != null) && (lsProjectsList.size() > 1)) {
            tvProjectTwo.setText(lsProjectsList.get(1).getName() + " - " + lsProjectsList.get(1).getCity());
            cbProjectTwo.setText(lsProjectsList.get(1).getName() + " - " + lsProjectsList.get(1).getCity());
        } else {
            tvProjectTwo.setVisibility(View.GONE);
            llCbTwo.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        hideLoader();
        if (!responseDO.isError()) {
            Object response;
            switch (responseDO.getServiceMethods()) {
                case WS_LAUNCHED_PROJECT:
                    response = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    // The parsed result for this service is cast straight to a project list, with
                    // no type check.
                    lsProjectsList = (List<ProjectDO>) response;
                    setLocations();
                    break;
                case WS_UPDATE_DEFAULT_PROJECT:
                    response = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    // The update reply may parse to a DefaultResponseDO, which means success and
                    // carries a message, or to a String, which is shown as is. Anything else,
                    // including null, gets a generic message.
                    if ((response != null) && (response instanceof DefaultResponseDO)) {
                        showSuccessToast(((DefaultResponseDO) response).getMessage());
                        moveToNext();
                    } else if ((response != null) && (response instanceof String)) {
                        showToast((String) response);
                    } else {
                        showToast("Something went wrong!");
                    }
                    break;
            }
        } else {
            switch (responseDO.getServiceMethods()) {
                case WS_LAUNCHED_PROJECT:
                    showToast(responseDO.getResponse());
                    break;
                case WS_UPDATE_DEFAULT_PROJECT:
                    String response = responseDO.getResponse();
                    // On the error path, a reply that contains "updated successfully", in any
                    // letter case, is still treated as success and moves on.
                    if (StringUtils.containsIgnoreCase(response, "updated successfully")) {
                        moveToNext();
                    } else {
                        showToast(response);
                    }
                    break;
            }
        }
    }

    private void moveToNext() {
        // The chosen id is saved before leaving, so later screens can read the default project
        // from preferences.
        preferenceUtils.saveString(PreferenceUtils.DEFAULT_PROJECT_ID, selProjId);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        // Besides starting the dashboard, this sets RESULT_OK, so a caller that started this
        // screen for a result sees success before finish closes it.
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.cbProjectOne, R.id.cbProjectTwo, R.id.btnContinue})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cbProjectOne:
                // A tap with no loaded project unchecks the button again, so a checked option
                // always means selProjId holds an id from the list.
                if ((lsProjectsList == null) || (lsProjectsList.size() < 1)) {
                    cbProjectOne.setChecked(false);
                    break;
                }
                selProjId = lsProjectsList.get(0).getId();
                cbProjectOne.setChecked(true);
                cbProjectTwo.setChecked(false);
                break;

            case R.id.cbProjectTwo:
                if ((lsProjectsList == null) || (lsProjectsList.size() < 2)) {
                    cbProjectTwo.setChecked(false);
                    break;
                }
                selProjId = lsProjectsList.get(1).getId();
                cbProjectTwo.setChecked(true);
                cbProjectOne.setChecked(false);
                break;

            case R.id.btnContinue:
                if (cbProjectOne.isChecked() || cbProjectTwo.isChecked()) {
                    if ((getIntent() != null) && (getIntent().hasExtra("from"))) {
                        if (StringUtils.equalsIgnoreCase(getIntent().getExtras().getString("from"), "dashboard_screen")) {
                            Intent intent = new Intent(this, ProjectDetailActivity.class);
                            intent.putExtra("ProjectId", selProjId);
                            // The index is 1 when the second option is checked and 0 otherwise; it
                            // rebuilds the same "name - city" label, which is passed as location.
                            int idx = cbProjectTwo.isChecked() ? 1 : 0;
                            intent.putExtra("location", lsProjectsList.get(idx).getName() + " - " + lsProjectsList.get(idx).getCity());
                            startActivity(intent);
                        }
                    } else {
                        // With no from extra, the selection is sent to the server as the user's
                        // default project.
                        setDefaultPeoject();
                    }
                } else {
                    // Neither option is checked, so nothing is sent and the screen stays open.
                    showToast("Please choose project");
                }
                break;
        }
    }
}
