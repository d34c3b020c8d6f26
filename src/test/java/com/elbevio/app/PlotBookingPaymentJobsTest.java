/*
 * Carries the booking wizard past the held plot through the pay plan, terms and payment steps,
 * reusing the helpers of PlotBookingJobsTest through a static import. After the final press,
 * settledOrder polls the orders table and the tests check the payment option, pay plan, plot or
 * slot and amount the app sent. The payment gateway on the backend answers TXN_FAILURE, so each
 * order checked here ends unpaid. Other tests cover the version-two pay plan reached after a
 * project questionnaire, slot booking, a corporate plot started from the allotment screen, and a
 * slot already registered, which opens its certificate instead of ordering.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.fragments.StepElevenFragment;
import com.elbevio.app.fragments.StepNineFragment;
import com.elbevio.app.fragments.StepSixFragment;
import com.elbevio.app.fragments.StepTenFragment;
import com.elbevio.app.fragments.StepTenFragmentVTwo;
import com.elbevio.app.fragments.StepTwelveFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static backend.BackendServer.str;
import static com.elbevio.app.PlotBookingJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plot booking wizard's pay plans, terms, payment (the Paytm stand-in answers unpaid), slot and corporate plot. */
public class PlotBookingPaymentJobsTest extends AppTestBase {

    /** The user's latest order on the stand-in, once the app's payment calls have settled it (no longer PENDING). */
    private static JsonObject settledOrder(String profileId) {
        // A one-element array lets the lambda return the order it found.
        JsonObject[] o = new JsonObject[1];
        waitUntil(() -> {
            // Takes the profile's last orders row as the latest, relying on rows being appended in
            // creation order.
            List<JsonObject> mine = backend.where("orders", "profile_id", profileId);
            o[0] = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            Dialog loader = ShadowDialog.getLatestDialog();
            // The order must have left PENDING and the loading dialog must be closed, so that the
            // app's follow-up calls have finished before the row is read.
            return o[0] != null && !str(o[0], "status").equals("PENDING") && !loader.isShowing();
        });
        return o[0];
    }

    /** On the terms step: checks the lines of the project's terms and continues to the payment step. */
    private static void acceptTerms(PlotBookingActivity w, String projectId) {
        // The terms step sets the activity title to Terms and Conditions while it is shown.
        at(w, StepTwelveFragment.class);
        assertEquals("Terms and Conditions", w.getTittle().toString());
        JsonObject terms = bookingProject(projectId).getAsJsonObject("terms");
        View twelve = step(w).requireView();
        // The note is filled after the step appears, so its text is awaited first.
        waitUntil(() -> !text(twelve, R.id.txtNote).isEmpty());
        // Entries of both lists must appear, each as its id, a dot and a space, then its note; an
        // entry with id 1 and note X must appear as "1. X".
        for (String list : new String[]{"list_en", "list_hi"})
            for (JsonElement e : terms.getAsJsonArray(list))
                assertTrue(text(twelve, R.id.txtNote).contains(str(e.getAsJsonObject(), "id") + ". " + str(e.getAsJsonObject(), "note")));
        // This step's button id is llContinue, unlike the llContine of the earlier steps.
        press(v(w, R.id.llContinue));
        at(w, StepElevenFragment.class);
    }

