/*
 * Robolectric tests of the notification list, the notification detail screens, push handling and
 * device-token registration, checked against the backend's "notifications" records. Each record's
 * request_json.data holds the title, body and project fields, and these give both the expected
 * screen texts and the push payloads. The list tests sign in, open NotificationListActivity, check
 * every row and the unread badge, then press rows and check which screen the next started intent
 * targets. The push tests pass a payload map to FCMMessagingServices.onMessageReceived, take the
 * first notification posted to the cleared NotificationManager and open the second intent of its
 * PendingIntent stack. The last test checks that the splash screen stores the Firebase token and
 * that a token refresh registers the device on the backend.
 */
package com.elbevio.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.fcm.FCMInstanceIDService;
import com.elbevio.app.fcm.FCMMessagingServices;
import com.elbevio.app.notifications.NotificationDetailsActivity;
import com.elbevio.app.notifications.NotificationDetailsOne;
import com.elbevio.app.notifications.NotificationListActivity;
import com.elbevio.app.notifications.pushNotificationGalleryView;
import com.elbevio.app.utils.PreferenceUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.elbevio.app.SupportAndNotificationJobsTest.URN;
import static com.elbevio.app.SupportAndNotificationJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification list, the notification screens, pushes and the device's registration for them. */
public class SupportAndNotificationPushJobsTest extends AppTestBase {

    /** The signed-in user's notifications as the stand-in lists them, newest first. */
    static List<JsonObject> mine() {
        List<JsonObject> l = backend.where("notifications", "urn", URN);
        // Sorts by comparing the publishdate strings in reverse, so the order matches time order
        // only for a fixed-width, year-first format such as yyyy-MM-dd HH:mm:ss. The list tests
        // compare row i with element i, so this order must match the screen's row order.
        l.sort(Comparator.comparing((JsonObject n) -> n.get("publishdate").getAsString()).reversed());
        return l;
    }

    /**
     * The push fields sit under request_json.data, and a record without request_json ends in a
     * NullPointerException here.
     */
    static JsonObject data(JsonObject n) {
        return n.getAsJsonObject("request_json").getAsJsonObject("data");
    }

    /**
     * A missing key gives a NullPointerException, and a JSON number comes back as its text.
     */
    static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /**
     * Gives the record's position in the sorted list so a row can be pressed by record id. An
     * unknown id fails the test with the id as the message, so -1 never reaches row().
     */
    static int index(List<JsonObject> l, String id) {
        for (int i = 0; i < l.size(); i++) if (s(l.get(i), "id").equals(id)) return i;
        throw new AssertionError(id);
    }

    /**
     * All three detail screens use the same view ids for title, body and date, so one check serves
     * them all. The date must equal the raw publishdate string exactly.
     */
    static void assertShows(View root, String title, String body, String date) {
        assertEquals(title, text(root, R.id.tv_title_noti));
        assertEquals(body, text(root, R.id.tv_desc_noti));
        assertEquals(date, text(root, R.id.tv_date_noti));
    }

    @Test
    public void notificationListShowsUnreadAndOpeningOneMarksItRead() {
        signIn(URN, "15-08-1985");
        ActivityController<NotificationListActivity> c = Robolectric.buildActivity(NotificationListActivity.class).setup();
        View root = c.get().getWindow().getDecorView();
        List<JsonObject> mine = mine();
        // rows is given the expected count, one row per record of this user.
        RecyclerView rv = rows(root, R.id.rvNotification, mine.size());
        // The seeded data must hold more than one notification for this user.
        assertTrue(mine.size() > 1);
        // A record counts as unread only when isread is 0, and the badge must show that count as
        // plain digits.
        long unread = mine.stream().filter(n -> n.get("isread").getAsInt() == 0).count();
        assertEquals(String.valueOf(unread), text(root, R.id.count_tv));
        for (int i = 0; i < mine.size(); i++) {
            assertEquals(s(data(mine.get(i)), "title"), text(row(rv, i), R.id.noti_title_tv));
            assertEquals(s(data(mine.get(i)), "body"), text(row(rv, i), R.id.noti_desc_tv));
            // The unread marker is expected to be GONE, not INVISIBLE, on read rows.
            assertEquals(mine.get(i).get("isread").getAsInt() == 0 ? View.VISIBLE : View.GONE, row(rv, i).findViewById(R.id.img_read).getVisibility());
        }
        // Record 1 is the plain kind, and pressing it must start NotificationDetailsActivity.
        press(row(rv, index(mine, "1")));
        assertEquals(NotificationDetailsActivity.class.getName(), next().getComponent().getClassName());
        // Marking the record read reaches the backend asynchronously, so the test polls until
        // record 1 has isread 1.
        waitUntil(() -> backend.find("notifications", "id", "1").get("isread").getAsInt() == 1);
        // The badge is expected to drop by one only after this pause and resume, so the list must
        // refresh its count on resume and not at the moment of the press.
        c.pause().resume();
        waitUntil(() -> text(root, R.id.count_tv).equals(String.valueOf(unread - 1)));
    }

