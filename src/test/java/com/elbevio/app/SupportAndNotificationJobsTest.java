/*
 * Robolectric tests cover help and support as a signed-in user: departments and past tickets on
 * the help screen, raising a ticket, and the ticket discussion with an attachment and its polling.
 * They also cover Contact Us enquiries as guest and user, and contacting a project's seller. Most
 * tests sign in with URN and then reach screens through helpers: `help` waits for the help
 * screen's data, `discussion` opens one ticket's thread, and `rows` waits until a list holds an
 * exact count. Results are checked against the backend's JSON lists, with `last` reading the
 * newest stored record. `tap` sends real touch events for buttons that need them.
 */
package com.elbevio.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help and support, tickets and their discussion, Contact Us, contact seller. */
public class SupportAndNotificationJobsTest extends AppTestBase {
    /**
     * URN is the user every signed-in test uses. LONG is past the 50-character minimum the guest
     * form enforces, so it passes the message check.
     */
    static final String URN = "100001", LONG = "I would like to know when the allotment letters of the plots will be sent out.";

    static RecyclerView rows(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        // The count must match exactly and at least one child must be laid out before rows are
        // read. One item too many or too few keeps the wait from finishing.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    /** A finger's tap at the view's centre, through the window as the user gives it. */
    static void tap(View v) {
        // Scrolls the view into the window first, so the computed centre lies on screen.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre is the view's window position plus half its size; a 200 by 80 view at (100,
        // 400) is hit at (200, 440).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart go through the root view, so touch listeners on the target see
        // them, which a direct click call would bypass.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click the UP event posted before the caller checks its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<JsonObject> tickets() {
        // The signed-in user's tickets in backend order, which the past-query list is expected to
        // follow.
        return backend.where("support_tickets", "user_urn", URN);
    }

    /** The help screen of a signed-in user, once its departments, issue types and past queries arrived. */
    static HelpSupportActivity help(ActivityController<HelpSupportActivity> c) {
        HelpSupportActivity help = c.get();
        // Waits for one past-query row per ticket and for description 1 to be filled, so callers
        // start with both lists loaded.
        rows(help.getWindow().getDecorView(), R.id.rcvpastissue, tickets().size());
        waitUntil(() -> !help.getDesc(1).isEmpty());
        return help;
    }

    static HelpSupportActivity help() {
        // Builds and fully sets up a fresh help screen, then waits as above.
        return help(Robolectric.buildActivity(HelpSupportActivity.class).setup());
    }

    static String wordCase(String s) {
        // Upper-cases only the first letter, so "billing" becomes "Billing". An empty string
        // throws here.
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    @Test
    public void helpListsTheDepartmentsAndThePastQueries() {
        signIn(URN, "15-08-1985");
        HelpSupportActivity help = help();
        // Only active departments are expected; inactive ones must not get a row.
        List<JsonObject> depts = backend.where("support_departments", "isactive", "1");
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvissue, depts.size());
        // The loop is only meaningful with more than one department and ticket, so both counts are
        // asserted.
        assertTrue(depts.size() > 1);
        for (int i = 0; i < depts.size(); i++) {
            assertEquals(wordCase(depts.get(i).get("name").getAsString()), text(row(rv, i), R.id.tvTittle));
            assertEquals(depts.get(i).get("description").getAsString(), text(row(rv, i), R.id.tvDesc));
        }
        assertTrue(tickets().size() > 1);
    }

    @Test
    public void newQueryRaisesATicketThatPastQueryThenLists() {
        signIn(URN, "15-08-1985");
        // The controller is kept so the help screen can be paused and resumed later to reload past
        // queries.
        ActivityController<HelpSupportActivity> c = Robolectric.buildActivity(HelpSupportActivity.class).setup();
        HelpSupportActivity help = help(c);
        int before = tickets().size();
        RecyclerView depts = rows(help.getWindow().getDecorView(), R.id.rcvissue, backend.where("support_departments", "isactive", "1").size());
        press(row(depts, 0));
        IssuesDetailsActivity form = open(IssuesDetailsActivity.class, next());
        LinearLayout types = form.findViewById(R.id.issuetype_ll);
        // Active issue types of department 1, which the first department row is expected to open;
        // each becomes one child of issuetype_ll.
        List<JsonObject> active = backend.where("support_issue_types", "department_id", "1");
        active.removeIf(t -> !"1".equals(t.get("isactive").getAsString()));
        assertEquals(active.size(), types.getChildCount());
        // Submitting with no message is refused with issue_message before the issue type is
        // considered.
        press(form.findViewById(R.id.submit_txt));
        assertEquals(form.getString(R.string.issue_message), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.message_edt)).setText("My refund has not arrived after 30 days.");
        press(types.getChildAt(0));
        press(form.findViewById(R.id.submit_txt));
        waitUntil(() -> "Request submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // The new ticket is appended, so it sits at the index equal to the old count.
        JsonObject t = tickets().get(before);
        String id = t.get("ticket_id").getAsString();
        assertEquals(active.get(0).get("issue_id").getAsString(), t.get("issue_id").getAsString());
        assertEquals("My refund has not arrived after 30 days.", backend.find("support_threads", "ticket_id", id).get("message").getAsString());
        NotificationManager nm = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification text must start with the new query number.
        assertTrue(n.extras.getCharSequence("android.text").toString().startsWith("Your Query No. " + id + " has been submitted"));
        // The notification must use a registered channel and an immutable PendingIntent.
        assertTrue(nm.getNotificationChannel(n.getChannelId()) != null && shadowOf(n.contentIntent).isImmutable());
        // Pausing and resuming makes the help screen fetch past queries again, so the new ticket
        // appears last.
        c.pause().resume();
        RecyclerView past = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, before + 1);
        assertEquals("Query No: #" + id, text(row(past, before), R.id.tvTicketid));
    }

