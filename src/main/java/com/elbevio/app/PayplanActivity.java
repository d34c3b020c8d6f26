/*
 * Opens a screen that fetches the current user's pay plan. initializeViews adds
 * layout_personal_details to the base container, locks the drawer and starts the request. The
 * reply arrives in onResponseReceived, which hides the loader and either shows a string result as
 * a toast or keeps a parsed PayplanDO.
 */
package com.elbevio.app;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.elbevio.app.objects.PayplanDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

/**
 * Requests the pay plan for the stored user id and handles the result in onResponseReceived.
 */
public class PayplanActivity extends BaseActivity implements ResponseListner {

    private LinearLayout linearLayout;
    /**
     * Stays null until a reply parses to something other than a String.
     */
    private PayplanDO payplanDO = null;

    @Override
    protected void initializeViews() {
        // Inflated with no parent, so its size comes from the LayoutParams passed to addView.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_personal_details, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // drawer may be null; when present it is locked closed for this screen.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        getPayPlanDetails();
    }

    private void getPayPlanDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(PayplanActivity.this)) {
            showLoader("Loading Details...");
            HashMap<String, String> map = new HashMap<>();
            // Sends the stored user id, or an empty string when none is saved.
            map.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_PAYPLAN, map);
        } else {
            Toasty.error(PayplanActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The loader is hidden before checking for an error, so it closes on every reply.
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_PAYPLAN:
                    Object obj = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    // A String result is shown as a toast instead of being stored, so payplanDO
                    // keeps its earlier value.
                    if (obj != null && obj instanceof String) {
                        showToast((String) obj);
                    } else if (obj != null) {
                        payplanDO = ((PayplanDO) obj);
                    }
                    break;
            }
        } else {
            // Only WS_GET_PAYPLAN shows an error toast; a WS_PROFILE error is ignored.
            switch (response.getServiceMethods()) {
                case WS_PROFILE:
                    break;
                case WS_GET_PAYPLAN:
                    Toasty.error(PayplanActivity.this, "Unable to load pay plan details", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
