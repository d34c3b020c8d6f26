/*
 * Drives the dashboard and home screens end to end under Robolectric and compares what they show
 * with the backend's JSON records. The helpers log a user in through the launcher and the login
 * screen, pick a project on the location screen, build the dashboard it starts, and wait until the
 * tile grid, the location and the allotment have loaded. The expected tile list is recomputed from
 * the backend's rules and compared, in order, with the grid. Tests that edit a backend record do
 * so before building the dashboard, since the screen reads it while loading, and they read the
 * backend again afterwards to see what the app wrote.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.app.utils.PreferenceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard, its tiles, countdown and dialogs, IDA, the home screen and the version report. */
public class DashboardAndProfileJobsTest extends AppTestBase {

    /**
     * Reads the backend's "users" record for this URN on each call, so later reads see fields that
     * the app has written meanwhile.
     */
    static JsonObject user(String urn) {
        return backend.find("users", "urn", urn);
    }

    /** Logs the user in through the launcher and the login screen; returns the location screen's Intent that the login starts. */
    static Intent logIn(String urn) {
        // The DOB comes from the same record, so the login matches what the backend holds.
        signIn(urn, user(urn).get("dob").getAsString());
        return next();
    }

    /** Signs the user in, picks the project on the location screen that the login opens, continues and opens the dashboard it starts. */
    static DashboardActivity dashboard(String urn, String project) {
        // The location screen is built from the Intent that the login started, just as the app
        // would open it.
        ChangeLocationActivity change = Robolectric.buildActivity(ChangeLocationActivity.class, logIn(urn)).setup().get();
        RecyclerView rv = change.findViewById(R.id.rcvProjects);
        // The project list loads asynchronously, so the rows are counted only once the adapter
        // holds at least one.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and the looper run so that its view holder exists
            // before it is read.
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RadioButton rb = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rbProjectName);
            // The " - " suffix keeps the match exact: "Green Valley" matches "Green Valley - …"
            // but not "Green Valley East - …"; every visible match is tapped, each tap after the
            // one-second guard.
            if (rb.getVisibility() == View.VISIBLE && rb.getText().toString().startsWith(project + " - ")) click(rb);
        }
        click(change.findViewById(R.id.btnContinue));
        // The dashboard is built from the Intent that the Continue tap started.
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, next()).setup().get();
        ViewGroup grid = d.findViewById(R.id.allDraw_view);
        // A dashboard counts as ready once the grid has rows, the location label has text and its
        // private allottedPlotDO field, read by reflection, is set.
        waitUntil(() -> grid.getChildCount() > 0 && !text(d, R.id.tvLocation).isEmpty() && ReflectionHelpers.getField(d, "allottedPlotDO") != null);
        return d;
    }

    /**
     * The class name of the next activity the app starts, so a test can check where a tap led.
     */
    static String nextScreen() {
        return next().getComponent().getClassName();
    }

    /** The tile headers that the stand-in offers the user in the project. */
    static List<String> tiles(String urn, String projectId) {
        // A user counts as paid when the record's "reg_fee" array has at least one entry.
        boolean paid = user(urn).getAsJsonArray("reg_fee").size() > 0;
        String offers = backend.find("projects", "id", projectId).get("offers").getAsString();
        List<String> out = new ArrayList<>();
        for (JsonElement e : backend.list("dashboard_tiles")) {
            JsonObject t = e.getAsJsonObject();
            // A tile is dropped when it is marked "unpaid" and the user has paid, or when it names
            // "offers" that differ from the project's; for a paid user a tile with "unpaid" is
            // always dropped, and one with neither key is always kept.
            if (!(t.has("unpaid") && paid) && (!t.has("offers") || t.get("offers").getAsString().equals(offers)))
                out.add(t.get("header").getAsString());
        }
        // The backend's tile order is kept, because the test compares this list with the grid in
        // order.
        return out;
    }

    static String header(int tileId) {
        // Tile ids are stored as strings in the backend, hence the conversion.
        return backend.find("dashboard_tiles", "id", String.valueOf(tileId)).get("header").getAsString();
    }

    /** The tiles the dashboard shows, two a row, the last row single when their count is odd. */
    static List<TextView> shownTiles(DashboardActivity d) {
        ViewGroup grid = d.findViewById(R.id.allDraw_view);
        List<TextView> out = new ArrayList<>();
        // Each grid child is one row; for example, 5 tiles give rows of 2, 2 and 1, read as the
        // first and second texts, then the single text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (row.findViewById(R.id.dashboard_main_ll).getVisibility() == View.VISIBLE) {
                out.add(row.findViewById(R.id.dashboard_first_txt));
                out.add(row.findViewById(R.id.dashboard_second_txt));
            } else out.add(row.findViewById(R.id.dashboard_single_txt));
        }
        return out;
    }

    static List<String> headers(DashboardActivity d) {
        List<String> out = new ArrayList<>();
        // Texts are read in grid order, left to right and row by row.
        for (TextView t : shownTiles(d)) out.add(text(t));
        return out;
    }

    static void clickTile(DashboardActivity d, int tileId) {
        // Each tile whose text equals the header is tapped through its parent layout, which holds
        // the tile's icon and text.
        for (TextView t : shownTiles(d)) if (text(t).equals(header(tileId))) click((View) t.getParent());
    }

    /** The latest open dialog that shows the view with this id, waited for. */
    static Dialog dialogWith(int id) {
        // A one-element array lets the lambda hand the found dialog back out.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // Every pass scans all the dialogs shown so far and keeps the last one whose view with
            // this id is on screen.
            for (Dialog dl : ShadowDialog.getShownDialogs())
                if (dl.isShowing() && dl.findViewById(id) != null && dl.findViewById(id).isShown()) found[0] = dl;
            return found[0] != null;
        });
        return found[0];
    }

    static String alertMessage() {
        // Waits for a dialog to be up, since the refusal is shown after the app's call answers.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage));
    }

    @Test
    public void dashboardShowsTheDefaultProjectsTilesAndOpensThem() {
        // Project "Green Valley" has id "1", which the tile rules below use.
        DashboardActivity d = dashboard("100001", "Green Valley");
        assertEquals(tiles("100001", "1"), headers(d));
        assertEquals("Green Valley", text(d, R.id.tvLocation));
        // The label is expected with a trailing line break.
        assertEquals("Book Plot\n", text(d, R.id.tvBookPlot));
        // The icon is the first child of the tile's layout, and it is compared by the resource it
        // was created from.
        for (TextView t : shownTiles(d))
            if (text(t).equals(header(7)))
                assertEquals(R.drawable.ic_profile, shadowOf(((ImageView) ((ViewGroup) t.getParent()).getChildAt(0)).getDrawable()).getCreatedFromResId());
        // Tile 7 opens the profile screen.
        clickTile(d, 7);
        assertEquals(UserProfileActivity.class.getName(), nextScreen());
        // Tile 3 for this user shows the message refusing a second plot instead of starting a
        // booking.
        clickTile(d, 3);
        assertEquals("You have already allocated with one plot. \nYou can't book another plot.", alertMessage());
    }

    @Test
    public void tilesAndButtonsFollowTheFeeTheProjectTypeAndTheAllotments() {
        String urn = "100002";
        // "Silver Oaks" has id "2"; user 100002 sees a different set of tiles than 100001.
        DashboardActivity d = dashboard(urn, "Silver Oaks");
        assertEquals(tiles(urn, "2"), headers(d));
        clickTile(d, 1);
        // The fee information text is compared after HTML rendering, since the dialog shows
        // rendered text.
        String reginfo = backend.db.getAsJsonObject("reg_fee").get("reginfo").getAsString();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(html(reginfo).trim(), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).trim());
        // Dismissed so that the next tile's dialog or screen is the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        clickTile(d, 3);
        Intent book = next();
        assertEquals(PlotBookingActivity.class.getName(), book.getComponent().getClassName());
        // Tile 3 and the Book Plot button both start booking with the "slot_booking" type.
        assertEquals("slot_booking", book.getStringExtra("booking_type"));
        click(d.findViewById(R.id.llBookPlot));
        assertEquals("slot_booking", next().getStringExtra("booking_type"));
        click(d.findViewById(R.id.llLoanDoc));
        Intent faq = next();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ screen is told which section to show through an extra whose key and value are
        // both "Bank".
        assertEquals("Bank", faq.getStringExtra("Bank"));
        click(d.findViewById(R.id.llDownloadDocument));
        assertEquals(DownLoadDocActivity.class.getName(), nextScreen());
    }

    @Test
    public void countdownRunsToTheProjectsTargetDate() throws Exception {
        // The countdown belongs to project "2", whose record supplies the header and the target
        // date.
        DashboardActivity d = dashboard("100001", "Silver Oaks");
        View timer = d.findViewById(R.id.llTimerLayout);
        waitUntil(() -> timer.getVisibility() == View.VISIBLE);
        JsonObject p = backend.find("projects", "id", "2");
        assertEquals(p.get("timerHeader").getAsString(), text(d, R.id.tvLoc));
        // The target date is parsed with the same pattern the backend stores, in the default time
        // zone, to get the milliseconds left.
        long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(p.get("targetdate").getAsString()).getTime() - System.currentTimeMillis();
        at.grabner.circleprogress.CircleProgressView days = d.findViewById(R.id.days);
        // Whole days left: milliseconds divided by 86400000, for example 2.5 days left shows "2".
        assertEquals(String.valueOf(left / 86400000), ReflectionHelpers.getField(days, "text"));
    }

    @Test
    public void drawStageShowsTheAnimationUntilTheDrawThenTheResult() {
        JsonObject p = backend.find("projects", "id", "2");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The project record is edited before the dashboard loads it: the target date a minute in
        // the past and the draw ten minutes ahead.
        p.addProperty("isdemo", 3);
        p.addProperty("booking_status", 0);
        p.addProperty("targetdate", f.format(System.currentTimeMillis() - 60000));
        p.addProperty("drawtargetdate", f.format(System.currentTimeMillis() + 600000));
        p.addProperty("issuccess", true);
        DashboardActivity d = dashboard("100001", "Silver Oaks");
        // The draw timer appears while the draw date is still ahead.
        waitUntil(() -> d.findViewById(R.id.llDrawTimerLayout).getVisibility() == View.VISIBLE);
        String msg = html(p.get("drawmsg").getAsString());
        assertEquals(msg, text(d, R.id.tvdraw));
        // The result stays hidden until the draw time passes.
        assertEquals(View.GONE, d.findViewById(R.id.llDrawMgs).getVisibility());
        // Advancing the main looper's clock by 601 seconds, one second past the 600-second draw
        // offset, lets the dashboard's timer reach the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        View result = d.findViewById(R.id.llDrawMgs);
        waitUntil(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(msg, text(d, R.id.tv_draw_mgs));
        // issuccess true gives the success green background, read from its ColorDrawable.
        assertEquals(d.getColor(R.color.success_green_color), ((android.graphics.drawable.ColorDrawable) result.getBackground()).getColor());
        click(result);
        assertEquals(DownLoadDocActivity.class.getName(), nextScreen());
    }

    @Test
    public void rejectedForceIdIsUploadedAgainAndThenPending() throws Exception {
        String urn = "100002";
        // User 100002's record holds a rejected Force-ID document, so the dashboard opens the
        // document dialog by itself.
        DashboardActivity d = dashboard(urn, "Silver Oaks");
        Dialog doc = dialogWith(R.id.btnStatus);
        assertEquals(d.getString(R.string.rejected), text(doc.findViewById(R.id.btnStatus)));
        JsonObject titles = backend.db.getAsJsonObject("force_document").getAsJsonObject("titles");
        // The dialog's text is the backend's title under key "0", rendered from HTML.
        assertEquals(html(titles.get("0").getAsString()).trim(), text(doc.findViewById(R.id.txtMessage)).trim());
        click(doc.findViewById(R.id.btnSubmit));
        // Submitting before a file is chosen is refused with a toast.
        assertEquals("Choose file first.", ShadowToast.getTextOfLatestToast());
        // Tapping the Force-ID row goes through the gallery pick and the crop screen, returning a
        // cropped photo to the dashboard.
        pickForceIdPhoto(d, () -> click(doc.findViewById(R.id.llForceID)));
        assertEquals(d.getString(R.string.file_chosen_1), text(doc.findViewById(R.id.txtForceId)));
        click(doc.findViewById(R.id.btnSubmit));
        waitUntil(() -> !doc.isShowing());
        assertEquals("Force ID document uploaded successfully", ShadowToast.getTextOfLatestToast());
        // The backend now holds status "1" for the user's document.
        assertEquals("1", user(urn).getAsJsonObject("force_document").get("status").getAsString());
        // A fresh dialog then shows the document as pending.
        Dialog pending = dialogWith(R.id.btnStatus);
        assertEquals(d.getString(R.string.pending), text(pending.findViewById(R.id.btnStatus)));
    }

    @Test
    public void confirmsWhatsAppInterestThenBooksASiteVisit() {
        String urn = "100002";
        JsonObject flat = backend.db.getAsJsonObject("suraksha_flat");
        dashboard(urn, "Silver Oaks");
        // Both dialogs open together on load; the step 3 dialog is found first, then the WhatsApp
        // one that covers it.
        Dialog step3 = dialogWith(R.id.dateSpinner), step2 = dialogWith(R.id.cvWhatsApp);
        assertEquals(flat.get("whatsapp_message").getAsString(), text(step2.findViewById(R.id.txtStep2Msg)));
        click(step2.findViewById(R.id.cvWhatsApp));
        Intent whatsapp = next();
        // The WhatsApp Intent's link carries the backend's number as its phone parameter.
        assertTrue(whatsapp.getDataString().contains("phone=" + flat.get("whatsapp_number").getAsString()));
        assertFalse(step2.isShowing());
        // The tap also records on the backend that the user has done the WhatsApp step.
        assertTrue(user(urn).get("whatsapp_done").getAsBoolean());

        // Closing step 2 leaves step 3 open underneath.
        assertTrue(step3.isShowing());
        assertEquals(flat.get("appointment_title").getAsString(), text(step3.findViewById(R.id.txtTitle3)));
        Spinner dates = step3.findViewById(R.id.dateSpinner);
        // The spinner holds one entry more than "appointment_days": for 7 days it lists 8 entries.
        assertEquals(flat.get("appointment_days").getAsInt() + 1, dates.getAdapter().getCount());
        click(step3.findViewById(R.id.btnSubmit3));
        // Submitting with the spinner left as loaded is refused with this toast.
        assertEquals("Please select site visit date", ShadowToast.getTextOfLatestToast());
        dates.setSelection(2);
        RadioButton second = step3.findViewById(R.id.tSlot2);
        // The second time slot's label is the second entry of "appointment_times".
        assertEquals(flat.getAsJsonArray("appointment_times").get(1).getAsString(), text(second));
        click(second);
        click(step3.findViewById(R.id.btnSubmit3));
        Dialog done = dialogWith(R.id.btnOK);
        JsonObject visit = user(urn).getAsJsonObject("site_visit");
        // The booking is stored on the backend with the chosen slot's time.
        assertEquals(text(second), visit.get("time").getAsString());
        // The confirmation repeats the stored date and the chosen time.
        assertEquals("Your site visit is booked for " + visit.get("date").getAsString() + " at " + text(second) + ".", text(done.findViewById(R.id.txtMsg)));
        click(done.findViewById(R.id.btnOK));
        // OK closes the confirmation and the step 3 dialog together.
        assertFalse(step3.isShowing());
        assertFalse(done.isShowing());
    }

    @Test
    public void idaBannerOpensTheIdaPageAndItsLinks() {
        // User 100001 on "Green Valley" gets the IDA banner.
        DashboardActivity d = dashboard("100001", "Green Valley");
        JsonObject fd = backend.db.getAsJsonObject("force_document"), ida = backend.db.getAsJsonObject("ida");
        waitUntil(() -> d.findViewById(R.id.llIDA).getVisibility() == View.VISIBLE);
        // The banner title is the "force_document" header, rendered from HTML.
        assertEquals(html(fd.get("header").getAsString()).trim(), text(d, R.id.txtTitle).trim());
        click(d.findViewById(R.id.btnKnowMore));
        IDAActivity page = Robolectric.buildActivity(IDAActivity.class, next()).setup().get();
        waitUntil(() -> page.findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
        // Each section's JSON key is paired with its view id, kept as a string in the array and
        // parsed back below.
        for (String[] s : new String[][]{{"first", "" + R.id.txtTitleFirst}, {"second", "" + R.id.txtTitleSecond}, {"third", "" + R.id.txtTitleThird}}) {
            JsonObject part = ida.getAsJsonObject(s[0]);
            // Each title shows "title" followed directly by "title2".
            assertEquals(part.get("title").getAsString() + part.get("title2").getAsString(), text(page, Integer.parseInt(s[1])));
        }
        assertEquals(html(ida.getAsJsonObject("second").get("description").getAsString()).trim(), text(page, R.id.txtDescSecond).trim());
        click(page.findViewById(R.id.regThird));
        // The third section's button opens the first section's share_url.
        assertEquals(ida.getAsJsonObject("first").get("share_url").getAsString(), next().getDataString());
        click(page.findViewById(R.id.ivPlayVideo));
        Intent video = next();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The video link's {base} placeholder is replaced with the backend's address before it is
        // compared.
        assertEquals(base(ida.getAsJsonObject("first").get("video_url").getAsString()), video.getStringExtra("url"));
    }

    @Test
    public void homeScreenShowsVideosProgressAndAwardAndTheFlatBanner() {
        // Reached as a guest, so no login is involved.
        TestimonyVideosActivity home = guestHome();
        RecyclerView videos = home.findViewById(R.id.rcv_testimony);
        waitUntil(() -> videos.getAdapter().getItemCount() > 0);
        assertEquals(backend.list("testimonials").size(), videos.getAdapter().getItemCount());
        int launched = 0;
        // Only projects whose "islaunched" is "1" get a progress page.
        for (JsonElement p : backend.list("projects")) if ("1".equals(p.getAsJsonObject().get("islaunched").getAsString())) launched++;
        ViewPager2 progress = home.findViewById(R.id.viewPager22);
        assertEquals(launched, progress.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvAward).getVisibility());
        // The banner dialog opens on its own once the home screen loads.
        Dialog banner = dialogWith(R.id.image);
        click(banner.findViewById(R.id.image));
        // Tapping the banner image opens the flat screen and closes the banner.
        assertEquals(DelhiFlatActivity.class.getName(), nextScreen());
        assertFalse(banner.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is read directly; it is already laid out, as the list was filled above.
        click(videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlContent));
        Intent play = next();
        assertEquals(WebViewVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the testimonial's "src" as its "youtubeID" extra.
        assertEquals(backend.list("testimonials").get(1).getAsJsonObject().get("src").getAsString(), play.getStringExtra("youtubeID"));
    }

    @Test
    public void dashboardReportsTheInstalledVersion() {
        String urn = "100001";
        DashboardActivity d = dashboard(urn, "Green Valley");
        // The version code is saved as a float's text, for example 42 becomes "42.0".
        String installed = String.valueOf((float) BuildConfig.VERSION_CODE);
        // Waits until the app has stored this version in its preferences, which marks the report
        // as done.
        waitUntil(() -> installed.equals(new PreferenceUtils(d).getStringFromPreference(PreferenceUtils.APP_VERSION_CODE, "")));
        // The backend's user record holds the same text that the app reported.
        assertEquals(installed, user(urn).get("app_version").getAsString());
    }
}