    @Test
    public void pastQueriesShowNumberStatusIssueAndUnreadReplies() {
        signIn(URN, "15-08-1985");
        HelpSupportActivity help = help();
        List<JsonObject> mine = tickets();
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, mine.size());
        for (int i = 0; i < mine.size(); i++) {
            JsonObject t = mine.get(i);
            View r = row(rv, i);
            // Status 1 reads "Open", 2 reads "On-Hold" and any other value reads "Close"; the
            // reopen link shows only for status 3.
            int status = t.get("status").getAsInt();
            assertEquals("Query No: #" + t.get("ticket_id").getAsString(), text(r, R.id.tvTicketid));
            assertEquals("Status: " + (status == 1 ? "Open" : status == 2 ? "On-Hold" : "Close"), text(r, R.id.tvStatus));
            assertEquals(status == 3 ? View.VISIBLE : View.GONE, r.findViewById(R.id.tvStatus_reopen).getVisibility());
            assertEquals(backend.find("support_issue_types", "issue_id", t.get("issue_id").getAsString()).get("lead_type").getAsString(), text(r, R.id.tvDesc));
            assertEquals(backend.find("support_departments", "department_id", t.get("department_id").getAsString()).get("name").getAsString(), text(r, R.id.tvTittle));
            // Unread counts messages not posted by the user (post_type 1 is the user's own) that
            // are not yet read. Two such replies show a badge reading "2", and none hides it.
            long unread = backend.where("support_threads", "ticket_id", t.get("ticket_id").getAsString()).stream()
                    .filter(m -> m.get("post_type").getAsInt() != 1 && !m.get("read").getAsBoolean()).count();
            assertEquals(unread > 0 ? View.VISIBLE : View.GONE, r.findViewById(R.id.noti_count).getVisibility());
            if (unread > 0) assertEquals(String.valueOf(unread), text(r, R.id.noti_count));
        }
    }

    /** Opens the discussion of the signed-in user's ticket from the Past Query tab. */
    static PastIssuesDetailsActivity discussion(String ticketId) {
        // Scans the past-query rows and presses the one whose number text matches the ticket. The
        // activity that press started is then opened.
        HelpSupportActivity help = help();
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, tickets().size());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (text(row(rv, i), R.id.tvTicketid).equals("Query No: #" + ticketId)) press(row(rv, i).findViewById(R.id.issues_ll));
        return open(PastIssuesDetailsActivity.class, next());
    }

    @Test
    public void replyInADiscussionWithAnAttachmentAndReadItBack() throws Exception {
        signIn(URN, "15-08-1985");
        PastIssuesDetailsActivity chat = discussion("101");
        View root = chat.getWindow().getDecorView();
        List<JsonObject> thread = backend.where("support_threads", "ticket_id", "101");
        RecyclerView rv = rows(root, R.id.rcvDiscussion, thread.size());
        assertTrue(thread.size() > 1);
        for (int i = 0; i < thread.size(); i++) {
            // The user's own posts are expected in the right bubble and replies in the left.
            boolean mine = thread.get(i).get("post_type").getAsInt() == 1;
            assertEquals(thread.get(i).get("message").getAsString(), text(row(rv, i), mine ? R.id.right_msg_txt : R.id.left_msg_txt));
        }
        String attached = thread.get(1).get("attachment").getAsString();
        // Only the part after the last '/' is shown, so ".../files/a.pdf" appears as "a.pdf".
        assertEquals(attached.substring(attached.lastIndexOf('/') + 1), text(row(rv, 1), R.id.filename_txt));
        // The reply bar is visible while the ticket is open; the polling test later closes the
        // ticket to hide it.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bottomlayout).getVisibility());

        // Writes a PDF into external storage so the file picker has a file to list.
        File doc = new File(Environment.getExternalStorageDirectory(), "bank-statement.pdf");
        Files.write(doc.toPath(), BackendServer.pdf("Bank statement"));
        press(chat.findViewById(R.id.attach_iv));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.pick_doc_ll));
        Intent pick = next();
        // The picker is opened with the chat's own request intent, so its result can be handed
        // back under the same request.
        NormalFilePickActivity picker = open(NormalFilePickActivity.class, pick);
        // The picker's file list is the first child of its content view; clicking the matching
        // name sets the picker's result.
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++)
            if (files.getItemAtPosition(i).equals("bank-statement.pdf")) files.performItemClick(null, i, i);
        // The picker's result code and data are delivered to the chat as the answer to the pick
        // request.
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) chat.findViewById(R.id.chat_edit_tv)).setText("Here is my bank statement.");
        press(chat.findViewById(R.id.send_iv));
        rv = rows(root, R.id.rcvDiscussion, thread.size() + 1);
        assertEquals("Here is my bank statement.", text(row(rv, thread.size()), R.id.right_msg_txt));
        assertEquals("bank-statement.pdf", text(row(rv, thread.size()), R.id.filename_right_txt));
        // Sending clears the input field.
        assertEquals("", text(root, R.id.chat_edit_tv));
        ((EditText) chat.findViewById(R.id.chat_edit_tv)).setText("Thank you.");
        press(chat.findViewById(R.id.send_iv));
        rows(root, R.id.rcvDiscussion, thread.size() + 2);
        // The second message carries no attachment, so the chosen file is dropped after the first
        // send.
        assertEquals("", last("support_threads").get("attachment").getAsString());

        // Reopening from the same intent reloads the thread from the backend, and the attachment
        // is still shown on the earlier reply.
        PastIssuesDetailsActivity again = open(PastIssuesDetailsActivity.class, chat.getIntent());
        RecyclerView back = rows(again.getWindow().getDecorView(), R.id.rcvDiscussion, thread.size() + 2);
        assertEquals("bank-statement.pdf", text(row(back, thread.size()), R.id.filename_right_txt));
        JsonArray all = backend.list("support_threads");
        // The second-to-last record is the first reply, whose attachment URL ends with the
        // uploaded file name.
        String url = all.get(all.size() - 2).getAsJsonObject().get("attachment").getAsString();
        assertTrue(url.endsWith("/bank-statement.pdf"));
    }

    static JsonObject last(String key) {
        JsonArray a = backend.list(key);
        // The newest record of a backend list; an empty list makes `get` throw.
        return a.get(a.size() - 1).getAsJsonObject();
    }

    @Test
    public void contactUsSendsAnEnquiryAsAGuestAndLoggedIn() {
        launch();
        ContactUsActivity guest = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // A guest gets the unregistered form, whose send button is btnTwo.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.llUnRegLayout).getVisibility());
        press(guest.findViewById(R.id.btnTwo));
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        ((EditText) guest.findViewById(R.id.etName)).setText("Asha Verma");
        ((EditText) guest.findViewById(R.id.etEmailID)).setText("asha.verma@example.com");
        ((EditText) guest.findViewById(R.id.etContactNumber)).setText("9812345678");
        ((EditText) guest.findViewById(R.id.etUnRegMessage)).setText(LONG);
        press(guest.findViewById(R.id.btnTwo));
        waitUntil(() -> "Contactus Enquiry Save successfully !\u2026".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha Verma", last("enquiries").get("name").getAsString());
        // A guest enquiry is stored with an empty profile_id.
        assertEquals("", last("enquiries").get("profile_id").getAsString());

        signIn(URN, "15-08-1985");
        ContactUsActivity user = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Waits for the loading dialog to close, so the subject list is in place before it is
        // opened.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        press(user.findViewById(R.id.etSubject));
        ListView subjects = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The subject dialog lists one entry per enquiry subject in the backend; entry 1 is
        // chosen.
        assertEquals(backend.list("enquiry_subjects").size(), subjects.getCount());
        subjects.performItemClick(null, 1, 1);
        ((EditText) user.findViewById(R.id.etMessage)).setText(LONG);
        // Clears toasts so the wait below cannot pass on the guest's identical success toast still
        // being the latest.
        ShadowToast.reset();
        press(user.findViewById(R.id.btnOne));
        waitUntil(() -> "Contactus Enquiry Save successfully !\u2026".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject e = last("enquiries");
        assertEquals("1", e.get("profile_id").getAsString());
        // The enquiry type is the id of the chosen subject, and profile_id is the signed-in
        // user's.
        assertEquals(backend.list("enquiry_subjects").get(1).getAsJsonObject().get("id").getAsString(), e.get("type").getAsString());
        assertEquals(LONG, e.get("note").getAsString());

        // Once the chosen subject is gone from the backend list, sending again is refused, and the
        // stored enquiries are left unchanged.
        backend.list("enquiry_subjects").remove(1);
        press(user.findViewById(R.id.btnOne));
        waitUntil(() -> "Please select a subject".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(e, last("enquiries"));
    }

    @Test
    public void contactTheSellerAboutFlatsOfTheProject() {
        // Signs in with "3" as the extra argument, the same id whose flat_projects and projects
        // records are checked below.
        signIn(URN, "15-08-1985", "3");
        ProjectFlatDetails details = Robolectric.buildActivity(ProjectFlatDetails.class).setup().get();
        // The contact-seller area appears only after the project details arrive.
        waitUntil(() -> details.findViewById(R.id.contact_seller_LL).getVisibility() == View.VISIBLE);
        press(details.findViewById(R.id.contact_seller_BTN));
        ContactSellerActivity seller = open(ContactSellerActivity.class, next());
        JsonObject contact = backend.find("flat_projects", "project_id", "3").getAsJsonObject("contact");
        assertEquals(contact.get("name").getAsString(), text(seller.findViewById(android.R.id.content), R.id.name_TV));
        // The force number field shows the signed-in URN.
        assertEquals(URN, text(seller.findViewById(android.R.id.content), R.id.force_No_TV));
        // The submit button is driven by touch, so `tap` is used; an empty form is refused with
        // the name message first.
        tap(seller.findViewById(R.id.submit_BTN));
        assertEquals("Enter Your Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) seller.findViewById(R.id.User_name_EDT)).setText("Ravi Kumar");
        ((EditText) seller.findViewById(R.id.User_mobile_EDT)).setText("9876543210");
        ((EditText) seller.findViewById(R.id.User_email_EDT)).setText("ravi.kumar@example.com");
        press(seller.findViewById(R.id.flat_TV));
        Dialog types = ShadowDialog.getLatestDialog();
        JsonArray flats = contact.getAsJsonArray("flat");
        // The flat-type dialog lists one row per flat in the seller contact; the test needs at
        // least two.
        RecyclerView rv = rows(types.getWindow().getDecorView(), R.id.recycler_view, flats.size());
        assertTrue(flats.size() > 1);
        press(row(rv, 1).findViewById(R.id.checkbox));
        press(types.findViewById(R.id.done_BTN));
        // After Done, the chosen flat's value is written into flat_TV.
        assertEquals(flats.get(1).getAsJsonObject().get("value").getAsString(), text(seller.findViewById(android.R.id.content), R.id.flat_TV));
        tap(seller.findViewById(R.id.submit_BTN));
        // Waits for a different dialog that has a message view, the confirmation, rather than the
        // flat-type dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != types && ShadowDialog.getLatestDialog().findViewById(R.id.message_TXT) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        JsonObject e = last("flat_enquiries");
        // The stored enquiry keeps the chosen flat type and the signed-in user's profile.
        assertEquals(flats.get(1).getAsJsonObject().get("flattype").getAsString(), e.get("flattype").getAsString());
        assertEquals("1", e.get("profile_id").getAsString());
        assertEquals("Your enquiry for " + backend.find("projects", "id", "3").get("name").getAsString() + " has been sent to the seller.",
                text(done.getWindow().getDecorView(), R.id.message_TXT));
        // Pressing OK on the confirmation finishes the seller screen.
        press(done.findViewById(R.id.ok_BTN));
        assertTrue(seller.isFinishing());
    }

    @Test
    public void discussionPollRefreshesTheOpenScreenAndStopsOnceItIsLeft() {
        signIn(URN, "15-08-1985");
        // Three discussion screens for ticket 101 are opened from the same intent; two are then
        // left by different ways.
        PastIssuesDetailsActivity open = discussion("101");
        PastIssuesDetailsActivity back = open(PastIssuesDetailsActivity.class, open.getIntent());
        PastIssuesDetailsActivity up = open(PastIssuesDetailsActivity.class, open.getIntent());
        for (Activity a : new Activity[]{open, back, up})
            rows(a.getWindow().getDecorView(), R.id.rcvDiscussion, backend.where("support_threads", "ticket_id", "101").size());
        // One screen is left with its own back icon and one with the toolbar's navigation button,
        // the ImageButton child of the toolbar.
        press(back.findViewById(R.id.iv_back));
        Toolbar bar = up.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) press(bar.getChildAt(i));
        assertTrue(back.isFinishing() && up.isFinishing());
        JsonObject ticket = backend.find("support_tickets", "ticket_id", "101");
        ticket.addProperty("status", 3);
        // Closing the ticket and advancing the main looper ten seconds gives the polling time to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The screen still open sees the closed status and hides the reply bar.
        waitUntil(() -> open.findViewById(R.id.bottomlayout).getVisibility() == View.GONE);
        long t = System.currentTimeMillis();
        // After a further real second, the two screens already left must still show the bar, so
        // they no longer poll.
        waitUntil(() -> System.currentTimeMillis() - t > 1000);
        assertEquals(View.VISIBLE, back.findViewById(R.id.bottomlayout).getVisibility());
        assertEquals(View.VISIBLE, up.findViewById(R.id.bottomlayout).getVisibility());
    }

    @Test
    public void ticketFormChecksTheMessageLengthAndTheIssueType() {
        signIn(URN, "15-08-1985");
        HelpSupportActivity help = help();
        // Opens the second active department, with no issue type yet chosen.
        press(row(rows(help.getWindow().getDecorView(), R.id.rcvissue, backend.where("support_departments", "isactive", "1").size()), 1));
        IssuesDetailsActivity form = open(IssuesDetailsActivity.class, next());
        EditText message = form.findViewById(R.id.message_edt);
        // A short message is refused on length before the issue type is checked; a long enough one
        // is then refused for the missing type.
        message.setText("Refund?");
        press(form.findViewById(R.id.submit_txt));
        assertEquals(form.getString(R.string.issue_message_length), ShadowToast.getTextOfLatestToast());
        message.setText("Where is my allotment letter?");
        press(form.findViewById(R.id.submit_txt));
        assertEquals(form.getString(R.string.issue_type), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enquiryFormsCheckTheirFieldsBeforeSending() {
        launch();
        ContactUsActivity guest = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Each step fills one field by its resource name and expects the next refusal. Name,
        // email, email format, contact number, number length and message with its 50-character
        // minimum are checked in that order; "Call me." has 8 characters.
        String[][] steps = {{"etName", "Asha Verma", guest.getString(R.string.enter_email_text)},
                {"etEmailID", "asha.verma@", guest.getString(R.string.please_enter_valid_email_address)},
                {"etEmailID", "asha.verma@example.com", "Please enter contact number"},
                {"etContactNumber", "98123", guest.getString(R.string.please_enter_valid_mobileumber)},
                {"etContactNumber", "9812345678", "Please enter message"},
                {"etUnRegMessage", "Call me.", "Please enter at least 50 characters."}};
        for (String[] step : steps) {
            ((EditText) guest.findViewById(guest.getResources().getIdentifier(step[0], "id", guest.getPackageName()))).setText(step[1]);
            press(guest.findViewById(R.id.btnTwo));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }

        signIn(URN, "15-08-1985");
        ContactUsActivity user = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // A signed-in user's send with no subject is refused before the message is considered.
        press(user.findViewById(R.id.btnOne));
        assertEquals("Please select subject.", ShadowToast.getTextOfLatestToast());
        // The seller screen gets an empty "bhk" list, so no flat type can ever be chosen and the
        // last check is the flat type.
        ContactSellerActivity seller = open(ContactSellerActivity.class, new Intent().putExtra("bhk", new java.util.ArrayList<>()));
        ((EditText) seller.findViewById(R.id.User_name_EDT)).setText("Ravi Kumar");
        ((EditText) seller.findViewById(R.id.User_email_EDT)).setText("ravi.kumar@example");
        EditText mobile = seller.findViewById(R.id.User_mobile_EDT);
        // A five-digit mobile is refused before the email; once the mobile is valid, the email
        // without a domain suffix is refused.
        for (String[] step : new String[][]{{"98765", "Enter Valid Mobile No!"}, {"9876543210", "Enter Valid Email ID!"}}) {
            mobile.setText(step[0]);
            tap(seller.findViewById(R.id.submit_BTN));
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) seller.findViewById(R.id.User_email_EDT)).setText("ravi.kumar@example.com");
        // With every field valid, the only refusal left is the missing flat type.
        tap(seller.findViewById(R.id.submit_BTN));
        assertEquals("Select at least one Flat Type", ShadowToast.getTextOfLatestToast());
    }
}
