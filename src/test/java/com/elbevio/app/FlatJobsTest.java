/*
 * Robolectric tests for the flat screens: the apartments and enclave pages, project flat details,
 * the flat booking wizard, allotted flats and flat dues. Every expected value is read from the
 * backend fixture through str(), so the tests follow the seeded data rather than fixed text.
 * signInTo signs a seeded user in and stores the project's offers, which the flat screens read
 * from preferences. The wizard tests advance PlotBookingActivity one step at a time through
 * step(), which waits until both the title and that step's fragment view are present, so the
 * clicks have to follow the wizard's order.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static backend.BackendServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Suraksha Apartments and Enclave, flat project details, flat booking, allotted flats and flat dues. */
public class FlatJobsTest extends AppTestBase {

    @Test
    public void surakshaApartmentsPageInHindiAndEnglish() {
        guest();
        DelhiFlatActivity a = open(DelhiFlatActivity.class);
        JsonObject sa = backend.db.getAsJsonObject("suraksha_apartment");
        waitUntil(() -> a.llMain.getVisibility() == View.VISIBLE);
        assertEquals(str(sa.getAsJsonObject("content"), "title"), a.txtTitleFirst.getText().toString());
        assertEquals(str(sa.getAsJsonObject("apartment").getAsJsonObject("hindi"), "title"), a.txtTitleSecond.getText().toString());
        // The page opens in Hindi: the second title and the FAQ count both come from the hindi
        // entries.
        assertEquals(sa.getAsJsonObject("faq").getAsJsonArray("hindi").size(), a.rvSurakshaFaq.getAdapter().getItemCount());

        // The first radio button switches the page to English, and the third section shows the
        // first English location.
        press(a.radioGroup.getChildAt(0));
        JsonObject place = sa.getAsJsonObject("location").getAsJsonArray("english").get(0).getAsJsonObject();
        assertEquals(str(sa.getAsJsonObject("apartment").getAsJsonObject("english"), "title"), a.txtTitleSecond.getText().toString());
        assertEquals(str(place, "title"), a.txtTitleThird.getText().toString());
        // Location notes are listed as "1. note" with a trailing newline for each item.
        assertEquals("1. " + str(place.getAsJsonArray("list").get(0).getAsJsonObject(), "note") + "\n", a.txtDescThird.getText().toString());
        assertFalse(((RadioButton) a.radioGroup.getChildAt(1)).isChecked());
        press(a.radioGroup.getChildAt(1));
        // The two radio buttons exclude each other, and switching back restores the Hindi title.
        assertFalse(((RadioButton) a.radioGroup.getChildAt(0)).isChecked());
        assertEquals(str(sa.getAsJsonObject("apartment").getAsJsonObject("hindi"), "title"), a.txtTitleSecond.getText().toString());

        a.findViewById(R.id.ivPlayVideo).performClick();
        Intent video = next();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(str(sa.getAsJsonObject("content"), "video_url"), video.getStringExtra("url"));
        // A guest tapping this button is sent to login.
        a.btnDelhiFlat1.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void registerInterestInSurakshaApartment() {
        // A copy of user 2 with a fresh id and URN gives a user who has not yet registered
        // interest, without changing the seeded record.
        JsonObject user = backend.find("users", "id", "2").deepCopy();
        user.addProperty("id", String.valueOf(backend.nextId("users", "id")));
        user.addProperty("urn", String.valueOf(backend.nextId("users", "urn")));
        backend.list("users").add(user);
        signInTo(str(user, "urn"), str(user, "dob"), "3");
        DelhiFlatActivity a = open(DelhiFlatActivity.class);
        waitUntil(() -> a.llMain.getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btnDelhiFlat).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting with nothing selected is refused with this toast.
        assertEquals("Please select location and flat type!", ShadowToast.getTextOfLatestToast());

        RadioButton place = form.findViewById(R.id.rbChhatarpur), type = form.findViewById(R.id.rb3BHK);
        // The radio labels come from the second entries of flat_locations and flat_types.
        assertEquals(str(backend.list("flat_locations").get(1).getAsJsonObject(), "name"), place.getText().toString());
        assertEquals(str(backend.list("flat_types").get(1).getAsJsonObject(), "name"), type.getText().toString());
        place.performClick();
        type.performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        // The second step arrives as a new dialog, so the wait requires a different dialog that
        // contains txtStep2Msg.
        waitUntil(() -> ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().findViewById(R.id.txtStep2Msg) != null);
        Dialog step2 = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, step2.findViewById(R.id.llStep2).getVisibility());
        step2.findViewById(R.id.cvWhatsApp).performClick();
        Intent whatsApp = next();
        assertTrue(whatsApp.getDataString().contains("phone=" + str(backend.db.getAsJsonObject("suraksha_flat"), "whatsapp_number")));
        // user is the same object that was added to the users list, so the values the backend
        // stores on it can be read here.
        assertEquals(place.getText().toString(), str(user, "flat_location"));
        assertEquals(type.getText().toString(), str(user, "flattype_id"));

        DelhiFlatActivity again = open(DelhiFlatActivity.class);
        waitUntil(() -> again.llMain.getVisibility() == View.VISIBLE);
        again.btnDelhiFlat2.performClick();
        // A second attempt by the same user is refused with this toast.
        assertEquals("You have already registered with us in Suraksha Apartment", ShadowToast.getTextOfLatestToast());
        String visit = str(backend.db.getAsJsonObject("suraksha_flat"), "appointment_title");
        open(DashboardActivity.class);
        // Every dialog shown is searched, because the dashboard can show other dialogs besides the
        // appointment one whose txtTitle3 carries appointment_title.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.txtTitle3) != null
                && visit.equals(((TextView) d.findViewById(R.id.txtTitle3)).getText().toString())));
    }

    @Test
    public void surakshaEnclaveFromTheDrawerAndItsNccLetter() {
        guest();
        TestimonyVideosActivity home = open(TestimonyVideosActivity.class);
        // The drawer row at adapter position 2 is asserted to be Suraksha Enclave before it is
        // tapped.
        View item = home.lsItems.getAdapter().getView(2, null, home.lsItems).findViewById(R.id.lsItem);
        assertEquals("Suraksha Enclave", ((TextView) item).getText().toString());
        item.performClick();
        SurakshaEnclaveActivity a = open(SurakshaEnclaveActivity.class, next());
        JsonObject set = backend.db.getAsJsonObject("suraksha_set"), data = set.getAsJsonObject("set_data");
        waitUntil(() -> a.tvSetTittle.getText().length() > 0);
        assertEquals(str(data.getAsJsonObject("set"), "title"), a.tvSetTittle.getText().toString());
        // The locations list has one row more than location_data.
        assertEquals(set.getAsJsonArray("location_data").size() + 1, a.lvLocations.getAdapter().getCount());
        // Each salient feature point adds one child view to llSFBlock.
        assertEquals(data.getAsJsonObject("salient_features").getAsJsonArray("points").size(), a.llSFBlock.getChildCount());
        a.rlNcc.performClick();
        assertEquals(base(str(data.getAsJsonObject("ncc_letter"), "link")), next().getDataString());
    }

    @Test
    public void flatProjectDetailsViewAllAndContactSeller() {
        signInTo("100002", "02-01-1990", "3");
        JsonObject tile = backend.find("dashboard_tiles", "id", "13"), f = backend.find("flat_projects", "project_id", "3");
        // The screen is opened with the url from dashboard tile 13, made absolute by base().
        ProjectFlatDetails a = open(ProjectFlatDetails.class, "url", base(str(tile, "url")));
        RecyclerView sections = a.findViewById(R.id.proj_detail_RV);
        waitUntil(() -> sections.getAdapter() != null);
        assertEquals(str(backend.find("projects", "id", "3"), "name"), a.getTittle());
        // There is one section row for each flatDetail entry.
        assertEquals(f.getAsJsonArray("flatDetail").size(), sections.getAdapter().getItemCount());

        // View all on section 1 opens a listing that holds that section's details.
        row(sections, 1).findViewById(R.id.view_all_BTN).performClick();
        FlatListingActivity all = open(FlatListingActivity.class, next());
        JsonObject videos = f.getAsJsonArray("flatDetail").get(1).getAsJsonObject();
        assertEquals(videos.getAsJsonArray("detail").size(), ((RecyclerView) all.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        a.findViewById(R.id.contact_seller_BTN).performClick();
        Intent seller = next();
        assertEquals(ContactSellerActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(str(f.getAsJsonObject("contact"), "name"), seller.getStringExtra("name"));
        // The seller intent carries the contact name and a bhk list with one entry per contact
        // flat.
        assertEquals(f.getAsJsonObject("contact").getAsJsonArray("flat").size(), seller.getParcelableArrayListExtra("bhk").size());
    }

    @Test
    public void flatDetailItemsOpenTheirVideoAndBrochure() {
        signInTo("100002", "02-01-1990", "3");
        JsonArray sections = backend.find("flat_projects", "project_id", "3").getAsJsonArray("flatDetail");
        ProjectFlatDetails a = open(ProjectFlatDetails.class);
        RecyclerView rv = a.findViewById(R.id.proj_detail_RV);
        waitUntil(() -> rv.getAdapter() != null);
        // Item 0 of section 1 opens the WebView player, with the item's url passed as youtubeID.
        item(rv, 1, 0).findViewById(R.id.video_zoom_IMG).performClick();
        Intent video = next();
        assertEquals(WebViewVideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(str(detail(sections, 1, 0), "url"), video.getStringExtra("youtubeID"));
        // The PDF button must be visible on item 0 of section 2, and it opens the item's url as
        // absolute intent data.
        View pdf = item(rv, 2, 0).findViewById(R.id.download_PDF_BTN);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        pdf.performClick();
        assertEquals(base(str(detail(sections, 2, 0), "url")), next().getDataString());
    }

    @Test
    public void bookAFlatUpToTheUnpaidPayment() {
        signInTo("100002", "02-01-1990", "3");
        JsonObject f = backend.find("flat_projects", "project_id", "3");
        JsonObject type = f.getAsJsonArray("types").get(1).getAsJsonObject(), interior = f.getAsJsonArray("interiors").get(1).getAsJsonObject();
        PlotBookingActivity a = open(PlotBookingActivity.class);
        // The wizard is entered from Step 1; the next screen reached is Step 4, where the terms
        // are accepted.
        step(a, "Step 1").findViewById(R.id.llBookPlot).performClick();
        step(a, "Step 4").findViewById(R.id.llAcceptContinue).performClick();

        View types = step(a, "Step 5");
        RecyclerView list = types.findViewById(R.id.rcvPlotSize);
        waitUntil(() -> list.getAdapter().getItemCount() == f.getAsJsonArray("types").size());
        types.findViewById(R.id.llContine).performClick();
        // Continuing without choosing a size is refused with this toast.
        assertEquals("Please Select Flat Size", ShadowToast.getTextOfLatestToast());
        assertEquals("Only Few Left", text(row(list, 1), R.id.tvFeeling));
        row(list, 1).performClick();
        types.findViewById(R.id.llContine).performClick();

        View floors = step(a, "Step 6");
        RecyclerView floorList = floors.findViewById(R.id.rcvPlotSize);
        // The chosen type offers two floor rows, and the second one shows no checkbox.
        waitUntil(() -> floorList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, row(floorList, 1).findViewById(R.id.cbCheck).getVisibility());
        row(floorList, 0).performClick();
        floors.findViewById(R.id.llContine).performClick();
        // The floor the later checks expect is the third entry of the project's floors, read again
        // from the backend.
        JsonObject floor = backend.find("flat_projects", "project_id", "3").getAsJsonArray("floors").get(2).getAsJsonObject();

        // The title is "Step 7" with two trailing spaces; step() compares with equals, so the
        // spaces must match.
        RecyclerView interiors = step(a, "Step 7  ").findViewById(R.id.rcvPlotSize);
        waitUntil(() -> interiors.getAdapter().getItemCount() == f.getAsJsonArray("interiors").size());
        // Tapping the title comes before select, in the same order a user would follow.
        row(interiors, 1).findViewById(R.id.title_TV).performClick();
        row(interiors, 1).findViewById(R.id.select_BTN).performClick();

        View plans = step(a, "Step 8");
        // The plan step's address must name both the chosen floor and the type's floor plan.
        waitUntil(() -> text(plans, R.id.tvAddress).contains(str(floor, "floor_name")));
        assertTrue(text(plans, R.id.tvAddress).contains(str(type, "floorplan_title")));
        plans.findViewById(R.id.btn_loan).performClick();
        step(a, "Step 9").findViewById(R.id.llBookPlot).performClick();

        // Orders are keyed as "flat:", then the project id, a colon and the type id, so a type id
        // of 5 gives "flat:3:5".
        String key = "flat:3:" + str(type, "id");
        waitUntil(() -> backend.where("orders", "profile_id", "2").stream().anyMatch(o -> str(o, "key").equals(key) && str(o, "status").equals("TXN_FAILURE")));
        JsonObject order = backend.where("orders", "profile_id", "2").stream().filter(o -> str(o, "key").equals(key)).findFirst().get();
        // The amount is a tenth of the floor start price plus a tenth of the interior price, each
        // cut by integer division; 2500000 and 300000 give 250000 + 30000 = 280000.
        assertEquals(String.valueOf(Long.parseLong(str(floor, "floor_start_price")) / 10 + Long.parseLong(str(interior, "interior_price")) / 10), str(order, "txn_amount"));
        assertEquals("1", str(order, "flatpayplan_id"));
        // A failed payment must not create an allotment for project 3, and the wizard stays on
        // Step 9 without starting another screen.
        assertTrue(backend.where("allotments", "profile_id", "2").stream().noneMatch(x -> str(x, "project_id").equals("3")));
        assertEquals("Step 9", a.getTittle());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void viewTwoAllottedFlatsWithTheirOwnChargesThenTheVer2Screen() {
        signInTo("100001", "15-08-1985", "3");
        UserAllottedFlatDetailsActivity a = open(UserAllottedFlatDetailsActivity.class);
        RecyclerView flats = a.findViewById(R.id.rv_allotedFlat_details);
        List<JsonObject> mine = allotted("1", "3", "flat");
        waitUntil(() -> flats.getAdapter().getItemCount() == mine.size());
        // The seed gives user 1 two flats in project 3, and each row is checked against its own
        // flat and additional charges.
        assertEquals(2, mine.size());
        assertEquals(allotted("1", "3", "flat_registration").size(), ((RecyclerView) a.findViewById(R.id.rv_registraint_details)).getAdapter().getItemCount());
        for (int i = 0; i < mine.size(); i++) {
            View row = row(flats, i);
            JsonObject charges = mine.get(i).getAsJsonObject("charges");
            assertEquals(str(mine.get(i), "flatno"), text(row, R.id.tv_flatno));
            assertEquals(charges.getAsJsonObject("additional").getAsJsonArray("data").size(),
                    ((RecyclerView) row.findViewById(R.id.RV_AdditionalCharges)).getAdapter().getItemCount());
        }

        // DEFAULT_PROJECT_ID is switched to 17 before opening the Ver2 screen, which then shows
        // that project's single flat.
        new PreferenceUtils(a).saveString(PreferenceUtils.DEFAULT_PROJECT_ID, "17");
        UserAllottedFlatDetailsVer2Activity v2 = open(UserAllottedFlatDetailsVer2Activity.class);
        RecyclerView flats2 = v2.findViewById(R.id.rv_allotedFlat_details);
        JsonObject flat = allotted("1", "17", "flat").get(0);
        waitUntil(() -> flats2.getAdapter().getItemCount() == 1);
        assertEquals(str(flat, "flatno"), text(row(flats2, 0), R.id.tv_flatno));
        assertEquals(flat.getAsJsonArray("areas").size(), ((RecyclerView) row(flats2, 0).findViewById(R.id.RV_FlatTypeAreas)).getAdapter().getItemCount());
    }

    @Test
    public void flatDuesPerAllottedFlat() {
        signInTo("100001", "15-08-1985", "3");
        DuesDepositsFlatActivity a = open(DuesDepositsFlatActivity.class);
        RecyclerView history = a.findViewById(R.id.rcvDuesDeposits);
        List<JsonObject> mine = allotted("1", "3", "flat");
        // There is one dues row per allotted flat; the first row is checked for its flat number,
        // applicant name and a non-empty payment list.
        waitUntil(() -> history.getAdapter().getItemCount() == mine.size());
        View first = row(history, 0);
        assertTrue(text(first, R.id.tv_flatno).contains(str(mine.get(0), "flatno")));
        assertEquals(str(backend.find("users", "id", "1"), "username"), text(first, R.id.tv_applicant_name));
        assertTrue(((RecyclerView) first.findViewById(R.id.RV_PayData)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void projectWithoutFloorRangesGoesFromTypeToPlanAndBackAgain() {
        signInTo("100002", "02-01-1990", "17");
        JsonObject type = backend.find("flat_projects", "project_id", "17").getAsJsonArray("types").get(0).getAsJsonObject();
        PlotBookingActivity a = open(PlotBookingActivity.class);
        step(a, "Step 2").findViewById(R.id.llBookPlot).performClick();
        step(a, "Step 4").findViewById(R.id.llAcceptContinue).performClick();
        RecyclerView types = step(a, "Step 5").findViewById(R.id.rcvPlotSize);
        waitUntil(() -> types.getAdapter().getItemCount() == 1);
        row(types, 0).performClick();
        step(a, "Step 5").findViewById(R.id.llContine).performClick();

        View plans = step(a, "Step 8");
        waitUntil(() -> text(plans, R.id.tvAddress).contains(str(type, "floorplan_title")));
        a.onBackPressed();
        step(a, "Step 5");
    }

    @Test
    public void allotmentAndDuesOfAUserWithoutFlats() {
        signInTo("100002", "02-01-1990", "3");
        UserAllottedFlatDetailsActivity allotment = open(UserAllottedFlatDetailsActivity.class);
        // User 2 has no flats, so both screens show the "Data is Null" toast; the toast is reset
        // in between so that the second wait needs a new one.
        waitUntil(() -> "Data is Null".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, allotment.findViewById(R.id.rv_allotedFlat_details).getVisibility());
        ShadowToast.reset();
        DuesDepositsFlatActivity dues = open(DuesDepositsFlatActivity.class);
        waitUntil(() -> "Data is Null".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) dues.findViewById(R.id.rcvDuesDeposits)).getAdapter().getItemCount());
    }

    /** Signs the seed user in and saves the project and its offers as ChangeLocationActivity does. */
    private static void signInTo(String urn, String dob, String projectId) {
        // signIn's result is used as the Context for preferences; the project's offers string is
        // stored under PROJECT_OFFERS.
        new PreferenceUtils(signIn(urn, dob, projectId)).saveString(PreferenceUtils.PROJECT_OFFERS, str(backend.find("projects", "id", projectId), "offers"));
    }

    /** Waits for the booking wizard to show the step with this title and returns its view. */
    private static View step(PlotBookingActivity a, String title) {
        waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            // The title can change before the new fragment has a view, so both conditions must
            // hold before the container's fragment view is returned.
            return title.equals(a.getTittle()) && f != null && f.getView() != null;
        });
        return a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static View item(RecyclerView sections, int section, int pos) {
        // A section row holds its own flat_detail_RV, and pos picks a row inside that inner list.
        return row(row(sections, section).findViewById(R.id.flat_detail_RV), pos);
    }

    private static JsonObject detail(JsonArray sections, int section, int pos) {
        // Follows the fixture path sections[section].detail[pos].
        return sections.get(section).getAsJsonObject().getAsJsonArray("detail").get(pos).getAsJsonObject();
    }
}
