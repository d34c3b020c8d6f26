package com.elbevio.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.utils.PreferenceUtils;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static backend.BackendServer.str;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in, started once on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static synchronized void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("elbevio.backend", backend.url());
        }
    }

    /** ButterKnife drops a tap until the main looper re-enables taps, and the dashboard's click guard one within a second of
     *  the last; a test that ended before that must not block the next. Each test starts from the stand-in's seed data, and
     *  Prefs from this test's preferences. */
    @Before
    public void enableTaps() throws Exception {
        backend.reset();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field prefs = com.elbevio.app.utils.Prefs.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Constants.mLastClickTime = 0;
    }

    /** Taps a view that the user sees (it and all its parents shown) and runs the main looper, so that the next tap counts too. */
    protected static void press(android.view.View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            assertEquals(view + " is out of sight", View.VISIBLE, ((View) v).getVisibility());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going on with real time, until the condition holds: the app's calls answer on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the splash screen (which fetches the REST token), logs in on the first-login screen it opens with URN and
     *  DOB "dd-MM-yyyy" through the real views and pickers, and waits until the login is saved; returns that screen. */
    protected static FirstLoginActivity signIn(String urn, String dob) {
        FirstLoginActivity login = open(FirstLoginActivity.class, launch());
        String[] d = dob.split("-");
        waitUntil(() -> Arrays.asList(AppConstants.getInstatnce().getYears()).contains(d[2]));
        login.etUrn.setText(urn);
        pick(login.etDate, Integer.parseInt(d[0]) - 1);
        pick(login.etMonth, Integer.parseInt(d[1]) - 1);
        pick(login.etYear, Arrays.asList(AppConstants.getInstatnce().getYears()).indexOf(d[2]));
        press(login.btnLogin);
        waitUntil(() -> !new PreferenceUtils(login).getStringFromPreference(PreferenceUtils.PASSWORD, "").isEmpty());
        return login;
    }

    /** Taps a picker field and picks the item at index in the list dialog that it opens. */
    protected static void pick(android.view.View field, int index) {
        press(field);
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the user in and leaves projectId as default project, as the location screens do; the screens started so far are dropped. */
    protected static FirstLoginActivity signIn(String urn, String dob, String projectId) {
        FirstLoginActivity login = signIn(urn, dob);
        new PreferenceUtils(login).saveString(PreferenceUtils.DEFAULT_PROJECT_ID, projectId);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return login;
    }

    /** A guest: the REST token that the launcher fetches, without a login. */
    protected static void guest() {
        AppConstants.getInstatnce().setTOKEN(backend.issueToken(false));
    }

    /** The home screen a guest reaches from the launcher by skipping the login. */
    protected static TestimonyVideosActivity guestHome() {
        FirstLoginActivity first = open(FirstLoginActivity.class, launch());
        click(first.skip_tv);
        return open(TestimonyVideosActivity.class, next());
    }

    /** Runs the launcher until it opens the next screen (the REST token is fetched on the way) and returns that Intent. */
    protected static Intent launch() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return next();
    }

    /** Taps the toolbar's drawer icon and runs the drawer's slide frame by frame, since Robolectric draws none. */
    protected static void openDrawer(BaseActivity screen) {
        ArrayList<View> nav = new ArrayList<>();
        screen.toolbar.findViewsWithText(nav, screen.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(nav.get(0));
        waitUntil(() -> {
            screen.drawer.computeScroll();
            return screen.drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** The next activity the app starts, waited for (the record is app-wide, the latest first). */
    protected static Intent next() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the activity up to resumed, started by this Intent or by one that holds these extras (name, value, ...). */
    protected static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return open(c, i);
    }

    /** Taps a view once the app's one-second click guard has passed. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        press(v);
    }

    /** The text of a TextView, of the one with this id under root, or of the activity's one with this id. */
    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** The text that this HTML shows. */
    protected static String html(String s) {
        return Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT).toString();
    }

    /** A link of the stand-in's data with its address in place of {base}. */
    protected static String base(String s) {
        return s.replace("{base}", backend.url());
    }

    /** Row i of a list once the app has filled it (with n, once it holds n rows), scrolled into view; again if it was refilled meanwhile. */
    protected static View row(RecyclerView rv, int i) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h != null ? h.itemView : row(rv, i);
    }

    protected static View row(RecyclerView rv, int n, int i) {
        waitUntil(() -> rv.getAdapter().getItemCount() == n);
        return row(rv, i);
    }

    /** The user's allotments of this type in the project, from the stand-in's state. */
    protected static List<JsonObject> allotted(String user, String project, String type) {
        List<JsonObject> out = backend.where("allotments", "profile_id", user);
        out.removeIf(x -> !str(x, "project_id").equals(project) || !str(x, "type").equals(type));
        return out;
    }

    /** Taps the Force-ID row by tap, photo permissions granted, picks the gallery, answers with a photo file and runs the crop screen. */
    protected static void pickForceIdPhoto(Activity screen, Runnable tap) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        tap.run();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(screen.getCacheDir(), "force-id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = open(CropImageActivity.class, crop);
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
