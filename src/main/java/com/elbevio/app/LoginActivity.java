/*
 * Signs a user in with an identifier plus a date of birth built from three picker dialogs, and
 * sends that date as the password. initializeViews inflates the form and fires two background
 * requests. onResponseReceived handles them: the year list for the year picker, and a help token
 * that is kept in AppConstants and preferences. A button click checks the fields, then doLogin
 * sends the identifier, the date string and a device token. A successful login reply is saved to
 * preferences by saveDataAndMoveNext, which then opens ChangeLocationActivity. A failed login
 * shows the message cut out of the error body.
 */
package com.elbevio.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.UserDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseListner so that every NetworkRequest made here reports back through
 * onResponseReceived, for both success and error.
 */
public class LoginActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.etUrn)
    EditText etUrn;

    @BindView(R.id.etDate)
    EditText etDate;

    @BindView(R.id.etMonth)
    EditText etMonth;

    @BindView(R.id.etYear)
    EditText etYear;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @BindView(R.id.skip_tv)
    TextView skip_tv;

    /**
     * Day and month as 1-based numbers (picker index plus one), kept apart from the text shown so
     * doLogin can zero-pad them; both stay 0 until a picker item is chosen.
     */
    private int selDate;
    private int selMonth;

    /**
     * Tags that tell showItems and its click handler which field a picker dialog fills.
     */
    private final static int DATE = 1;
    private final static int MONTH = 2;
    private final static int YEAR = 3;
    /**
     * Set in doLogin and read again in saveDataAndMoveNext, so the stored password is the exact
     * string last sent to the server.
     */
    private String pwd;

    private LinearLayout linearLayout;

    @Override
    protected void initializeViews() {
        // The form is inflated without a parent and added to llBaseMain first, because
        // ButterKnife.bind below looks the views up inside this layout.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_login, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        getRlNotification().setVisibility(View.GONE);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (toolbar != null)
            toolbar.setNavigationIcon(null);
        // If a network is present, getYearData calls showLoader again with a message, so this call
        // mainly covers the offline branch, where it is hidden at once.
        showLoader();
        getYearData();
    }

    private void getYearData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Launched Locations...");
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            // Both requests share one listener, and each reply calls hideLoader, so the first
            // reply to come back hides the loader.
            networkRequest.callWebServices(ServiceMethods.WS_GET_DOB, null);
            networkRequest.callWebServices(ServiceMethods.WS_CREATE_HELP_TOKEN, null);
        } else {
            hideLoader();
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds a second time, against the activity's own window, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLogin, R.id.etDate, R.id.etMonth, R.id.etYear, R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // Returns null when the form is complete; otherwise returns a phrase that goes
                // after "Please " in the error toast.
                String msg = isAllFieldsAreValid();
                if (msg != null) {
                    Toasty.error(this, "Please " + msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                doLogin();
                break;
            case R.id.etDate:
                // The date fields open picker dialogs rather than taking typed input, so the
                // keyboard is hidden before the dialog opens.
                Utils.hideKeyboard(this);
                showItems(DATE);
                break;
            case R.id.etMonth:
                Utils.hideKeyboard(this);
                showItems(MONTH);
                break;
            case R.id.etYear:
                Utils.hideKeyboard(this);
                showItems(YEAR);
                break;
            case R.id.tvRegister:
                startNewActivity(RegistrationActivity.class);
                // Closing this screen means going back will not return to the login form.
                finish();
                break;
        }
    }

    private void doLogin() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Signing in...");
            HashMap<String, String> map = new HashMap<>();
            // Pads day and month to two digits and appends the year text, e.g. selDate 5, selMonth
            // 11 and year "1990" give "05-11-1990".
            pwd = (selDate >= 10 ? selDate : "0" + selDate) + "-" + (selMonth >= 10 ? selMonth : "0" + selMonth) + "-" + getValue(etYear);
            map.put("urn", getValue(etUrn));
            map.put("password", pwd);
            // Sent with every login, using the device token already stored or a newly generated
            // one.
            map.put(PreferenceUtils.DEVICE_REFRESH_TOKEN, Prefs.instanceOf().getOrGenerateDeviceToken());
            new NetworkRequest(LoginActivity.this, LoginActivity.this).callWebServices(ServiceMethods.WS_LOGIN, map);
        } else
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills a list dialog from the AppConstants array that matches the tag; for an unknown tag the
     * array stays empty and only the title is set.
     */
    private void showItems(int skeletonApi) {
        String[] arr = new String[0];
        String title;
        switch (skeletonApi) {
            case DATE:
                arr = AppConstants.getInstatnce().getDates_31();
                title = "Select Date";
                break;
            case MONTH:
                arr = AppConstants.getInstatnce().getMonths();
                title = "Select Month";
                break;
            case YEAR:
                arr = AppConstants.getInstatnce().getYears();
                title = "Select Year";
                break;

            default:
                title = "Date";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The lambda cannot capture arr directly because arr is reassigned in the switch, so this
        // effectively final copy is used.
        final String[] finalArr = arr;
        builder.setItems(arr, (dialog, which) -> {
            switch (skeletonApi) {
                case DATE:
                    // Index 0 maps to day 1; only day and month are kept as numbers, and the year
                    // is later read back from the field's text.
                    selDate = which + 1;
                    etDate.setText(finalArr[which]);
                    break;
                case MONTH:
                    selMonth = which + 1;
                    etMonth.setText(finalArr[which]);
                    break;
                case YEAR:
                    etYear.setText(finalArr[which]);
                    break;
            }
            dialog.dismiss();
        });
        builder.setTitle(title);
        builder.create().show();
    }

    /**
     * Checks only that the fields are non-empty; the date parts can only be filled through the
     * pickers.
     */
    private String isAllFieldsAreValid() {
        if (TextUtils.isEmpty(etUrn.getText().toString()))
            return getString(R.string.enter_urn);
        if (TextUtils.isEmpty(etDate.getText().toString()) || TextUtils.isEmpty(etMonth.getText().toString()) || TextUtils.isEmpty(etYear.getText().toString()))
            return getString(R.string.valid_dob);
        return null;
    }

    private void saveDataAndMoveNext(UserDO udo) {
        Gson gson = new Gson();
        Prefs.instanceOf().setLoginIn(true);
        preferenceUtils.saveString(PreferenceUtils.USERDATA, gson.toJson(udo).toString());
        preferenceUtils.saveString(PreferenceUtils.PASSWORD, pwd);
        preferenceUtils.saveString(PreferenceUtils.USERNAME, udo.getName());
        preferenceUtils.saveString(PreferenceUtils.URN, udo.getUrn());
        preferenceUtils.saveString(PreferenceUtils.USER_ID, udo.getId());
        preferenceUtils.saveString(PreferenceUtils.MOBILE, udo.getMobile());
        preferenceUtils.saveString(PreferenceUtils.IS_EDIT, udo.getIsedit());
        preferenceUtils.saveString(PreferenceUtils.EMAIL, udo.getEmailid());
        preferenceUtils.saveString(PreferenceUtils.USER_SELECTED_LOCATION_IDS, udo.getLocation_id());
        // For "3,7", LOCATION_ONE gets "3" and LOCATION_TWO gets "7", and any later entries are
        // dropped; a value without a comma goes whole into LOCATION_ONE and LOCATION_TWO is
        // cleared.
        if (StringUtils.contains(udo.getLocation_id(), ",")) {
            String locs[] = udo.getLocation_id().split(",");
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, locs[0]);
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, locs[1]);
        } else {
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, udo.getLocation_id());
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, "");
        }
        // Runs after all preferences are written, so the next screen reads the saved user.
        startNewActivity(ChangeLocationActivity.class);
        finish();
    }


    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // Called for every reply, success or error, of any of the three requests.
        hideLoader();
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_DOB:
                    ResponseHandler responseHandler = new ResponseHandler();
                    Object result = responseHandler.parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (result != null) {
                        // Relies on parseData returning an Integer[] for this method; e.g. [1990,
                        // 1991] becomes "1990", "1991", the list the year picker shows.
                        Integer arr[] = (Integer[]) result;
                        String strArray[] = new String[arr.length];
                        for (int i = 0; i < arr.length; i++) {
                            strArray[i] = "" + arr[i];
                        }
                        AppConstants.getInstatnce().setYears(strArray);
                    }
                    break;
                case WS_LOGIN:
                    responseHandler = new ResponseHandler();
                    result = responseHandler.parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    // Any non-null result that is not a UserDO is taken to be a message string and
                    // shown as-is.
                    if (result != null && result instanceof UserDO) {
                        showSuccessToast("You have successfully logged in !");
                        saveDataAndMoveNext((UserDO) result);
                    } else
                        showToast((String) result);
                    break;
                case WS_CREATE_HELP_TOKEN:
                    if (responseDO.getResponse() != null)
                        try {
                            JSONArray jsonArray = new JSONArray(responseDO.getResponse());
                            // Each element overwrites the previous one, so the token from the last
                            // element is the one kept in both AppConstants and preferences; an
                            // empty array saves nothing.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                AppConstants.getInstatnce().setHELP_TOKEN(jsonObject.getString("token"));
                                PreferenceUtils preferenceUtils = new PreferenceUtils(this);
                                preferenceUtils.saveString(PreferenceUtils.HELP_TOKEN, AppConstants.getInstatnce().getHELP_TOKEN());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    break;
            }
        } else {
            switch (responseDO.getServiceMethods()) {
                case WS_LOGIN:
                    String msg = responseDO.getResponse();

                    // cut the "msg" value out of the raw error body
                    if (StringUtils.contains(msg, "msg")) {
                        // Skips "msg" and the three characters after it, and ends one character
                        // before the last "}": for {"msg":"Bad"} the start is 8, the end is 11,
                        // and the result is "Bad". Bodies without "msg" show nothing.
                        showToast(msg.substring(msg.indexOf("msg") + 6, msg.lastIndexOf("}") - 1));
                    }
                    break;

            }
        }
    }
}