    @Test
    public void p8p9p10PayPlanTermsAndUnpaidPaymentThenHoldRunsOut() {
        // Holds plot 0 of block 0, which is A-1, as profile 2.
        PlotBookingActivity w = heldPlot(URN2, DOB2, 0, 0);
        press(v(w, R.id.llContine));
        at(w, StepTenFragment.class);
        assertEquals("Step 10", w.getTittle().toString());
        JsonObject bp = bookingProject("1");
        ListView installments = v(w, R.id.lvInstallments);
        // The plan list has three rows more than the project's installments; for example, 4
        // installments would give 7 rows. The count is only read once an adapter is set.
        waitUntil(() -> installments.getAdapter() != null && installments.getAdapter().getCount() == bp.get("installments").getAsInt() + 3);
        // The plan instruction shows the English and Hindi texts joined by a newline.
        assertEquals(str(bp.getAsJsonObject("payplan_instruction"), "english") + "\n" + str(bp.getAsJsonObject("payplan_instruction"), "hindi"),
                text(step(w).requireView(), R.id.tvTittle));
        assertEquals("PLOT SIZE :" + str(backend.find("slots", "id", "1"), "name"), text(step(w).requireView(), R.id.tvPlotSize));
        // btn_two picks the plan that the order later records as payplan "2".
        press(v(w, R.id.btn_two));
        acceptTerms(w, "1");
        assertEquals("Plot Booking", w.getTittle().toString());

        // Booking creates an order for A-1 with payment option "2"; the gateway's answer leaves it
        // TXN_FAILURE, and its pg part repeats the same orderid.
        press(v(w, R.id.llBookPlot));
        JsonObject order = settledOrder("2");
        assertEquals("TXN_FAILURE", str(order, "status"));
        assertEquals("2", str(order, "paymentoption"));
        assertEquals("2", str(order, "payplan"));
        assertEquals(str(backend.find("plots", "plotno", "A-1"), "id"), str(order, "plot_id"));
        assertEquals(str(order, "orderid"), str(order.getAsJsonObject("pg"), "orderid"));
        assertEquals("TXN_FAILURE", str(order.getAsJsonObject("pg"), "status"));
        // A failed payment starts no activity and leaves the wizard on the payment step.
        assertNull(lastStarted(w));
        assertTrue(step(w) instanceof StepElevenFragment);
        assertFalse(w.isFinishing());

        // The user leaves it there: when the hold timer runs out the plot is released and the wizard closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        waitUntil(w::isFinishing);
        assertEquals("0", str(backend.find("plots", "plotno", "A-1"), "booking_status"));
    }

    @Test
    public void payPlanV2AfterProjectQuestionnaire() {
        // For project 56, a questionnaire dialog is showing once the size step opens.
        PlotBookingActivity w = wizard(URN1, DOB1, "56", "plot_booking");
        toSizes(w);
        Dialog q = ShadowDialog.getLatestDialog();
        assertTrue(q.isShowing());
        // Submitting without answers is refused with a toast, and the dialog stays open.
        press(q.findViewById(R.id.btnSubmit));
        assertEquals("Please choose correct option!", toast());
        press(q.findViewById(R.id.rbYesRHP));
        press(q.findViewById(R.id.rbYesALHP));
        // With yes to both questions, the submit closes the dialog.
        press(q.findViewById(R.id.btnSubmit));
        assertFalse(q.isShowing());

        List<JsonObject> slots = backend.where("slots", "project_id", "56");
        RecyclerView sizes = v(w, R.id.rcvPlotSize);
        // The slot at index 1 of project 56 carries an Only Few Left note.
        assertEquals("Only Few Left", text(row(sizes, slots.size(), 1), R.id.tvFeeling));
        chooseSize(w, slots.size(), 0);
        // For this project, choosing a size leads straight to the version-two plan step, skipping
        // blocks and plots, and the title becomes Step 6.
        at(w, StepTenFragmentVTwo.class);
        assertEquals("Step 6", w.getTittle().toString());
        // Two yes answers are stored in the activity's otherProperties JSON as is_agree true and
        // chargeable false; the last test shows another answer set giving chargeable true.
        assertEquals("{\"is_agree\":\"true\",\"chargeable\":\"false\"}", w.otherProperties);
        JsonObject v2 = bookingProject("56").getAsJsonObject("v2");
        RecyclerView plans = v(w, R.id.rvPayPlanV2);
        int n = v2.getAsJsonArray("plans").size();
        for (int i = 0; i < n; i++)
            assertEquals(str(v2.getAsJsonArray("plans").get(i).getAsJsonObject(), "title"), text(row(plans, n, i), R.id.tvTitle));
        assertEquals(html(str(v2, "note")).trim(), text(step(w).requireView(), R.id.txtNote).trim());
        // Tapping the second plan row sets payPlan to "2" and moves on to the terms step.
        press(row(plans, n, 1));
        assertEquals("2", w.payPlan);
        at(w, StepTwelveFragment.class);
    }

