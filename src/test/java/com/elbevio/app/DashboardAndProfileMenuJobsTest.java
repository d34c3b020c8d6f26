/*
 * Robolectric tests that drive the profile, bank details, account settings, share, drawer,
 * booklet, FAQ and about screens against the in-memory backend, comparing what each screen shows
 * with the records in backend lists and backend.db. Actions are checked for persistence by
 * building a fresh screen or reading the backend record again afterwards. After each tap, the
 * intent the app started is taken with next() or nextScreen() and often used to build the target
 * activity, so it must be read before the next tap. The static helpers here (profile,
 * loadedProfile, drawer, drawerRow, type) work alongside those statically imported from
 * DashboardAndProfileJobsTest.
 */
package com.elbevio.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.utils.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.elbevio.app.DashboardAndProfileJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile, bank account, account settings, logout and delete, share, drawer, booklet, FAQ, about us. */
public class DashboardAndProfileMenuJobsTest extends AppTestBase {

    /** Signs the user in and opens the profile, which the dashboard's profile tile starts without extras. */
    static UserProfileActivity profile(String urn) {
        logIn(urn);
        return loadedProfile();
    }

    /**
     * Builds the profile without an intent and returns only once tvUrn shows text, so callers can
     * read every field straight away instead of reading empty views that are still loading.
     */
    static UserProfileActivity loadedProfile() {
        UserProfileActivity p = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        waitUntil(() -> !text(p, R.id.tvUrn).isEmpty());
        return p;
    }

    /** Taps the drawer row or the opened sub-row with this text. */
    static void drawer(BaseActivity screen, String entry) {
        View row = drawerRow(screen.lsItems, entry);
        if (row == null) throw new AssertionError("no drawer entry " + entry);
        click(row);
    }