    @Test
    public void eachNotificationOpensItsDetailScreen() {
        signIn(URN, "15-08-1985");
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        List<JsonObject> mine = mine();
        RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.rvNotification, mine.size());

        // Record 1 opens the plain detail screen.
        JsonObject plain = mine.get(index(mine, "1")), d = data(plain);
        press(row(rv, index(mine, "1")));
        View screen = open(NotificationDetailsActivity.class, next()).getWindow().getDecorView();
        assertShows(screen, s(d, "title"), s(d, "body"), s(plain, "publishdate"));

        // Record 2 opens NotificationDetailsOne, which must show both its image and its gallery
        // link.
        JsonObject one = mine.get(index(mine, "2"));
        d = data(one);
        press(row(rv, index(mine, "2")));
        NotificationDetailsOne details = open(NotificationDetailsOne.class, next());
        assertShows(details.getWindow().getDecorView(), s(d, "title"), s(d, "body"), s(one, "publishdate"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.img_detail).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.gallery_LL).getVisibility());
        press(details.findViewById(R.id.gallery_LL));
        Intent gallery = next();
        assertEquals(ProjectStatusGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery gets the project id and the English project title, the latter under the
        // extra name "project_name".
        assertEquals(s(d, "project_id"), gallery.getStringExtra("project_id"));
        assertEquals(s(d, "project_title_en"), gallery.getStringExtra("project_name"));

        // Record 3 opens pushNotificationGalleryView, which also shows the record's url as its
        // link text.
        JsonObject seven = mine.get(index(mine, "3"));
        d = data(seven);
        press(row(rv, index(mine, "3")));
        pushNotificationGalleryView view = open(pushNotificationGalleryView.class, next());
        assertShows(view.getWindow().getDecorView(), s(d, "title"), s(d, "body"), s(seven, "publishdate"));
        assertEquals(s(d, "url"), text(view.getWindow().getDecorView(), R.id.tvNotifyLink));
        press(view.findViewById(R.id.gallery_LL));
        assertEquals(ProjectStatusGalleryActivity.class.getName(), next().getComponent().getClassName());
        // This view has a second link, which opens the galleries list for the same project_id.
        press(view.findViewById(R.id.llViewDetailType7));
        Intent galleries = next();
        assertEquals(GalleriesListActivity.class.getName(), galleries.getComponent().getClassName());
        assertEquals(s(d, "project_id"), galleries.getStringExtra("project_id"));
        // The gallery view's own intent carries the record id as a string extra.
        assertEquals(s(seven, "id"), view.getIntent().getStringExtra("id"));
    }

    /**
     * Builds an FCM-style data map: each field of request_json.data is passed through base(...),
     * then the record's top-level id and publishdate are added. Because they are put last, they
     * override data fields of the same name. Every data value must be a JSON primitive, since
     * getAsString throws on objects and arrays.
     */
    static Map<String, String> payload(JsonObject n) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : data(n).entrySet()) m.put(e.getKey(), base(e.getValue().getAsString()));
        m.put("id", s(n, "id"));
        m.put("publishdate", s(n, "publishdate"));
        return m;
    }

    /** Hands the push to the app's messaging service as Firebase does; the posted notification, or null. */
    static Notification push(Map<String, String> data) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so that element 0 is the one this push posted and an empty
        // list means the push posted nothing.
        nm.cancelAll();
        Robolectric.setupService(FCMMessagingServices.class).onMessageReceived(new RemoteMessage(data));
        return shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0);
    }

    static Intent target(Notification n) {
        // The content intent holds a stack of intents. The first must be TestimonyVideosActivity,
        // which lies beneath the screen the tap opens. That screen is the second intent, which is
        // returned.
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(TestimonyVideosActivity.class.getName(), stack[0].getComponent().getClassName());
        return stack[1];
    }

    @Test
    public void aPushIsShownAndOpensItsScreen() {
        signIn(URN, "15-08-1985");
        JsonObject n = backend.find("notifications", "id", "3");
        Notification shown = push(payload(n));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel the notification was posted on must have IMPORTANCE_HIGH.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(shown.getChannelId()).getImportance());
        // The PendingIntent must be immutable, as Android 12 and later require every PendingIntent
        // to declare its mutability.
        assertTrue(shadowOf(shown.contentIntent).isImmutable());
        assertEquals(s(data(n), "title"), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(s(data(n), "body"), shown.extras.getString(Notification.EXTRA_TEXT));
        pushNotificationGalleryView view = open(pushNotificationGalleryView.class, target(shown));
        assertShows(view.getWindow().getDecorView(), s(data(n), "title"), s(data(n), "body"), s(n, "publishdate"));
        // n is not looked up again, so this waits for the record object found above to be marked
        // read in place.
        waitUntil(() -> n.get("isread").getAsInt() == 1);
        Map<String, String> later = payload(n);
        // The same record pushed again with a new title must show the new title, so the screen is
        // expected to display the pushed fields.
        later.put("title", "Gallery updated again");
        view = open(pushNotificationGalleryView.class, target(push(later)));
        assertEquals("Gallery updated again", text(view, R.id.tv_title_noti));
    }

    @Test
    public void pushesAreRoutedByProjectTypeAndLinkAndDroppedWhenLoggedOut() {
        Map<String, String> base = payload(backend.find("notifications", "id", "3"));
        // No one is signed in yet, so the push must post nothing.
        assertNull(push(base));
        signIn(URN, "15-08-1985", "2");
        // Each row holds a project_id, a type, a link and the expected screen. The link matters
        // only when a project id is present. With project 1, type 3 with a link opens the gallery
        // view and type 3 without one opens the details. Without a project, type 3 with a link
        // still opens the details. Types 7, 100 and an empty type open the gallery view, type 5
        // opens dues and type 6 opens help and support.
        Object[][] cases = {{"1", "2", "", NotificationDetailsActivity.class}, {"1", "7", "", pushNotificationGalleryView.class},
                {"1", "100", "", pushNotificationGalleryView.class}, {"1", "3", base.get("link"), pushNotificationGalleryView.class},
                {"1", "", "", pushNotificationGalleryView.class}, {"1", "3", "", NotificationDetailsActivity.class},
                {"1", "5", "", DuesDepositsActivity.class}, {"", "3", base.get("link"), NotificationDetailsActivity.class},
                {"", "6", "", HelpSupportActivity.class}, {"", "4", "", NotificationDetailsActivity.class}};
        for (Object[] c : cases) {
            Map<String, String> m = new HashMap<>(base);
            m.put("project_id", (String) c[0]);
            m.put("type", (String) c[1]);
            m.put("link", (String) c[2]);
            m.put("thumb", "");
            Intent to = target(push(m));
            // The failure message names the case as type/project_id, for example "3/1".
            assertEquals(c[1] + "/" + c[0], ((Class<?>) c[3]).getName(), to.getComponent().getClassName());
        }
        // Sign-in passed "2", yet after pushes carrying project_id 1 the stored default project
        // must be "1", so routing a push with a project id switches the default project.
        assertEquals("1", new PreferenceUtils(RuntimeEnvironment.getApplication()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
    }

    @Test
    public void theDeviceTokenIsHandedToTheAppAndRegistered() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With no one signed in, the splash screen must go on to FirstLoginActivity.
        assertEquals(FirstLoginActivity.class.getName(), next().getComponent().getClassName());
        String token = FirebaseInstanceId.getInstance().getToken();
        // The splash screen must have stored the same Firebase token under DEVICE_REFRESH_TOKEN.
        assertEquals(token, new PreferenceUtils(splash).getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, ""));
        // Firebase refreshes the token in a process of the app that shows no screen
        FCMInstanceIDService.mContext = null;
        Robolectric.setupService(FCMInstanceIDService.class).onTokenRefresh();
        // Registration is asynchronous, so the test polls the devices collection until a record's
        // device_id equals the token.
        waitUntil(() -> backend.find("devices", "device_id", token) != null);
    }
}
