/*
 * Drives the plot booking wizard under Robolectric against the in-process backend: each test signs
 * in, starts PlotBookingActivity with a booking_type extra, presses through the steps and compares
 * the screens with rows read from the backend tables. The static helpers are shared with
 * PlotBookingPaymentJobsTest through a static import. wizard and started launch the wizard and
 * wait for its first step. step and v read the fragment held in R.id.container, and at waits for a
 * given step class. toSizes, chooseSize, chooseBlock and holdPlot press through the screens in the
 * order the wizard needs.
 */
package com.elbevio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.fragments.StepEightFragment;
import com.elbevio.app.fragments.StepFiveFragment;
import com.elbevio.app.fragments.StepNineFragment;
import com.elbevio.app.fragments.StepOneFragment;
import com.elbevio.app.fragments.StepSevenFragment;
import com.elbevio.app.fragments.StepSixFragment;
import com.elbevio.app.fragments.StepThreeFragment;
import com.elbevio.app.fragments.StepTwoFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static backend.BackendServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plot booking wizard (PlotBookingActivity and its steps) against the backend stand-in. */
public class PlotBookingJobsTest extends AppTestBase {
    /**
     * Sign-in pairs for two users; the backend lookups below treat URN2's user as profile "2" and
     * URN1's as profile "1".
     */
    static final String URN1 = "100001", DOB1 = "15-08-1985", URN2 = "100002", DOB2 = "02-01-1990";

    /** Starts the wizard with the booking_type extra that the dashboard puts and waits for its first step. */
    static PlotBookingActivity wizard(String urn, String dob, String projectId, String bookingType) {
        // The session is set up before the activity is built, because setup() runs the activity's
        // creation at once.
        signIn(urn, dob, projectId);
        return started(new Intent(RuntimeEnvironment.getApplication(), PlotBookingActivity.class).putExtra("booking_type", bookingType));
    }

