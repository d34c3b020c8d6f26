/*
 * Keeps the Firebase instance token and passes it on. When Firebase refreshes the token,
 * onTokenRefresh stores it in Prefs and in a static field. It then either hands the token to the
 * splash screen or, when no context has been set, posts it to the register-device web service.
 * onCreate broadcasts a local "device_id" intent if a token already exists, and otherwise runs
 * onTokenRefresh itself. Server responses are ignored.
 */
package com.elbevio.app.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbevio.app.SplashScreenActivity;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.HashMap;

public class FCMInstanceIDService extends FirebaseInstanceIdService implements ResponseListner {
    private static final String TAG = "FCMInstanceIDService";
    /**
     * Starts empty and is overwritten by every onTokenRefresh, possibly with null.
     */
    private static String DEVICE_REFRESH_TOKEN = "";

    public static Context mContext;

    public static String getDeviceRefreshToken() {
        return DEVICE_REFRESH_TOKEN;
    }

    @Override
    public void onTokenRefresh() {
        Prefs.instanceOf().putDataWithKey("prefs_device_token", FirebaseInstanceId.getInstance().getToken());
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        DEVICE_REFRESH_TOKEN = refreshedToken;
        if (refreshedToken != null) {
            // A context that is set but is not a SplashScreenActivity gets neither this callback
            // nor the server registration below.
            if (mContext instanceof SplashScreenActivity) {
                ((SplashScreenActivity) mContext).GeneratedDeviceToken(refreshedToken);
            }
        }

        if (mContext == null && refreshedToken != null) {
            sendRegistrationToServer(this, refreshedToken);
        }

    }


    public void sendRegistrationToServer(Context context, String token) {
        // Without a connection the token is not sent, and nothing here retries.
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            HashMap<String, String> urlParams = new HashMap<>();
            urlParams.put(PreferenceUtils.DEVICE_REFRESH_TOKEN, token);
            new NetworkRequest(context, this).callWebServices(ServiceMethods.WS_REGISTER_DEVICE, urlParams);
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {

    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseInstanceId.getInstance().getToken() != null) {

            Intent intent = new Intent("device_id");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            onTokenRefresh();
        }
    }


}