    /**
     * Scans every adapter position and returns the first view whose text equals entry and which
     * can actually be seen, or null. setSelection plus idling the main looper brings position i on
     * screen; the child index is i minus the first visible position because a ListView keeps only
     * its on-screen rows as children, so with first visible position 3, position 5 is child 2.
     */
    private static View drawerRow(ListView list, String entry) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setSelection(i);
            ShadowLooper.idleMainLooper();
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            // Each row is checked for the top-level item and three sub-item views, so entries
            // inside an expanded group are found as well.
            for (int id : new int[]{R.id.lsItem, R.id.lsSubOne, R.id.lsSubTwo, R.id.lsSubDOne}) {
                View t = row.findViewById(id);
                boolean shown = text(t).equals(entry);
                // Every view from the match up to, but not including, the row must be VISIBLE,
                // which rules out sub-rows of a collapsed group whose text is set but hidden.
                for (View v = t; v != row; v = (View) v.getParent()) shown &= v.getVisibility() == View.VISIBLE;
                if (shown) return t;
            }
        }
        return null;
    }

    /**
     * setText writes the field directly, with no focus change or key events.
     */
    static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void profileShowsTheAccountAndSavesEditedDetails() {
        String urn = "100002";
        JsonObject u = user(urn);
        // The profile is opened through the dashboard tile, and its intent is used to build the
        // activity, so the screen starts with the same extras the app gives it.
        DashboardActivity d = dashboard(urn, "Silver Oaks");
        clickTile(d, 7);
        UserProfileActivity p = Robolectric.buildActivity(UserProfileActivity.class, next()).setup().get();
        waitUntil(() -> text(p, R.id.tvUrn).equals(urn));
        assertEquals(u.get("username").getAsString(), text(p, R.id.tvName));
        assertEquals(u.get("forcenumber").getAsString(), text(p, R.id.tvForceNumber));
        assertEquals("N/A", text(p, R.id.tvMobileNoTwo));
        // location_id holds comma-separated ids; only the first one is looked up in locations, and
        // its state is what the first preference shows, so "4,9" checks the state of location 4.
        String loc1 = u.get("location_id").getAsString().split(",")[0];
        assertEquals(backend.find("locations", "id", loc1).get("state").getAsString(), text(p, R.id.tvLocationPreferenceOne));
        assertEquals(View.VISIBLE, p.findViewById(R.id.btnSave).getVisibility());
        type(p, R.id.tvName, "Sunita Devi Rao");
        type(p, R.id.tvRank, "Head Constable");
        type(p, R.id.tvMobileNoTwo, "9000000001");
        type(p, R.id.tvEmailId, "sunita.new@example.com");
        click(p.findViewById(R.id.btnSave));
        waitUntil(() -> "Profile saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A newly built profile loads again from the backend, so these checks pass only if the
        // edits were stored, not merely left in the old views.
        UserProfileActivity again = loadedProfile();
        assertEquals("Sunita Devi Rao", text(again, R.id.tvName));
        assertEquals("Head Constable", text(again, R.id.tvRank));
        assertEquals("9000000001", text(again, R.id.tvMobileNoTwo));
        assertEquals("sunita.new@example.com", text(again, R.id.tvEmailId));
        // The mobile number was not edited and must come back unchanged.
        assertEquals(u.get("mobile").getAsString(), text(again, R.id.tvMobileNo));
    }

    @Test
    public void bankAccountIsAddedThenUpdated() {
        // Removing profile 1's bank row makes the save below an insert rather than an update.
        backend.list("banks").remove(backend.find("banks", "profile_id", "1"));
        UserProfileActivity p = profile("100001");
        click(p.findViewById(R.id.llVideos));
        assertEquals(View.VISIBLE, p.findViewById(R.id.btnSaveBankDetails).getVisibility());
        // LinkedHashMap keeps the fields in insertion order for both the typing and the later
        // comparison.
        Map<Integer, String> form = new LinkedHashMap<>();
        form.put(R.id.etAccountHolderName, "Ravi Kumar");
        form.put(R.id.etAccountNumber, "998877665544");
        form.put(R.id.etBankName, "Punjab National Bank");
        form.put(R.id.etIfscCode, "PUNB0123400");
        form.put(R.id.etBranch, "Noida Sector 62");
        form.forEach((id, v) -> type(p, id, v));
        click(p.findViewById(R.id.btnSaveBankDetails));
        // With every field but notes filled, the save is refused with this toast and nothing
        // should be stored.
        assertEquals("Please enter Notes", ShadowToast.getTextOfLatestToast());
        type(p, R.id.etNotes, "Refund account");
        click(p.findViewById(R.id.btnSaveBankDetails));
        waitUntil(() -> "Bank details saved successfully".equals(ShadowToast.getTextOfLatestToast()));

        UserProfileActivity again = loadedProfile();
        waitUntil(() -> text(again, R.id.etAccountNumber).equals("998877665544"));
        form.forEach((id, v) -> assertEquals(v, text(again, id)));
        click(again.findViewById(R.id.llVideos));
        type(again, R.id.etBranch, "Noida Sector 18");
        // Clearing the toast ensures the wait below cannot be met by the success toast from the
        // first save.
        ShadowToast.reset();
        click(again.findViewById(R.id.btnSaveBankDetails));
        waitUntil(() -> "Bank details saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one row for profile 1 after the second save proves that it updated the record
        // rather than adding another.
        assertEquals(1, backend.where("banks", "profile_id", "1").size());
        assertEquals("Noida Sector 18", backend.where("banks", "profile_id", "1").get(0).get("branch").getAsString());
    }

    @Test
    public void accountSettingsOpenFromTheProfileAndLeadOn() {
        UserProfileActivity p = profile("100001");
        click(p.findViewById(R.id.txtAccountSetting));
        AccountSettingActivity s = Robolectric.buildActivity(AccountSettingActivity.class, next()).setup().get();
        // A signed-in user gets the profile block, and the login block stays hidden.
        assertEquals(View.VISIBLE, s.findViewById(R.id.llProfileLayout).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.llLoginLayout).getVisibility());
        click(s.findViewById(R.id.llAbout));
        assertEquals(AboutUsActivity.class.getName(), nextScreen());
        click(s.findViewById(R.id.llGenFaqs));
        Intent general = next();
        assertEquals(FaqActivity.class.getName(), general.getComponent().getClassName());
        // The Bank extra is the only difference between the general and bank-loan FAQ intents.
        assertFalse(general.hasExtra("Bank"));
        click(s.findViewById(R.id.llBankFaqs));
        assertTrue(next().hasExtra("Bank"));
        click(s.findViewById(R.id.llContactUs));
        assertEquals(ContactUsActivity.class.getName(), nextScreen());
    }

    @Test
    public void logOutThenDeleteTheAccountWhichCannotLogInAgain() {
        String urn = "100001";
        // The date of birth splits on "-" into three parts that are later fed to the day, month
        // and year pickers.
        String[] dob = user(urn).get("dob").getAsString().split("-");
        logIn(urn);
        // Logging in puts device_id on the user record, and logging out must remove it together
        // with the stored USER_ID.
        assertTrue(user(urn).has("device_id"));
        AccountSettingActivity s = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(s.findViewById(R.id.llLogout));
        assertEquals("Are you sure you want to logout?", alertMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertEquals(TestimonyVideosActivity.class.getName(), nextScreen());
        assertEquals("", new PreferenceUtils(s).getStringFromPreference(PreferenceUtils.USER_ID, ""));
        assertFalse(user(urn).has("device_id"));

        // The user signs in again, because deleting requires an active session from the account
        // settings screen.
        logIn(urn);
        AccountSettingActivity again = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(again.findViewById(R.id.llDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        TestimonyVideosActivity home = Robolectric.buildActivity(TestimonyVideosActivity.class, next()).setup().get();
        assertNull(user(urn));
        click(home.findViewById(R.id.tvLogin));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        // The year list must be filled before a year index can be looked up in it.
        waitUntil(() -> com.elbevio.app.constants.AppConstants.getInstatnce().getYears().length > 0);
        login.etUrn.setText(urn);
        // Day and month picker positions are the value minus one, so day 15 is picked at index 14;
        // the year's position is instead found by searching the years list.
        pick(login.etDate, Integer.parseInt(dob[0]) - 1);
        pick(login.etMonth, Integer.parseInt(dob[1]) - 1);
        pick(login.etYear, java.util.Arrays.asList(com.elbevio.app.constants.AppConstants.getInstatnce().getYears()).indexOf(dob[2]));
        click(login.btnLogin);
        // Once the account is deleted, the same URN and date of birth are rejected with this
        // toast.
        waitUntil(() -> "Invalid URN or date of birth".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareOffersTheAppLinkToOtherApps() {
        UserProfileActivity p = profile("100001");
        click(p.findViewById(R.id.llShare));
        Intent chooser = next();
        // The share action starts a chooser that wraps an ACTION_SEND intent; its text is the
        // share_txt string, a newline and the link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Elbevio app via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(p.getString(R.string.share_txt) + "\nhttp://bit.ly/2GbejeR", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyDrawerEntryOpensItsScreen() {
        DashboardActivity d = dashboard("100001", "Green Valley");
        openDrawer(d);
        // The map keeps the drawer's order; the two FAQ entries are sub-rows of the FAQ's group.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("About Us", AboutUsActivity.class);
        entries.put("Suraksha Enclave", SurakshaEnclaveActivity.class);
        entries.put("Project Status", GalleriesListActivity.class);
        entries.put("Elbevio Announcements", ProjectStatusGalleryActivity.class);
        entries.put(d.getString(R.string.general_faq_s), FaqActivity.class);
        entries.put(d.getString(R.string.bank_loan_faq_s), FaqActivity.class);
        entries.put("Contact Us", ContactUsActivity.class);
        entries.put("Testimony Videos", TestimonyVideosActivity.class);
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            // The FAQ's group is tapped only when the sub-row cannot be found visible, so a group
            // that is already open is not tapped again.
            if (e.getValue() == FaqActivity.class && drawerRow(d.lsItems, e.getKey()) == null) drawer(d, "FAQ's");
            drawer(d, e.getKey());
            Intent screen = next();
            // The entry text serves as the assertion message, so a failure names the drawer entry
            // that opened the wrong screen.
            assertEquals(e.getKey(), e.getValue().getName(), screen.getComponent().getClassName());
            // Building each target from its intent checks that the screen can start with the
            // extras the drawer gave it.
            Robolectric.buildActivity((Class<? extends Activity>) e.getValue(), screen).setup();
            if (e.getValue() == GalleriesListActivity.class) assertEquals("1", screen.getStringExtra("project_id"));
            if (e.getValue() == ProjectStatusGalleryActivity.class) assertEquals("elbevio_announcements", screen.getStringExtra("from"));
            if (e.getKey().equals(d.getString(R.string.bank_loan_faq_s))) assertEquals("Bank", screen.getStringExtra("Bank"));
            openDrawer(d);
        }
        // At least one of these entries finishes the dashboard, which this checks after the loop.
        assertTrue(d.isFinishing());
    }

    @Test
    public void guestsProjectStatusEntryOpensTheGeneralStatusScreen() {
        TestimonyVideosActivity home = guestHome();
        openDrawer(home);
        drawer(home, "Project Status");
        Intent status = next();
        assertEquals(ProjectStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("project_status", status.getStringExtra("from"));
    }

    @Test
    public void bookletDownloadsFromTheDrawer() {
        TestimonyVideosActivity home = guestHome();
        openDrawer(home);
        // The booklet is a sub-row, so the Download Center group has to be opened first; the
        // result is an ACTION_VIEW intent whose data is the booklet path made absolute by base().
        drawer(home, "Download Center");
        drawer(home, home.getString(R.string.download_booklet));
        Intent pdf = next();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(base(backend.db.getAsJsonObject("booklet").get("booklet").getAsString()), pdf.getDataString());
    }

    @Test
    public void faqsListGeneralAndBankLoanQuestions() {
        TestimonyVideosActivity home = guestHome();
        JsonObject faqs = backend.db.getAsJsonObject("faqs");
        openDrawer(home);
        drawer(home, "FAQ's");
        drawer(home, home.getString(R.string.general_faq_s));
        FaqActivity general = Robolectric.buildActivity(FaqActivity.class, next()).setup().get();
        RecyclerView list = general.findViewById(R.id.rcvFaqs);
        JsonArray questions = faqs.getAsJsonObject("general").getAsJsonArray("faq_data");
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(questions.size(), list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Rows are numbered starting from "1. ".
        assertEquals("1. ", text(first.findViewById(R.id.tvCount)));
        assertEquals(questions.get(0).getAsJsonObject().get("question").getAsString(), text(first.findViewById(R.id.tvTittle)));

        openDrawer(home);
        drawer(home, home.getString(R.string.bank_loan_faq_s));
        FaqActivity bank = Robolectric.buildActivity(FaqActivity.class, next()).setup().get();
        RecyclerView bankList = bank.findViewById(R.id.rcvFaqs);
        JsonObject bankFaq = faqs.getAsJsonObject("bank");
        waitUntil(() -> bankList.getAdapter().getItemCount() > 0);
        // The bank-loan list starts on the English questions.
        assertEquals(bankFaq.getAsJsonArray("faq_data_english").size(), bankList.getAdapter().getItemCount());
        TabLayout tabs = bank.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // Selecting the second tab and idling the looper switches the list to the Hindi questions.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        String hindi = bankFaq.getAsJsonArray("faq_data_hindi").get(0).getAsJsonObject().get("question").getAsString();
        assertEquals(hindi, text(bankList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTittle)));
    }

    @Test
    public void aboutUsShowsTheCompanyAndItsMembers() {
        TestimonyVideosActivity home = guestHome();
        openDrawer(home);
        drawer(home, "About Us");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next()).setup().get();
        JsonObject data = backend.db.getAsJsonObject("about_us");
        ListView members = about.findViewById(R.id.lvMembers);
        waitUntil(() -> members.getAdapter() != null);
        // The content is stored as HTML, so it is rendered through html() and both sides are
        // trimmed before comparing.
        assertEquals(html(data.get("content").getAsString()).trim(), text(about, R.id.tvDescription).trim());
        assertEquals(data.getAsJsonArray("members").size(), members.getAdapter().getCount());
        // Asking the adapter for position 1 directly avoids depending on whether that row has been
        // laid out on screen.
        View second = members.getAdapter().getView(1, null, members);
        assertEquals(data.getAsJsonArray("members").get(1).getAsJsonObject().get("name").getAsString(), text(second.findViewById(R.id.tvName)));
    }
}