    @Test
    public void bookSlot() {
        // With slot_booking in project 2 the wizard books a slot rather than a plot.
        PlotBookingActivity w = wizard(URN2, DOB2, "2", "slot_booking");
        toSizes(w);
        List<JsonObject> slots = backend.where("slots", "project_id", "2");
        RecyclerView sizes = v(w, R.id.rcvPlotSize);
        // The slot at index 1 of project 2 carries a Filling Fast note.
        assertEquals("Filling Fast", text(row(sizes, slots.size(), 1), R.id.tvFeeling));
        chooseSize(w, slots.size(), 1);
        // After the size, slot booking goes straight to the plan step, and the title stays Slot
        // Booking through the terms.
        at(w, StepTenFragment.class);
        assertEquals("Slot Booking", w.getTittle().toString());
        waitUntil(() -> !text(step(w).requireView(), R.id.tvPlotSize).isEmpty());
        assertEquals("PLOT SIZE :" + str(slots.get(1), "name"), text(step(w).requireView(), R.id.tvPlotSize));
        // The press waits until the countdown is shown on the plan step.
        waitUntil(() -> !text(step(w).requireView(), R.id.tvMinutes).isEmpty());
        press(v(w, R.id.btn_one));
        acceptTerms(w, "2");
        assertEquals("Slot Booking", w.getTittle().toString());
        press(v(w, R.id.llBookPlot));
        JsonObject order = settledOrder("2");
        // A slot order uses payment option "3", carries the slot id with an empty plot_id, and
        // charges the project's slot_fee.
        assertEquals("3", str(order, "paymentoption"));
        assertEquals(str(slots.get(1), "id"), str(order, "slot_id"));
        assertEquals("", str(order, "plot_id"));
        assertEquals(str(bookingProject("2"), "slot_fee"), str(order, "txn_amount"));
        assertEquals("TXN_FAILURE", str(order, "status"));
    }

    @Test
    public void bookCorporatePlotFromAllotmentScreen() {
        signIn(URN1, DOB1, "1");
        // Profile 1 has a corporate_plots row, which the allotment screen offers.
        JsonObject offer = backend.find("corporate_plots", "profile_id", "1");
        UserAllottedPlotDetailsActivity allotment = Robolectric.buildActivity(UserAllottedPlotDetailsActivity.class).setup().get();
        View box = allotment.findViewById(R.id.llCorporatePlotLayout);
        // The corporate box becomes visible once the offer has loaded.
        waitUntil(() -> box.getVisibility() == View.VISIBLE);
        assertEquals(str(offer, "plotno"), text(box, R.id.tvPlotNo));
        press(allotment.findViewById(R.id.tvCorporatePlotBooking));
        // The allotment screen starts the wizard, which opens directly on step nine for the
        // offered plot.
        PlotBookingActivity w = started(lastStarted(allotment));
        at(w, StepNineFragment.class);
        assertEquals("Corporate Plot Booking", w.getTittle().toString());
        View nine = step(w).requireView();
        waitUntil(() -> text(nine, R.id.tvplot_number).equals(str(offer, "plotno")));
        assertEquals("Block B", text(nine, R.id.tvblock_name));
        // The discount shown is the project's corporate_discount formatted by Utils.valueOf.
        assertEquals(com.elbevio.app.utils.Utils.valueOf(str(bookingProject("1"), "corporate_discount")), text(nine, R.id.tvdisc_price));
        press(v(w, R.id.llContine));
        at(w, StepTenFragment.class);
        assertEquals("Corporate Plot Booking", w.getTittle().toString());
        waitUntil(() -> !text(step(w).requireView(), R.id.tv_total_amount).isEmpty());
        // btn_three picks the plan recorded as payplan "3"; a corporate order uses payment option
        // "4".
        press(v(w, R.id.btn_three));
        acceptTerms(w, "1");
        assertEquals("Corporate Plot Booking", w.getTittle().toString());
        press(v(w, R.id.llBookPlot));
        JsonObject order = settledOrder("1");
        assertEquals("4", str(order, "paymentoption"));
        assertEquals("3", str(order, "payplan"));
        assertEquals(str(backend.find("plots", "plotno", str(offer, "plotno")), "id"), str(order, "plot_id"));
        assertEquals("TXN_FAILURE", str(order, "status"));
    }

