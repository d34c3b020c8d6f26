package com.elbevio.app;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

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

    /** ButterKnife drops a tap until the main looper re-enables taps; a test that ended before that must not block the next.
     *  Each test starts from the stand-in's seed data, and Prefs from this test's preferences. */
    @Before
    public void enableTaps() throws Exception {
        backend.reset();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field prefs = com.elbevio.app.utils.Prefs.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** Taps a view and runs the main looper, so that the next tap counts too. */
    protected static void press(android.view.View view) {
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
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        FirstLoginActivity login = Robolectric.buildActivity(FirstLoginActivity.class, next[0]).setup().get();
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
}
