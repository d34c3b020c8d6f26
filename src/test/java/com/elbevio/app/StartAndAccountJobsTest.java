/*
 * Robolectric tests drive the start-up and account screens against an in-process backend whose
 * records are JSON objects reached through `backend.db`, `find` and `where`. Each test builds an
 * activity and acts through helpers inherited from AppTestBase (`press`, `pick`, `signIn`,
 * `launch`, `next`, `open`, `waitUntil`). It then checks toasts, the next started intent, shared
 * preferences and the backend records. Expected values are read from those records rather than
 * written out, so the assertions follow whatever the fixtures hold. The private helpers at the end
 * lay out a RecyclerView so every row is bound, keep only launched projects, and build a project
 * checkbox label.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and version check, guest, login, registration, choice of the default project. */
public class StartAndAccountJobsTest extends AppTestBase {

    @Test
    public void launchOffersAnOptionalUpdateAndGoesOnWhenDeclined() {
        // The splash reads app_info from the backend while it starts, so the record is changed
        // before the activity is built. With versionCode set to "89" and app_status left as
        // stored, the splash shows an update dialog that still has a cancel button.
        JsonObject info = backend.db.getAsJsonObject("app_info");
        info.addProperty("versionCode", "89");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The dialog comes only after the backend reply, so the test waits for it before reading
        // its views.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.update_app), text(dialog.findViewById(R.id.title_TXT)));
        assertEquals(info.get("update_info").getAsString(), text(dialog.findViewById(R.id.message_TXT)));
        // Declining the update lets the launch carry on, and the splash hands over to the first
        // login screen with "from" set to "splash_screen".
        press(dialog.findViewById(R.id.cancel_BTN));
        Intent next = next();
        assertEquals(FirstLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash_screen", next.getStringExtra("from"));
    }

    @Test
    public void launchOfflineRetriesOnceOnlineAndFetchesTheTokenBeforeTheFirstLogin() {
        // Empties the token and year list held in the AppConstants singleton, so the final wait
        // can pass only if they are loaded again rather than left over from an earlier test.
        AppConstants.getInstatnce().setTOKEN("");
        AppConstants.getInstatnce().setYears(new String[0]);
        // The online NetworkInfo is kept here so it can be restored later; clearing the active
        // network makes the splash see no connection.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The retry dialog is read straight after setup with no wait, because with no network it
        // is already showing.
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // Retrying while still offline must bring up a new dialog; the identity check rules out
        // the old one merely staying open.
        press(retry.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ShadowDialog.getLatestDialog() != retry && ShadowDialog.getLatestDialog().isShowing());
        // The network comes back before the second retry, so that press lets the launch go on to
        // FirstLoginActivity.
        shadowOf(network).setActiveNetworkInfo(online);
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        open(FirstLoginActivity.class, next());
        // The year list filling with the expected entry shows the requests went through once the
        // connection returned.
        waitUntil(() -> Arrays.asList(AppConstants.getInstatnce().getYears()).contains("1985"));
    }

    @Test
    public void mandatoryUpdateCannotBeSkippedAndClearsTheLoginWhenAsked() {
        // An app_status of "2" makes the update compulsory, which hides cancel. An is_logged_out
        // of "1" asks the app to drop the saved login, and the PASSWORD stored just below makes
        // that visible.
        JsonObject info = backend.db.getAsJsonObject("app_info");
        info.addProperty("versionCode", "89");
        info.addProperty("app_status", "2");
        info.addProperty("is_logged_out", "1");
        new PreferenceUtils(RuntimeEnvironment.getApplication()).saveString(PreferenceUtils.PASSWORD, "15-08-1985");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_BTN).getVisibility());
        // The update button opens an ACTION_VIEW intent whose data ends with the app's own package
        // id.
        press(dialog.findViewById(R.id.IPA_BTN));
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.elbevio.app"));
        // The saved password is emptied, yet the dialog stays up, so the user cannot get past it.
        assertEquals("", new PreferenceUtils(splash).getStringFromPreference(PreferenceUtils.PASSWORD, ""));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void guestSkipsTheLoginAndIsAskedToLogInForTheDashboard() {
        FirstLoginActivity login = Robolectric.buildActivity(FirstLoginActivity.class, launch()).setup().get();
        // The skip link is shown for a guest; pressing it finishes the login screen and opens the
        // video screen directly.
        assertEquals(View.VISIBLE, login.skip_tv.getVisibility());
        press(login.skip_tv);
        assertTrue(login.isFinishing());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(TestimonyVideosActivity.class.getName(), home.getComponent().getClassName());
        // The captured intent builds the guest screen so it receives the same extras the login
        // screen sent.
        TestimonyVideosActivity guest = Robolectric.buildActivity(TestimonyVideosActivity.class, home).setup().get();
        openDrawer(guest);
        // Dashboard in the drawer refuses a guest with a toast and redirects to LoginActivity
        // instead.
        press(guest.findViewById(R.id.tvDashBoard));
        assertEquals("Please login first!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInWithUrnAndDateOfBirth() {
        JsonObject user = backend.find("users", "id", "2");
        // Signs in with user 2's stored URN and date of birth; `signIn` returns the login activity
        // that was driven.
        FirstLoginActivity login = signIn(user.get("urn").getAsString(), user.get("dob").getAsString());
        assertEquals("You have successfully logged in !", ShadowToast.getTextOfLatestToast());
        assertEquals(ChangeLocationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        PreferenceUtils prefs = new PreferenceUtils(login);
        assertEquals("2", prefs.getStringFromPreference(PreferenceUtils.USER_ID, ""));
        // USER_SELECTED_LOCATION_IDS keeps the whole comma list, while LOCATION_TWO keeps its
        // second entry. The user record therefore needs at least two location ids, or
        // `split(",")[1]` throws.
        assertEquals(user.get("location_id").getAsString(), prefs.getStringFromPreference(PreferenceUtils.USER_SELECTED_LOCATION_IDS, ""));
        assertEquals(user.get("location_id").getAsString().split(",")[1], prefs.getStringFromPreference(PreferenceUtils.LOCATION_TWO, ""));
        assertTrue(Prefs.instanceOf().isLoggedIn());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheRefusal() {
        launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", "home_screen")).setup().get();
        // The date pickers are filled from the year list, so picking before it loads would find
        // nothing to choose.
        waitUntil(() -> AppConstants.getInstatnce().getYears().length > 0);
        // Fields are checked in order: URN first, then the date. With only the day picked, the
        // missing month and year give the valid_dob refusal, and each refusal is the string
        // prefixed with "Please ".
        press(login.btnLogin);
        assertEquals("Please " + login.getString(R.string.enter_urn), ShadowToast.getTextOfLatestToast());
        login.etUrn.setText("999999");
        pick(login.etDate, 0);
        press(login.btnLogin);
        assertEquals("Please " + login.getString(R.string.valid_dob), ShadowToast.getTextOfLatestToast());
        pick(login.etMonth, 0);
        pick(login.etYear, 0);
        press(login.btnLogin);
        // URN 999999 with the first day, month and year entries matches no user, so the backend
        // refusal is shown and the screen stays open.
        waitUntil(() -> "Invalid URN or date of birth".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithAForceIdPhotoAndGetLoggedIn() throws Exception {
        launch();
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        PreferenceUtils prefs = new PreferenceUtils(reg);
        // Location preferences are picked from ALL_LOCATIONS in preferences, so the test waits
        // until registration has stored them.
        waitUntil(() -> !prefs.getStringFromPreference(PreferenceUtils.ALL_LOCATIONS, "").isEmpty());
        reg.etFullname.setText("Ravi Kumar");
        reg.etForceNumber.setText("FN-4711");
        // Runs the photo pick that pressing the Force ID row starts; afterwards the label reports
        // one chosen file.
        pickForceIdPhoto(reg, () -> press(reg.llForceID));
        assertEquals("1 File chosen", text(reg.txtForceId));
        pick(reg.etForceName, 1);
        reg.etRank.setText("Naik");
        reg.etMobileOne.setText("9876504711");
        reg.etPanNumber.setText("ABCDE4711F");
        reg.etFatherName.setText("Mohan Kumar");
        reg.etEmailID.setText("ravi.kumar@example.com");
        reg.etCurrentAddress.setText("12 Cantonment Road, Meerut");
        reg.etPermanentAddress.setText("4 Station Road, Agra");
        // Indexes 4, 2 and 10 come back as "05-03-" plus the eleventh year (see the dob check
        // further down). So index 0 of the day and month lists is 1, and index 4 gives "05".
        pick(reg.etDate, 4);
        pick(reg.etMonth, 2);
        pick(reg.etYear, 10);
        // The same entry in both location preferences is refused with location_not_equal before
        // anything is sent.
        pick(reg.etLocationPreferenceOne, 0);
        pick(reg.etLocationPreferenceTwo, 0);
        press(reg.btnRegister);
        assertEquals("Please " + reg.getString(R.string.location_not_equal), ShadowToast.getTextOfLatestToast());
        pick(reg.etLocationPreferenceTwo, 1);
        assertEquals("HR(Haryana) - 2", text(reg.etLocationPreferenceTwo));
        // The SMS count is taken before submitting, so the wait below can tell that a new message
        // arrived.
        int sms = backend.sms.size();
        press(reg.btnRegister);
        // Both conditions are needed: the screen finishing alone does not prove the URN SMS was
        // sent.
        waitUntil(() -> reg.isFinishing() && backend.sms.size() > sms);
        assertEquals("You have successfully logged in !", ShadowToast.getTextOfLatestToast());
        assertEquals(ChangeLocationActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = backend.find("users", "forcenumber", "FN-4711");
        // Status "1" on force_document shows the uploaded photo reached the new user's record.
        assertEquals("1", user.getAsJsonObject("force_document").get("status").getAsString());
        assertEquals("05-03-" + AppConstants.getInstatnce().getYears()[10], user.get("dob").getAsString());
        assertEquals(user.get("urn").getAsString(), prefs.getStringFromPreference(PreferenceUtils.URN, ""));
        // The newest SMS must carry the URN the backend gave the new user.
        assertTrue(backend.sms.get(backend.sms.size() - 1).get("msg").getAsString().contains(user.get("urn").getAsString()));
        assertTrue(Prefs.instanceOf().isLoggedIn());
    }

    @Test
    public void registrationNeedsANameAndAForceIdPhoto() {
        // The empty-form checks come before any data is needed, so no launch or location wait is
        // done here. The full name is required first, then, with name and force number filled, the
        // Force ID photo.
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        press(reg.btnRegister);
        assertEquals("Please " + reg.getString(R.string.enterFullName), ShadowToast.getTextOfLatestToast());
        reg.etFullname.setText("Ravi Kumar");
        reg.etForceNumber.setText("FN-4712");
        press(reg.btnRegister);
        assertEquals("Please " + reg.getString(R.string.upload_force_id), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseTheDefaultProjectAfterLogin() {
        JsonObject user = backend.find("users", "id", "2");
        signIn(user.get("urn").getAsString(), user.get("dob").getAsString());
        ChangeLocationActivity screen = Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
        // Builds the expected list: for each of the user's locations, a "state - city" header
        // followed by its launched projects as "name - area". `chosen` ends as the last launched
        // project of the last location, which is the last row pressed below.
        List<String> expected = new ArrayList<>();
        String chosen = null;
        for (String loc : user.get("location_id").getAsString().split(",")) {
            JsonObject l = backend.find("locations", "id", loc);
            expected.add(l.get("state").getAsString() + " - " + l.get("city").getAsString());
            for (JsonObject p : launched(loc)) {
                expected.add(p.get("name").getAsString() + " - " + p.get("area").getAsString());
                chosen = p.get("id").getAsString();
            }
        }
        List<View> rows = rows(screen.rcvProjects);
        List<String> shown = new ArrayList<>();
        // Rows whose checkbox area is visible are project rows and are read from the radio button;
        // the others are location headers read from tvLocationName.
        for (View row : rows) shown.add(text(row.findViewById(row.findViewById(R.id.llCb).getVisibility() == View.VISIBLE ? R.id.rbProjectName : R.id.tvLocationName)));
        assertEquals(expected, shown);
        // The single checkbox layout is not shown on this screen, because the list replaces it.
        assertFalse(screen.findViewById(R.id.cbProjectOne).isShown());
        press(screen.btnContinue);
        assertEquals("Please choose location", ShadowToast.getTextOfLatestToast());
        // This relies on the last location having at least one launched project, so the last row
        // is a project row and matches `chosen`.
        press(rows.get(rows.size() - 1).findViewById(R.id.rbProjectName));
        press(screen.btnContinue);
        waitUntil(screen::isFinishing);
        assertEquals("Default project updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The choice must land both in the user's backend record and in DEFAULT_PROJECT_ID in
        // preferences.
        assertEquals(chosen, user.get("default_project_id").getAsString());
        assertEquals(chosen, new PreferenceUtils(screen).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
    }

    @Test
    public void theSavedDefaultProjectIsPreselectedAndKept() {
        JsonObject user = backend.find("users", "id", "1");
        // User 1 already has a default project, which the screen should mark when it opens.
        String saved = user.get("default_project_id").getAsString();
        signIn(user.get("urn").getAsString(), user.get("dob").getAsString());
        ChangeLocationActivity screen = Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
        for (View row : rows(screen.rcvProjects)) {
            RadioButton radio = row.findViewById(R.id.rbProjectName);
            // Every row's radio is checked exactly when its text starts with the saved project's
            // name plus " - ", so only the saved project appears selected.
            assertEquals(text(radio).startsWith(backend.find("projects", "id", saved).get("name").getAsString() + " - "), radio.isChecked());
        }
        // Continuing without touching the list keeps the saved default unchanged.
        press(screen.btnContinue);
        waitUntil(screen::isFinishing);
        assertEquals(saved, user.get("default_project_id").getAsString());
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickAProjectOfALocation() {
        JsonObject user = backend.find("users", "id", "1");
        signIn(user.get("urn").getAsString(), user.get("dob").getAsString());
        // The location comes in the "LocationId" extra; this screen labels projects "name - city",
        // unlike the "name - area" rows of the list screen.
        SelectProjectActivity screen = Robolectric.buildActivity(SelectProjectActivity.class, new Intent().putExtra("LocationId", "1")).setup().get();
        List<JsonObject> projects = launched("1");
        // Waiting on the second checkbox also requires location 1 to have at least two launched
        // projects, or `get(1)` throws.
        waitUntil(() -> label(projects.get(1)).equals(text(screen.cbProjectTwo)));
        assertEquals(label(projects.get(0)), text(screen.cbProjectOne));
        press(screen.btnContinue);
        assertEquals("Please choose project", ShadowToast.getTextOfLatestToast());
        press(screen.cbProjectTwo);
        press(screen.btnContinue);
        waitUntil(screen::isFinishing);
        assertEquals(projects.get(1).get("id").getAsString(), user.get("default_project_id").getAsString());
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickOneOfTheLaunchedLocations() {
        JsonObject user = backend.find("users", "id", "1");
        signIn(user.get("urn").getAsString(), user.get("dob").getAsString());
        LocationNewsActivity screen = Robolectric.buildActivity(LocationNewsActivity.class).setup().get();
        // The second of the user's location ids gives the location expected in the second
        // checkbox.
        JsonObject second = backend.find("locations", "id", user.get("location_id").getAsString().split(",")[1]);
        // The label is the part after the first "-" in state and city, joined by " -". For
        // example, state "S-North" and city "C-Town" give "North -Town".
        String label = second.get("state").getAsString().split("-")[1] + " -" + second.get("city").getAsString().split("-")[1];
        waitUntil(() -> label.equals(text(screen.cbProjectTwo)));
        press(screen.cbProjectTwo);
        press(screen.btnContinue);
        waitUntil(screen::isFinishing);
        // Choosing a location stores that location's first launched project as the user's default.
        String first = launched(second.get("id").getAsString()).get(0).get("id").getAsString();
        assertEquals(first, user.get("default_project_id").getAsString());
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lays the list out tall enough for all its rows and returns them. */
    private static List<View> rows(RecyclerView list) {
        // Reads the item count only after the adapter has items, so the layout below covers all of
        // them.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        int count = list.getAdapter().getItemCount();
        // An exact 1080 by 20000 size makes the RecyclerView lay out every row. Otherwise
        // off-screen positions have no view holder, and `itemView` would throw on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        return rows;
    }

    private static List<JsonObject> launched(String locationId) {
        // Keeps only projects whose islaunched is "1", in backend order, which is the order the
        // screens are expected to show.
        List<JsonObject> projects = backend.where("projects", "location_id", locationId);
        projects.removeIf(p -> !"1".equals(p.get("islaunched").getAsString()));
        return projects;
    }

    private static String label(JsonObject project) {
        // Builds the "name - city" text shown on the project checkboxes of SelectProjectActivity.
        return project.get("name").getAsString() + " - " + project.get("city").getAsString();
    }
}
