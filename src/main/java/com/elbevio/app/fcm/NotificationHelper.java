/*
 * Builds and posts the system notification for an incoming push. sendNotification parses the data
 * map into a PushNotificationModel, broadcasts the raw message inside the app, and asks
 * NavigationUtils for the target Intent. It wraps that Intent in a two-activity stack behind a
 * PendingIntent. It then downloads an optional thumb image, creates the notification channel,
 * plays the default ringtone and posts under a fixed id. Static helpers also cancel notifications
 * through the application context.
 */
package com.elbevio.app.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.elbevio.app.R;
import com.elbevio.app.TestimonyVideosActivity;
import com.elbevio.app.analytics.MyApplication;
import com.elbevio.app.utils.Prefs;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationHelper {


    public static void sendNotification(Context context, RemoteMessage remoteMessage) {

        // Without a context nothing is parsed, broadcast or shown.
        if (context == null) {
            return;
        }
        PushNotificationModel pushNotificationPayload = parsePushNotification(remoteMessage);
        sendBroadCastAccordingToPushType(context, pushNotificationPayload, remoteMessage);
        // The id is always 1, so each new notification replaces the one still shown.
        int notificationId = createNotificationId();

        Intent newIntent = new Intent(context, TestimonyVideosActivity.class);
        // The first Intent starts a fresh task with TestimonyVideosActivity at its root, so Back
        // from the target screen returns there.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        Intent intent2 = NavigationUtils.returnNotificationIntent(context, pushNotificationPayload);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);


        Intent[] intents = new Intent[2];
        intents[0] = newIntent;
        intents[1] = intent2;


        // The request code is also 1, and FLAG_UPDATE_CURRENT replaces the extras of an earlier
        // pending intent with this one's; FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, NotificationHelper.createNotificationId(), intents, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        String channel1 = context.getString(R.string.default_notification_channel_id);
        String channel_name = context.getString(R.string.default_notification_channel_name);
        // Same resource as channel1, so the channel created below is the one the builder posts to.
        String notificationChannelId = context.getString(R.string.default_notification_channel_id);


        String image = pushNotificationPayload.getThumb();
        Bitmap mBitmap = null;
        if (image != null && !image.equalsIgnoreCase("")) {
            // The download runs synchronously on the calling thread and yields null on any
            // failure.
            mBitmap = getBitmapfromUrl(image);
        }

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(pushNotificationPayload.getTitle());
        // If the download failed, the style still receives a null picture.
        bigPictureStyle.bigPicture(mBitmap).bigLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app_trans_logo));


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = null;
        // The two builders differ only in the big-picture style, which is added only when a thumb
        // URL was given.
        if (image != null && !image.equalsIgnoreCase("")) {
            notificationBuilder = new NotificationCompat.Builder(context, channel1)
                    .setSmallIcon(getNotificationIcon())
                    .setColor(ContextCompat.getColor(context, R.color.black_color))
                    .setContentTitle(pushNotificationPayload.getTitle())
                    .setContentText(pushNotificationPayload.getBody())
                    .setAutoCancel(true)
                    .setStyle(bigPictureStyle)
                    .setChannelId(channel1)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);

            // Since android Oreo notification channel is needed.
            NotificationChannel channel = new NotificationChannel(notificationChannelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
            // The channel is created on every call with the same id, importance, lights and
            // vibration settings.
            channel.enableLights(true);
            channel.setLightColor(ContextCompat.getColor(context, R.color.black_color));
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, channel1)
                    .setSmallIcon(getNotificationIcon())
                    .setColor(ContextCompat.getColor(context, R.color.black_color))
                    .setContentTitle(pushNotificationPayload.getTitle())
                    .setContentText(pushNotificationPayload.getBody())
                    .setAutoCancel(true)
                    .setChannelId(channel1)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);

            // Since android Oreo notification channel is needed.
            NotificationChannel channel = new NotificationChannel(notificationChannelId, channel_name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(ContextCompat.getColor(context, R.color.black_color));
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }

        try {

            // The default notification sound is played directly; any failure, such as no ringtone
            // being returned, is logged and the notification is still posted.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (notificationManager != null)
            notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Reads ten keys from the data map, and absent keys become null. The constructor takes them in
     * a different order from the reads: title, body, type, id, publishdate, project_id, link,
     * thumb, project_title_en, url.
     */
    public static PushNotificationModel parsePushNotification(RemoteMessage remoteMessage) {
        try {
            String title = remoteMessage.getData().get("title");
            String url = remoteMessage.getData().get("url");
            String body = remoteMessage.getData().get("body");
            String publishdate = remoteMessage.getData().get("publishdate");
            String id = remoteMessage.getData().get("id");
            String project_id = remoteMessage.getData().get("project_id");
            String type = remoteMessage.getData().get("type");
            String link = remoteMessage.getData().get("link");
            String thumb = remoteMessage.getData().get("thumb");
            String project_title_en = remoteMessage.getData().get("project_title_en");
            return new PushNotificationModel(title, body, type, id, publishdate, project_id, link, thumb, project_title_en, url);
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception a generic model is returned with empty type, project, link and
            // thumb. NavigationUtils routes it to the plain detail screen, because the empty type
            // is not "6".
            return new PushNotificationModel("Elbevio Notification ", "Important message for You! ", "", "-1", "-1", "", "", "", "", "");
        }
    }


    public static void clearAllNotification() {
        NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted.
        notificationManager.cancelAll();
    }

    public static void cancelNotificationById(int id) {
        NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Because sendNotification always posts with id 1, cancel(1) removes the current one.
        notificationManager.cancel(id);
    }

    /**
     * Only logged-in users get the broadcast. setPackage limits delivery to receivers in this app,
     * and the whole RemoteMessage travels as a Parcelable extra under PUSH_INTENT_DATA.
     */
    public static void sendBroadCastAccordingToPushType(Context context, PushNotificationModel pushNotificationPayload, RemoteMessage remoteMessage) {
        if (Prefs.instanceOf().isLoggedIn()) {
            Intent resultIntent = new Intent();
            resultIntent.setAction(Constants.KEY_PUSH_MESSAGE_EVENT);
            resultIntent.setPackage(context.getPackageName());
            resultIntent.putExtra(Constants.PUSH_INTENT_DATA, remoteMessage);
            context.sendBroadcast(resultIntent);

        }
    }

    public static int createNotificationId() {

        return Constants.NOTIFICATION_ID;
    }


    /*
     *To get a Bitmap image from the URL received
     * */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        // Returns the decoded image, or null when the URL is malformed, the connection fails or
        // the stream cannot be decoded. The stream and the connection are closed whenever they
        // were opened.
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    private static int getNotificationIcon() {
        // Small icon used by both builder branches.
        return R.drawable.ic_elbevio_logo_white;
    }


}
