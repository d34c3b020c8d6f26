/*
 * Runs the launch screen: it reads the installed version, asks the server for app info, and then
 * either shows an update dialog or goes on to defaultMethod. onCreate calls getVersionInfo before
 * getAppInfo because setAppInfoResponse compares the server version with the versionCode field.
 * defaultMethod requests a token. It then shows a retry dialog when offline, gets a device token
 * through GeneratedDeviceToken when none is stored, or schedules move, which opens the login or
 * video screen one second later. Any error or parse failure in onResponseReceived falls back to
 * defaultMethod. The permission methods form a separate loop of prompts, the settings screen and
 * repeated requests.
 */
package com.elbevio.app;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.elbevio.app.fcm.FCMInstanceIDService;
import com.elbevio.app.listeners.GeneratedDeviceToken;
import com.elbevio.app.utils.LogUtils;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends FragmentActivity implements GeneratedDeviceToken, ResponseListner {

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults 0, 1 and 2 as storage, phone
     * state and call phone.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
    };
    PreferenceUtils preferenceUtils;
    /**
     * Stays 0 if the package lookup fails, so any positive server version then counts as newer.
     */
    private float versionCode = 0;
    private String PlayStoreUpdateInfo = "";
    private Dialog dialog;
    /**
     * Both are filled from the app info response. An app_status of "1" or "2" allows the update
     * dialog, and an is_logged_out of "1" clears stored data when the user updates.
     */
    private String app_status = "";
    private String is_logged_out = "";

    /**
     * Builds a SHA digest of each signing signature of the app's package; any failure, such as the
     * package not being found, is only logged under the Splash tag.
     */
    public static void printHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.elbevio.app", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
            }
        } catch (Exception e) {
            Log.e("Splash", "printHashKey()", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag and the no-title feature are applied before setContentView, because
        // window features must be requested before content is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        getVersionInfo();
        getAppInfo();
    }

    private void getAppInfo() {
        // When offline, the app info request is skipped and the flow goes straight to
        // defaultMethod, which then shows the connection error.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            new NetworkRequest(SplashScreenActivity.this, this).callWebServices(ServiceMethods.WS_APP_INFO, null);
        } else {
            defaultMethod();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // This activity also receives the WS_LOGIN response sent from GeneratedDeviceToken, which
        // falls to the default case. An error on any call that reports here reruns defaultMethod.
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_APP_INFO:
                    String responseStr = response.getResponse();
                    try {
                        setAppInfoResponse(responseStr);
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        defaultMethod();
                    }
                    break;
                default:
                    break;
            }
        } else {
            defaultMethod();
        }
    }

    private void setAppInfoResponse(String responseStr) throws JSONException {
        if (responseStr != null && !responseStr.isEmpty()) {
            JSONObject responseObject = new JSONObject(responseStr);
            // getJSONObject throws when data is missing, while optString yields an empty string
            // for a missing key.
            JSONObject dataObject = responseObject.getJSONObject("data");
            String latestVersionStr = dataObject.optString("versionCode");
            String latestVersionInfo = dataObject.optString("update_info");
            this.is_logged_out = dataObject.optString("is_logged_out");
            this.app_status = dataObject.optString("app_status");
            // Example: installed versionCode 12 and server "13" give 13.0 > 12.0. With app_status
            // "2" the dialog shows without its cancel button; with "0" the flow continues as if up
            // to date. An empty versionCode throws NumberFormatException, which the caller
            // catches.
            float latestVersion = Float.parseFloat(latestVersionStr);
            PlayStoreUpdateInfo = latestVersionInfo;
            if (latestVersion > versionCode) {
                if (app_status.equalsIgnoreCase("1") || app_status.equalsIgnoreCase("2")) {
                    openDialogToUpdate();
                } else {
                    defaultMethod();
                }
            } else {
                defaultMethod();
            }
        } else {
            defaultMethod();
        }
    }

    private void openDialogToUpdate() {
        // The dialog cannot be cancelled by the back key or an outside touch, so only its two
        // buttons can leave it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_app_update);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView title_TXT = dialog.findViewById(R.id.title_TXT);
        Button cancel_BTN = dialog.findViewById(R.id.cancel_BTN);
        Button IPA_BTN = dialog.findViewById(R.id.IPA_BTN);
        TextView messageTXT = dialog.findViewById(R.id.message_TXT);
        IPA_BTN.setText(R.string.updatebtn);
        title_TXT.setText(getResources().getString(R.string.update_app));
        cancel_BTN.setText(R.string.no_thanks_btn);
        messageTXT.setText(this.PlayStoreUpdateInfo);

        // Status "2" means the update is mandatory, so it cannot be skipped
        if (app_status.equalsIgnoreCase("2")) {
            cancel_BTN.setVisibility(View.GONE);
        } else {
            cancel_BTN.setVisibility(View.VISIBLE);
        }

        // The update button opens the store listing but neither dismisses the dialog nor continues
        // the flow. When is_logged_out is "1" it first clears both preference stores.
        IPA_BTN.setOnClickListener(v -> {
            if (is_logged_out.equalsIgnoreCase("1")) {
                Prefs.instanceOf().clearPref();
                new PreferenceUtils(this).clearAll();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elbevio.app"));
            startActivity(intent);
        });
        // Skipping the optional update resumes the normal start through defaultMethod.
        cancel_BTN.setOnClickListener(v -> {
            dialog.dismiss();
            defaultMethod();
        });
        dialog.show();
    }

    private void getVersionInfo() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            // The integer version code is widened to float to match the parsed server value.
            this.versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Continues startup once no update dialog holds it.
     */
    private void defaultMethod() {
        preferenceUtils = new PreferenceUtils(this);
        printHashKey(this);

        // The token request is sent whenever the device is online, independent of the routing
        // below. A successful response goes to ResponseHandler.parseData, and the outcome is only
        // logged.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            new NetworkRequest(SplashScreenActivity.this, rdo -> {
                if (!rdo.isError()) new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                LogUtils.error("TOKEN", rdo.isError() ? "token request failed" : "token received");
            }).callWebServices(ServiceMethods.WS_GET_TOKEN, null);
        }

        // Routing: offline shows the retry dialog, an empty stored DEVICE_REFRESH_TOKEN starts
        // token generation, and otherwise the next screen opens after the delay.
        if (!NetworkUtils.isNetworkConnectionAvailable(this)) {
            showError();
        } else if (preferenceUtils.getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, "").isEmpty()) {
            GeneratedDeviceToken(null);
        } else {
            moveToNextActivity();
        }
    }

    private void moveToNextActivity() {
        // Posts to the main looper, so move runs on the UI thread one second later, whatever
        // thread called this.
        new Handler(Looper.getMainLooper()).postDelayed(this::move, 1000);
    }

    private void move() {
        // An empty stored password sends the user to FirstLoginActivity with from=splash_screen;
        // otherwise the user goes straight to TestimonyVideosActivity. finish removes the splash
        // from the back stack in both cases.
        if (TextUtils.isEmpty(new PreferenceUtils(this).getStringFromPreference(PreferenceUtils.PASSWORD, ""))) {
            Intent i = new Intent(SplashScreenActivity.this, FirstLoginActivity.class);
            i.putExtra("from", "splash_screen");
            startActivity(i);
            finish();
        } else {
            startActivity(new Intent(SplashScreenActivity.this, TestimonyVideosActivity.class));
            finish();
        }
    }

    public void showToast(String message) {
        this.runOnUiThread(() -> Toast.makeText(SplashScreenActivity.this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the settings screen opened by getAlert; on return, all three
        // permissions are requested again.
        if (requestCode == 100) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean storageAccepted = false;
        boolean PhoneAccepted = false;
        boolean PhoneCallAccepted = true;
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Checks run in order: a granted phone state proceeds whatever the others are, and
                // otherwise a denied storage permission is handled first. When the system will no
                // longer show a rationale, getAlert points to settings; otherwise an OK dialog
                // requests all permissions again.
                if (grantResults.length > 0) {
                    storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    PhoneAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    PhoneCallAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if (PhoneAccepted) {
                        moveToNextActivity();
                    } else if (!storageAccepted) {

                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            getAlert("External storage is needed for uploading profile pic and Images. App will not run without External storage permission.");
                        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageOKCancel("External storage is needed for uploading profile pic and Images. App will not run without External storage permission.",
                                    (dialog, which) -> ActivityCompat.requestPermissions(SplashScreenActivity.this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS));
                        }
                    } else if (!PhoneAccepted) {
                        if (!shouldShowRequestPermissionRationale(permissions[1])) {
                            getAlert("Phone state is needed for making calls. App will not run without Phone permission.");
                        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                            showMessageOKCancel("Phone state is needed for making calls. App will not run without Phone permission.",
                                    (dialog, which) -> ActivityCompat.requestPermissions(SplashScreenActivity.this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS));
                        }
                    } else if (!PhoneCallAccepted) {
                        if (!shouldShowRequestPermissionRationale(permissions[2])) {
                            getAlert("Phone state is needed for making calls. App will not run without Phone permission.");
                        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                            showMessageOKCancel("Phone state is needed for making calls. App will not run without Phone permission.",
                                    (dialog, which) -> ActivityCompat.requestPermissions(SplashScreenActivity.this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getAlert(final String alertMessage) {
        // Cancel shows the same alert again, so the dialog keeps coming back until the user opens
        // settings.
        showSettingsOKCancel(alertMessage, (dialogInterface, i) -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 100);
        }, (dialog, which) -> getAlert(alertMessage));
    }

    /**
     * Only a positive button is added; its listener decides what happens next.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(SplashScreenActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }

    private void showSettingsOKCancel(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(SplashScreenActivity.this)
                .setMessage(message)
                .setPositiveButton("Settings", okListener)
                .setNegativeButton("Cancel", cancelListener)
                .create()
                .show();
    }

    @Override
    public void GeneratedDeviceToken(String token) {
        // Acts only while no refresh token is stored, so a token already saved is never replaced
        // here.
        if (preferenceUtils.getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, "").equalsIgnoreCase("")) {
            if (token == null) {
                // With no token, a token refresh is started on the UI thread after
                // FCMInstanceIDService's static context is set to this activity.
                runOnUiThread(() -> {
                    FCMInstanceIDService.mContext = SplashScreenActivity.this;
                    FCMInstanceIDService obj = new FCMInstanceIDService();
                    obj.onTokenRefresh();
                });
            } else {
                // The received token is saved first, so the login params below read it back from
                // preferences.
                preferenceUtils.saveString(PreferenceUtils.DEVICE_REFRESH_TOKEN, token);
                // A stored URN means the user has logged in before: the saved URN, the password
                // and the new token are sent with WS_LOGIN, and the next screen is scheduled
                // without waiting for the reply. With no URN the app moves on directly.
                if (!preferenceUtils.getStringFromPreference(PreferenceUtils.URN, "").equalsIgnoreCase("")) {
                    if (NetworkUtils.isNetworkConnectionAvailable(SplashScreenActivity.this)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("urn", preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
                        params.put("password", preferenceUtils.getStringFromPreference(PreferenceUtils.PASSWORD, ""));
                        params.put(PreferenceUtils.DEVICE_REFRESH_TOKEN, preferenceUtils.getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, ""));
                        new NetworkRequest(SplashScreenActivity.this, SplashScreenActivity.this).callWebServices(ServiceMethods.WS_LOGIN, params);
                        moveToNextActivity();
                    }
                } else {
                    moveToNextActivity();
                }
            }
        }
    }

    private void showError() {
        new AlertDialog.Builder(SplashScreenActivity.this).
                setCancelable(false).
                setMessage("It seems your internet connection is not working. Kindly check your internet connection and retry.").
                setPositiveButton("RETRY", (dialog, which) -> {
                    // Retry checks connectivity again and either reruns the whole defaultMethod or
                    // reopens this dialog; EXIT closes the activity.
                    if (NetworkUtils.isNetworkConnectionAvailable(this)) {
                        defaultMethod();
                    } else {
                        showError();
                    }
                }).setNegativeButton("EXIT", (dialog, which) -> finish()).create().show();
    }
}