    @Test
    public void orderForAnAlreadyRegisteredSlotOpensItsCertificate() {
        // The first allotment of profile 1 with type slot; its certificate is what the wizard
        // should open.
        JsonObject paid = backend.where("allotments", "profile_id", "1").stream().filter(a -> str(a, "type").equals("slot")).findFirst().get();
        PlotBookingActivity w = wizard(URN1, DOB1, str(paid, "project_id"), "slot_booking");
        toSizes(w);
        List<JsonObject> slots = backend.where("slots", "project_id", str(paid, "project_id"));
        // The position of the allotted slot in its project's slot list, so that the same slot is
        // chosen again.
        int i = slots.indexOf(backend.find("slots", "id", str(paid, "slot_id")));
        chooseSize(w, slots.size(), i);
        at(w, StepTenFragment.class);
        press(v(w, R.id.btn_one));
        acceptTerms(w, str(paid, "project_id"));
        // Profile 1's order count before booking, compared afterwards to show that no order is
        // created.
        int orders = backend.where("orders", "profile_id", "1").size();
        press(v(w, R.id.llBookPlot));
        // The wizard finishes itself and opens CertificateActivity with the allotment's
        // certificate as its data extra.
        waitUntil(w::isFinishing);
        Intent certificate = lastStarted(w);
        assertEquals(CertificateActivity.class.getName(), certificate.getComponent().getClassName());
        assertEquals(str(paid, "certificate"), certificate.getStringExtra("data"));
        assertEquals(orders, backend.where("orders", "profile_id", "1").size());
    }

    @Test
    public void questionnaireAnswersDecideAgreementAndCharge() {
        PlotBookingActivity w = wizard(URN1, DOB1, "56", "plot_booking");
        toSizes(w);
        Dialog q = ShadowDialog.getLatestDialog();
        // Closing the questionnaire without answering leaves the size step usable, but choosing a
        // size then shows a fresh questionnaire and stays on the size step.
        press(q.findViewById(R.id.ivClose));
        List<JsonObject> slots = backend.where("slots", "project_id", "56");
        chooseSize(w, slots.size(), 0);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != q && again.isShowing());
        assertTrue(step(w) instanceof StepSixFragment);

        press(again.findViewById(R.id.rbYesRHP));
        press(again.findViewById(R.id.btnSubmit));
        // With only the first question answered, the submit is refused and the dialog stays open.
        assertTrue(again.isShowing());
        press(again.findViewById(R.id.rbNoALHP));
        press(again.findViewById(R.id.btnSubmit));
        // Answering no to the second question lets the submit close the dialog.
        assertFalse(again.isShowing());
        // tvUS118 reopens the questionnaire with the earlier answers still checked.
        press(v(w, R.id.tvUS118));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.RadioButton) shown.findViewById(R.id.rbNoALHP)).isChecked());
        // The first answer is changed to no and submitted; with this answer set the step continues
        // and chargeable becomes true.
        press(shown.findViewById(R.id.rbNoRHP));
        press(shown.findViewById(R.id.btnSubmit));
        press(v(w, R.id.llContine));
        at(w, StepTenFragmentVTwo.class);
        assertEquals("{\"is_agree\":\"true\",\"chargeable\":\"true\"}", w.otherProperties);
    }
}