    static PlotBookingActivity started(Intent intent) {
        // Checks that the intent really targets the wizard, which matters when it comes from
        // lastStarted and is whatever the app launched last.
        assertEquals(PlotBookingActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, but the first step's view may only appear after
        // later main-thread work, hence the wait below.
        PlotBookingActivity wizard = Robolectric.buildActivity(PlotBookingActivity.class, intent).setup().get();
        // Both checks are needed because a fragment can sit in the container before its view
        // exists, and v() calls requireView().
        waitUntil(() -> step(wizard) != null && step(wizard).getView() != null);
        return wizard;
    }

    /** The step on screen. */
    static Fragment step(PlotBookingActivity w) {
        // The wizard swaps its step fragments in and out of R.id.container, so whatever occupies
        // that id is the current step.
        return w.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the wizard shows the given step. */
    static void at(PlotBookingActivity w, Class<? extends Fragment> step) {
        // step(w) is read twice per poll; if the step changes between the two reads the poll
        // simply fails and is retried.
        waitUntil(() -> step.isInstance(step(w)) && step(w).getView() != null);
    }

    /** A view of the step on screen. */
    @SuppressWarnings("unchecked")
    static <T extends View> T v(PlotBookingActivity w, int id) {
        // Searches only the current step's view, so ids reused across steps, such as llContine or
        // llLocVideo, resolve to the visible one; the cast is unchecked, so a wrong target type
        // fails at the caller's assignment.
        return (T) step(w).requireView().findViewById(id);
    }

    /** Waits for the app's question dialog with this message and taps its first button. */
    static void yes(String message) {
        // A one-element array lets the lambda hand the matched dialog back out for the press.
        Dialog[] d = new Dialog[1];
        // Only the latest dialog is examined, and its message must match exactly, including any
        // newline the caller appends.
        waitUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && d[0].findViewById(R.id.tvMessage) != null
                && message.equals(((TextView) d[0].findViewById(R.id.tvMessage)).getText().toString()));
        // btnYes is the button pressed to accept the question.
        press(d[0].findViewById(R.id.btnYes));
    }

    static String toast() {
        // Returns the text of the most recent toast; earlier toasts are not cleared, so a later
        // check can still see an older message.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the app started last; forgets the earlier ones (the record is app-wide, the latest first). */
    static Intent lastStarted(Activity a) {
        // getNextStartedActivity removes the entry it returns, and the first call yields the
        // latest start.
        Intent last = shadowOf(a).getNextStartedActivity();
        while (shadowOf(a).getNextStartedActivity() != null) ;
        // Returns null when nothing was started since the record was last drained, which the
        // payment test checks.
        return last;
    }

    static JsonObject bookingProject(String projectId) {
        // The booking_projects row for the project; tests read the video, purchase text, terms,
        // fees and discounts from it.
        return backend.find("booking_projects", "project_id", projectId);
    }

    /** From the first intro step through the purchase options to the sizes (steps 1-4 and 5). */
    static void toSizes(PlotBookingActivity w) {
        // Pressing the book button on the first step goes straight to the purchase options,
        // without the two video steps that the first test walks through.
        press(v(w, R.id.llBookPlot));
        at(w, StepFiveFragment.class);
        press(v(w, R.id.llAcceptContinue));
        at(w, StepSixFragment.class);
    }

    /** Picks the size at index i of n shown and continues. */
    static void chooseSize(PlotBookingActivity w, int n, int i) {
        // The slot is picked by tapping the row's llContent; n is the row count passed to row
        // along with the index.
        press(row(v(w, R.id.rcvPlotSize), n, i).findViewById(R.id.llContent));
        // Without a selected slot this press only shows a toast, as the size test checks.
        press(v(w, R.id.llContine));
    }

    /** On the block step: waits for n blocks, picks block i and continues to the plots. */
    static void chooseBlock(PlotBookingActivity w, int n, int i) {
        at(w, StepSevenFragment.class);
        ListView blocks = v(w, R.id.lvBlocks);
        // Waiting for the child count ensures the rows are laid out before getChildAt is used.
        waitUntil(() -> blocks.getChildCount() == n);
        // performItemClick with position and id both set to i fires the list's item-click
        // listener, which is how the block step records the chosen block.
        blocks.performItemClick(blocks.getChildAt(i), i, i);
        press(v(w, R.id.llContine));
        at(w, StepEightFragment.class);
    }

    /** On the plot step: waits for n plots, taps plot i and continues (holding it). */
    static void holdPlot(PlotBookingActivity w, int n, int i) {
        // The tap goes to llNumber inside the plot cell.
        press(row(v(w, R.id.rcvPlots), n, i).findViewById(R.id.llNumber));
        // Continuing is what places the hold on the backend; in the hold test the plot's user_id
        // changes only after this press.
        press(v(w, R.id.llContine));
    }

    /** Steps 1-8 of a plot booking in project 1 with slot 1 and block i: holds plot p (of that block) and waits for step 9. */
    static PlotBookingActivity heldPlot(String urn, String dob, int block, int p) {
        // Project "1" and plot_booking are fixed here; block is zero-based, while block ids in the
        // backend start at 1, hence block + 1 below.
        PlotBookingActivity w = wizard(urn, dob, "1", "plot_booking");
        toSizes(w);
        // Index 0 is the first slot of project 1; the slot at index 2 is the full one that the
        // size test checks.
        chooseSize(w, backend.where("slots", "project_id", "1").size(), 0);
        // Project 1 shows two blocks.
        chooseBlock(w, 2, block);
        // For block 0 this counts the plots with block_id "1", so n matches the grid of Block A.
        holdPlot(w, backend.where("plots", "block_id", String.valueOf(block + 1)).size(), p);
        at(w, StepNineFragment.class);
        return w;
    }

    @Test
    public void p1p2StartFromDashboardThroughIntroAndPurchaseOptions() {
        // The sign-in activity is kept because the dashboard's start of the wizard is read from
        // its shadow, the record being app-wide.
        FirstLoginActivity login = signIn(URN2, DOB2, "1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View[] tile = new View[1];
        // Finds the tile by walking the dashboard's view tree and also reads two private fields,
        // so the press waits until both the default project and the allotted plot have loaded.
        waitUntil(() -> (tile[0] = withText(dashboard.getWindow().getDecorView(), "Book Now")) != null
                && ReflectionHelpers.getField(dashboard, "defaultProjectDO") != null && ReflectionHelpers.getField(dashboard, "allottedPlotDO") != null);
        // The matched TextView may not have a listener itself; the loop climbs to the nearest
        // ancestor that has one.
        View t = tile[0];
        while (!t.hasOnClickListeners()) t = (View) t.getParent();
        // Lets pending main-thread work for the next second run before the tile is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        press(t);
        // The wizard's intent is taken from the login activity's shadow because started activities
        // are recorded app-wide.
        PlotBookingActivity w = started(lastStarted(login));

        JsonObject bp = bookingProject("1");
        assertTrue(step(w) instanceof StepOneFragment);
        // getTittle is spelled as in the activity.
        assertEquals("Step 1", w.getTittle().toString());
        assertEquals(str(backend.find("projects", "id", "1"), "name"), text(step(w).requireView(), R.id.tvLocaitonName));
        press(v(w, R.id.llLocVideo));
        // The video button starts the player activity with the project's video_url; feeding
        // RESULT_OK back by hand is what moves the wizard on to the next step.
        Intent video = lastStarted(w);
        assertEquals(WebViewVideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(str(bp, "video_url"), video.getStringExtra("youtubeID"));
        shadowOf(w).receiveResult(video, Activity.RESULT_OK, null);
        at(w, StepTwoFragment.class);
        press(v(w, R.id.llLocVideo));
        shadowOf(w).receiveResult(lastStarted(w), Activity.RESULT_OK, null);
        at(w, StepThreeFragment.class);
        // Step three reuses the button ids of step one, showing the labels of different string
        // resources.
        assertEquals(w.getString(R.string.step_three_plot_btn), text(v(w, R.id.llLocVideo), R.id.book_stepthree_tv));
        assertEquals(w.getString(R.string.step_one_book_btn), text(v(w, R.id.llBookPlot), R.id.book_tv));

        press(v(w, R.id.llBookPlot));
        at(w, StepFiveFragment.class);
        // The purchase text is stored as HTML; html() renders it, and both sides are trimmed
        // before they are compared.
        String info = html(str(bp.getAsJsonObject("purchase"), "txt_info")).trim();
        waitUntil(() -> info.equals(text(step(w).requireView(), R.id.tv_Info).trim()));
        press(v(w, R.id.llAcceptContinue));
        at(w, StepSixFragment.class);
    }

    @Test
    public void p3p4SizesOfProjectAndEnquiryForFullSlot() {
        PlotBookingActivity w = wizard(URN2, DOB2, "1", "plot_booking");
        toSizes(w);
        // Rows of the size list follow the order of the backend's slots for the project.
        List<JsonObject> slots = backend.where("slots", "project_id", "1");
        RecyclerView rv = v(w, R.id.rcvPlotSize);
        for (int i = 0; i < slots.size(); i++)
            assertEquals(str(slots.get(i), "name"), text(row(rv, slots.size(), i), R.id.tvPlotSize));
        press(v(w, R.id.llContine));
        assertEquals("Please select one slot.", toast());

        // Index 2 is the slot whose applied count equals its applicants_no, which makes it the
        // full one.
        int full = 2;
        JsonObject slot = slots.get(full);
        assertEquals(str(slot, "applicants_no"), slot.get("applied").getAsString());
        View fullRow = row(rv, slots.size(), full);
        // A full slot hides its check box and shows an already booked note instead.
        assertEquals(View.GONE, fullRow.findViewById(R.id.cbCheck).getVisibility());
        assertTrue(text(fullRow, R.id.tvFeeling).contains("already booked"));
        press(fullRow.findViewById(R.id.llContent));
        // Tapping it asks whether to enquire, quoting the note; accepting writes one
        // slot_enquiries row for profile 2 and that slot, and the wizard stays on the size step.
        yes(text(fullRow, R.id.tvFeeling) + "\nDo you want to enquire about it?");
        waitUntil(() -> toast().contains(str(slot, "name")));
        assertEquals(1, backend.where("slot_enquiries", "profile_id", "2").stream().filter(e -> str(e, "slot_id").equals(str(slot, "id"))).count());
        assertTrue(step(w) instanceof StepSixFragment);
    }

    @Test
    public void p5p6p7ChooseBlockHoldPlotSwitchAndReleaseIt() {
        PlotBookingActivity first = wizard(URN2, DOB2, "1", "plot_booking");
        toSizes(first);
        chooseSize(first, backend.where("slots", "project_id", "1").size(), 0);
        at(first, StepSevenFragment.class);
        ListView blocks = v(first, R.id.lvBlocks);
        // Project 1 has two blocks, the second labelled Block B.
        waitUntil(() -> blocks.getChildCount() == 2);
        assertEquals("Block B", ((TextView) blocks.getChildAt(1)).getText().toString());
        press(v(first, R.id.llContine));
        assertEquals("Please select one block.", toast());
        blocks.performItemClick(blocks.getChildAt(0), 0, 0);
        press(v(first, R.id.llContine));
        at(first, StepEightFragment.class);

        List<JsonObject> plotsA = backend.where("plots", "block_id", "1");
        RecyclerView grid = v(first, R.id.rcvPlots);
        // The plot at index 1 of block 1 is already booked in the backend data, so its cell shows
        // Booked Already.
        assertEquals("Booked Already", text(row(grid, plotsA.size(), 1), R.id.tvStatus));
        press(v(first, R.id.llContine));
        assertEquals("Please select plot.", toast());
        holdPlot(first, plotsA.size(), 0);
        at(first, StepNineFragment.class);
        View nine = step(first).requireView();
        // A-1 is plot index 0 of Block A; the details are filled after the step appears, so the
        // plot number is awaited before the other fields are read.
        waitUntil(() -> text(nine, R.id.tvplot_number).equals("A-1"));
        assertEquals("Block A", text(nine, R.id.tvblock_name));
        assertEquals("100 Sq. Yd.", text(nine, R.id.tvPlotSize));
        // For this plot the road field is filled and the park field is empty.
        assertFalse(text(nine, R.id.tvplc_road).isEmpty());
        assertTrue(text(nine, R.id.tvplc_park).isEmpty());
        // Holding sets the plot's user_id to the holder's profile id.
        assertEquals("2", str(backend.find("plots", "plotno", "A-1"), "user_id"));

        // The user comes back later (the hold still stands) and picks a plot of the other block.
        PlotBookingActivity w = started(new Intent(first, PlotBookingActivity.class).putExtra("booking_type", "plot_booking"));
        toSizes(w);
        chooseSize(w, backend.where("slots", "project_id", "1").size(), 0);
        chooseBlock(w, 2, 1);
        holdPlot(w, backend.where("plots", "block_id", "2").size(), 0);
        // Because the user already holds a plot, continuing asks to confirm the switch; confirming
        // clears A-1's user_id and gives B-1 to profile 2.
        yes(w.getString(R.string.plot_selection_message));
        at(w, StepNineFragment.class);
        waitUntil(() -> text(step(w).requireView(), R.id.tvplot_number).equals("B-1"));
        assertEquals("", str(backend.find("plots", "plotno", "A-1"), "user_id"));
        assertEquals("2", str(backend.find("plots", "plotno", "B-1"), "user_id"));

        press(v(w, R.id.llGoBack));
        at(w, StepEightFragment.class);
        View mine = row(v(w, R.id.rcvPlots), backend.where("plots", "block_id", "2").size(), 0);
        // Back on the plot step the remaining hold time is shown in minutes and is below 30, the
        // hold length the payment test runs out.
        waitUntil(() -> !text(step(w).requireView(), R.id.tvMinutes).isEmpty());
        assertTrue(Integer.parseInt(text(step(w).requireView(), R.id.tvMinutes)) < 30);
        press(mine.findViewById(R.id.llNumber));
        // Tapping the held plot again only shows this toast, asserted exactly as the app words it.
        assertEquals("You are allready selected a plot B-1 !", toast());
        press(v(w, R.id.llGoBack));
        // Going back from the plot step while holding asks again; confirming releases B-1 and
        // resets its booking_status to "0".
        yes(w.getString(R.string.plot_selection_message));
        waitUntil(() -> "plot released successfully".equals(toast()));
        assertEquals("0", str(backend.find("plots", "plotno", "B-1"), "booking_status"));
    }

    @Test
    public void missingBookingDataAlertClosesTheWizard() {
        // Project "0" has no booking data, so the wizard asks with a Data not available message
        // instead of showing a step.
        signIn(URN2, DOB2, "0");
        // Built directly rather than through started, since no step fragment ever appears.
        PlotBookingActivity w = Robolectric.buildActivity(PlotBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlotBookingActivity.class).putExtra("booking_type", "plot_booking")).setup().get();
        yes("Data not available.");
        // Confirming leaves no fragment and finishes the activity.
        assertNull(w.getFragment());
        assertTrue(w.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; contentEquals
     * compares by characters, so spanned text matches too. Returns null when no view matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
