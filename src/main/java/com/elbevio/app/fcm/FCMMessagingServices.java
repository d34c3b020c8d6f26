/*
 * Receives Firebase messages and, only while the user is logged in, hands their data payload to
 * NotificationHelper to broadcast and display; any exception along the way is swallowed.
 */
package com.elbevio.app.fcm;

import android.util.Log;

import com.elbevio.app.utils.Prefs;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMMessagingServices extends FirebaseMessagingService {


    private static final String TAG = "FCMMessagingServices";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Logged-out users get no notification and no broadcast.
        if (!Prefs.instanceOf().isLoggedIn()) {
            return;
        }

        try {
            if (remoteMessage.getData() != null || remoteMessage.getData().containsKey(Constants.INTENT_DATA)) {

                // The whole payload map is written to the debug log.
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());

                if (remoteMessage.getData() != null) {
                    if (Prefs.instanceOf().isLoggedIn()) {
                        //display notification
                        NotificationHelper.sendNotification(this, remoteMessage);
                    }
                }
            }

        } catch (Exception e) {
            // malformed messages are ignored
        }
    }
}
