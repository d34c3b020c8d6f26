/*
 * Signs a user in with a URN and a date of birth picked from three dialogs. onCreate binds the
 * views and, through NetworkRequest, requests the list of birth years and a help token. Every
 * reply comes back to onResponseReceived, which hides the loader and dispatches on the service
 * method. Picking a day, month or year fills the matching field, and for day and month it also
 * sets selDate and selMonth, which doLogin turns into the password. A successful login stores the
 * user's details in preferences and opens ChangeLocationActivity. The loader helpers share
 * progressDialog and touch it only on the UI thread.
 */
package com.elbevio.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstLoginActivity extends AppCompatActivity implements ResponseListner {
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


    @BindView(R.id.skip_tv)
    TextView skip_tv;

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    /**
     * Codes passed to showItems; each one chooses which list a dialog shows and which field it
     * fills.
     */
    private static final int DATE = 1;
    private static final int MONTH = 2;
    private static final int YEAR = 3;

    private ProgressDialog progressDialog;
    /**
     * These are the 1-based day and month from the pickers. They stay 0 until a choice is made,
     * and doLogin reads them instead of the field text.
     */
    private int selDate;
    private int selMonth;
    /**
     * Kept after doLogin so saveDataAndMoveNext can store the same password that was sent.
     */
    private String pwd;
    private PreferenceUtils preferenceUtils;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Both requests share one NetworkRequest and report back to onResponseReceived. The years
     * reply fills the list the year picker shows, so opening the year dialog before that reply
     * arrives shows whatever AppConstants held before.
     */
    private void getYearData() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // onCreate has already shown a loader, and RunShowLoader skips creating a dialog while
            // one is showing, so this message does not replace the one on screen.
            showLoader("Fetching Launched Locations...");
            NetworkRequest nr = new NetworkRequest(this, this);
            nr.callWebServices(ServiceMethods.WS_GET_DOB, null);
            nr.callWebServices(ServiceMethods.WS_CREATE_HELP_TOKEN, null);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        ButterKnife.bind(this);
        app_bar.setVisibility(View.VISIBLE);
        preferenceUtils = new PreferenceUtils(this);
        // The skip link is offered only when the caller marks the launch as coming from
        // "splash_screen". Tapping it opens TestimonyVideosActivity and finishes this screen.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("splash_screen")) {
            skip_tv.setVisibility(View.VISIBLE);
            skip_tv.setOnClickListener(view -> {
                startActivity(new Intent(FirstLoginActivity.this, TestimonyVideosActivity.class));
                finish();
            });
        }
        showLoader("Loading....");
        getYearData();
    }

    /**
     * One handler serves every bound click target, and the binding reaches it through debounced
     * listeners.
     */
    @OnClick({R.id.btnLogin, R.id.tvRegister, R.id.etDate, R.id.etMonth, R.id.etYear})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.btnLogin:
                // A null result means the form is complete. Otherwise the returned text completes
                // a "Please ..." error message.
                String isAllFieldAreValid = isAllFieldsAreValid();
                if (isAllFieldAreValid != null) {
                    Toasty.error(this, "Please " + isAllFieldAreValid, Toast.LENGTH_SHORT).show();
                } else {
                    doLogin();
                }
                break;

            case R.id.tvRegister:
                startNewActivity(RegistrationActivity.class);
                break;

            case R.id.etDate:
                // The date fields open a picker dialog instead of taking typed input, so the soft
                // keyboard is hidden first.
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

            default:
                break;
        }
    }

    public String getValue(EditText editText) {
        return editText.getText().toString();
    }

    private void doLogin() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Signing in...");

            // selDate and selMonth are padded to two digits and joined with the year field's text.
            // For example, day 7 and month 3 give "07-03-" followed by the year.
            HashMap<String, String> params = new HashMap<>();

            // date of birth as dd-MM-yyyy is the password
            pwd = (selDate >= 10 ? selDate : "0" + selDate) + "-" + (selMonth >= 10 ? selMonth : "0" + selMonth) + "-" + getValue(etYear);
            params.put("urn", getValue(etUrn));
            params.put("password", pwd);
            // The device token comes from Prefs, which returns a stored one or generates it.
            params.put(PreferenceUtils.DEVICE_REFRESH_TOKEN, Prefs.instanceOf().getOrGenerateDeviceToken());

            NetworkRequest nr = new NetworkRequest(this, this);
            nr.callWebServices(ServiceMethods.WS_LOGIN, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The titles and lists come from AppConstants. The chosen position plus one becomes selDate or
     * selMonth, so index 0 maps to 1. Both the day and month lists must therefore run in calendar
     * order from the first entry.
     */
    private void showItems(int type) {
        String tittle = "Date";
        String[] items = {};
        switch (type) {
            case DATE:
                tittle = "Select Date";
                items = AppConstants.getInstatnce().getDates_31();
                break;
            case MONTH:
                tittle = "Select Month";
                items = AppConstants.getInstatnce().getMonths();
                break;
            case YEAR:
                tittle = "Select Year";
                items = AppConstants.getInstatnce().getYears();
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // items is reassigned inside the switch, so the lambda needs this unchanging copy to index
        // into.
        String[] finalItems = items;
        builder.setItems(items, (dialog, which) -> {
            switch (type) {
                case DATE:
                    selDate = which + 1;
                    etDate.setText(finalItems[which]);
                    break;
                case MONTH:
                    selMonth = which + 1;
                    etMonth.setText(finalItems[which]);
                    break;
                case YEAR:
                    // The year is kept only as field text; doLogin reads it back from etYear.
                    etYear.setText(finalItems[which]);
                    break;
            }
            dialog.dismiss();
        });
        builder.setTitle(tittle);
        builder.create().show();
    }

    /**
     * Returns null when the URN and all three date fields are filled, otherwise the message for
     * the first gap. The URN message wins when the URN is empty; any empty date field gives the
     * date-of-birth message.
     */
    private String isAllFieldsAreValid() {
        if (TextUtils.isEmpty(etUrn.getText().toString())) {
            return getString(R.string.enter_urn);
        } else if (!TextUtils.isEmpty(etDate.getText().toString()) && !TextUtils.isEmpty(etMonth.getText().toString()) && !TextUtils.isEmpty(etYear.getText().toString())) {
            return null;
        }
        return getString(R.string.valid_dob);
    }

    /*============= success and move next=====================*/
    private void saveDataAndMoveNext(UserDO udo) {
        Gson gson = new Gson();
        // Marks the session as logged in, then saves the profile twice: once as a whole Gson JSON
        // string and once as single keys.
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
        // Location ids arrive as one comma-separated string. With a comma, the first two parts go
        // to LOCATION_ONE and LOCATION_TWO, so "4,9" gives "4" and "9". Without one, the whole
        // value is LOCATION_ONE and LOCATION_TWO is set empty so an earlier value does not linger.
        if (StringUtils.contains(udo.getLocation_id(), ",")) {
            String[] locations = udo.getLocation_id().split(",");
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, locations[0]);
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, locations[1]);
        } else {
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, udo.getLocation_id());
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, "");
        }

        startNewActivity(ChangeLocationActivity.class);
        finish();
    }

    /*===================== Common method/s ===========================*/

    public void startNewActivity(Class<? extends Activity> homeActivity) {
        Intent intent = new Intent(this, homeActivity);
        // Target classes are matched by name. DashboardActivity starts on a cleared task so Back
        // cannot return here, and LoginActivity is told it was opened from "home_screen".
        if (homeActivity.getName().equalsIgnoreCase("com.elbevio.app.DashboardActivity"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (homeActivity.getName().equalsIgnoreCase("com.elbevio.app.LoginActivity")) {
            intent.putExtra("from", "home_screen");
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
    }


    /**
     * Shows progressDialog only when none exists or it is hidden, so repeated calls keep the first
     * message. If showing throws, progressDialog is reset to null so a later call can try again.
     */
    class RunShowLoader implements Runnable {

        private String strMsg;

        public RunShowLoader(String msg) {
            this.strMsg = msg;
        }

        @Override
        public void run() {
            try {
                if (progressDialog == null
                        || (progressDialog != null && !progressDialog
                        .isShowing())) {
                    progressDialog = ProgressDialog.show(
                            FirstLoginActivity.this, "", strMsg);

                }

            } catch (Exception e) {
                progressDialog = null;
            }
        }

    }

    /**
     * Posting to the UI thread lets callers invoke this from any thread.
     */
    public void showLoader(String message) {
        runOnUiThread(new RunShowLoader(message));
    }


    public void hideLoader() {
        runOnUiThread(() -> {
            try {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Nulling progressDialog lets the next showLoader build a fresh dialog with its
                // own message.
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showToast(String msg) {
        runOnUiThread(() -> Toasty.error(FirstLoginActivity.this, msg, Toast.LENGTH_SHORT).show());
    }

    public void showSuccessToast(String msg) {
        runOnUiThread(() -> Toasty.success(FirstLoginActivity.this, msg, Toast.LENGTH_SHORT).show());
    }

    /*========================= response of request==========================*/
    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // The loader is hidden on the first reply. With the years and help-token requests both in
        // flight, it is gone before the second reply returns.
        hideLoader();
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_DOB:
                    // Here the parser is expected to return an Integer[]. Each year is turned into
                    // a String because the picker and etYear work with text.
                    Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (obj != null) {
                        Integer[] years = (Integer[]) obj;
                        String yearsss[] = new String[years.length];
                        for (int i = 0; i < years.length; i++) {
                            yearsss[i] = years[i] + "";
                        }
                        AppConstants.getInstatnce().setYears(yearsss);
                    }
                    break;
                case WS_LOGIN:
                    Object obj2 = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    // Anything other than a UserDO is taken to be an error message string and
                    // shown as such.
                    if (obj2 instanceof UserDO) {
                        UserDO udo = (UserDO) obj2;
                        showSuccessToast("You have successfully logged in !");
                        saveDataAndMoveNext(udo);
                    } else {
                        showToast((String) obj2);
                    }
                    break;
                case WS_CREATE_HELP_TOKEN:
                    if (responseDO.getResponse() != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(responseDO.getResponse());
                            // Each element's token is written in turn to AppConstants and to
                            // preferences, so the token from the last element is the one kept.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                AppConstants.getInstatnce().setHELP_TOKEN(jsonObject.getString("token"));
                                PreferenceUtils preferenceUtils = new PreferenceUtils(this);
                                preferenceUtils.saveString(PreferenceUtils.HELP_TOKEN, AppConstants.getInstatnce().getHELP_TOKEN());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } else {
            // On an error reply only the login case is handled, and its message is cut out of the
            // raw response text instead of being parsed as JSON.
            switch (responseDO.getServiceMethods()) {
                case WS_LOGIN:
                    String data = responseDO.getResponse();
                    if (StringUtils.contains(data, "msg")) {
                        // Takes the text from six characters past "msg" up to one before the last
                        // "}", which skips the closing quote, colon and opening quote. For
                        // {"msg":"Bad"} this is indices 8 to 11, giving Bad.
                        String str = data.substring(data.indexOf("msg") + 6, data.lastIndexOf("}") - 1);
                        showToast("" + str);
                    }
                    break;
            }
        }
    }
}
