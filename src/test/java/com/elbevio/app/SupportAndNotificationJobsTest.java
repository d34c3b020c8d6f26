package com.elbevio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.utils.PreferenceUtils;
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

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S1 to S6: help and support, tickets and their discussion, Contact Us, contact seller. */
public class SupportAndNotificationJobsTest extends AppTestBase {
    static final String URN = "100001", LONG = "I would like to know when the allotment letters of the plots will be sent out.";

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static RecyclerView rows(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger's tap at the view's centre, through the window as the user gives it. */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<JsonObject> tickets() {
        return backend.where("support_tickets", "user_urn", URN);
    }

    /** The help screen of a signed-in user, once its departments, issue types and past queries arrived. */
    static HelpSupportActivity help(ActivityController<HelpSupportActivity> c) {
        HelpSupportActivity help = c.get();
        rows(help.findViewById(R.id.rcvpastissue).getRootView(), R.id.rcvpastissue, tickets().size());
        waitUntil(() -> !help.getDesc(1).isEmpty());
        return help;
    }

    static HelpSupportActivity help() {
        return help(Robolectric.buildActivity(HelpSupportActivity.class).setup());
    }

    static String wordCase(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    @Test
    public void s1HelpListsTheDepartmentsAndThePastQueries() {
        signIn(URN, "15-08-1985");
        HelpSupportActivity help = help();
        List<JsonObject> depts = backend.where("support_departments", "isactive", "1");
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvissue, depts.size());
        assertTrue(depts.size() > 1);
        for (int i = 0; i < depts.size(); i++) {
            assertEquals(wordCase(depts.get(i).get("name").getAsString()), text(row(rv, i), R.id.tvTittle));
            assertEquals(depts.get(i).get("description").getAsString(), text(row(rv, i), R.id.tvDesc));
        }
        assertTrue(tickets().size() > 1);
    }

    @Test
    public void s2NewQueryRaisesATicketThatPastQueryThenLists() {
        signIn(URN, "15-08-1985");
        ActivityController<HelpSupportActivity> c = Robolectric.buildActivity(HelpSupportActivity.class).setup();
        HelpSupportActivity help = help(c);
        int before = tickets().size();
        RecyclerView depts = rows(help.getWindow().getDecorView(), R.id.rcvissue, backend.where("support_departments", "isactive", "1").size());
        row(depts, 0).performClick();
        IssuesDetailsActivity form = open(IssuesDetailsActivity.class, started(help));
        LinearLayout types = form.findViewById(R.id.issuetype_ll);
        List<JsonObject> active = backend.where("support_issue_types", "department_id", "1");
        active.removeIf(t -> !"1".equals(t.get("isactive").getAsString()));
        assertEquals(active.size(), types.getChildCount());
        form.findViewById(R.id.submit_txt).performClick();
        assertEquals(form.getString(R.string.issue_message), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.message_edt)).setText("My refund has not arrived after 30 days.");
        types.getChildAt(0).performClick();
        form.findViewById(R.id.submit_txt).performClick();
        waitUntil(() -> "Request submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        JsonObject t = tickets().get(before);
        String id = t.get("ticket_id").getAsString();
        assertEquals(active.get(0).get("issue_id").getAsString(), t.get("issue_id").getAsString());
        assertEquals("My refund has not arrived after 30 days.", backend.find("support_threads", "ticket_id", id).get("message").getAsString());
        NotificationManager nm = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence("android.text").toString()
                .startsWith("Your Query No. " + id + " has been submitted"));
        c.pause().resume();
        RecyclerView past = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, before + 1);
        assertEquals("Query No: #" + id, text(row(past, before), R.id.tvTicketid));
    }

    @Test
    public void s3PastQueriesShowNumberStatusIssueAndUnreadReplies() {
        signIn(URN, "15-08-1985");
        HelpSupportActivity help = help();
        List<JsonObject> mine = tickets();
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, mine.size());
        for (int i = 0; i < mine.size(); i++) {
            JsonObject t = mine.get(i);
            View r = row(rv, i);
            int status = t.get("status").getAsInt();
            assertEquals("Query No: #" + t.get("ticket_id").getAsString(), text(r, R.id.tvTicketid));
            assertEquals("Status: " + (status == 1 ? "Open" : status == 2 ? "On-Hold" : "Close"), text(r, R.id.tvStatus));
            assertEquals(status == 3 ? View.VISIBLE : View.GONE, r.findViewById(R.id.tvStatus_reopen).getVisibility());
            assertEquals(backend.find("support_issue_types", "issue_id", t.get("issue_id").getAsString()).get("lead_type").getAsString(), text(r, R.id.tvDesc));
            assertEquals(wordCase(backend.find("support_departments", "department_id", t.get("department_id").getAsString()).get("name").getAsString()), text(r, R.id.tvTittle));
            long unread = backend.where("support_threads", "ticket_id", t.get("ticket_id").getAsString()).stream()
                    .filter(m -> m.get("post_type").getAsInt() != 1 && !m.get("read").getAsBoolean()).count();
            assertEquals(unread > 0 ? View.VISIBLE : View.GONE, r.findViewById(R.id.noti_count).getVisibility());
            if (unread > 0) assertEquals(String.valueOf(unread), text(r, R.id.noti_count));
        }
    }

    /** Opens the discussion of the signed-in user's ticket from the Past Query tab. */
    static PastIssuesDetailsActivity discussion(String ticketId) {
        HelpSupportActivity help = help();
        RecyclerView rv = rows(help.getWindow().getDecorView(), R.id.rcvpastissue, tickets().size());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (text(row(rv, i), R.id.tvTicketid).equals("Query No: #" + ticketId)) row(rv, i).findViewById(R.id.issues_ll).performClick();
        return open(PastIssuesDetailsActivity.class, started(help));
    }

    @Test
    public void s4ReplyInADiscussionWithAnAttachmentAndReadItBack() throws Exception {
        signIn(URN, "15-08-1985");
        PastIssuesDetailsActivity chat = discussion("101");
        View root = chat.getWindow().getDecorView();
        List<JsonObject> thread = backend.where("support_threads", "ticket_id", "101");
        RecyclerView rv = rows(root, R.id.rcvDiscussion, thread.size());
        assertTrue(thread.size() > 1);
        for (int i = 0; i < thread.size(); i++) {
            boolean mine = thread.get(i).get("post_type").getAsInt() == 1;
            assertEquals(thread.get(i).get("message").getAsString(), text(row(rv, i), mine ? R.id.right_msg_txt : R.id.left_msg_txt));
        }
        assertEquals("refund-receipt.pdf", text(row(rv, 1), R.id.filename_txt));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bottomlayout).getVisibility());

        File doc = new File(Environment.getExternalStorageDirectory(), "bank-statement.pdf");
        Files.write(doc.toPath(), BackendServer.pdf("Bank statement"));
        chat.findViewById(R.id.attach_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pick_doc_ll).performClick();
        Intent pick = started(chat);
        NormalFilePickActivity picker = open(NormalFilePickActivity.class, pick);
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++)
            if (files.getItemAtPosition(i).equals("bank-statement.pdf")) files.performItemClick(null, i, i);
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) chat.findViewById(R.id.chat_edit_tv)).setText("Here is my bank statement.");
        chat.findViewById(R.id.send_iv).performClick();
        rv = rows(root, R.id.rcvDiscussion, thread.size() + 1);
        assertEquals("Here is my bank statement.", text(row(rv, thread.size()), R.id.right_msg_txt));
        assertEquals("bank-statement.pdf", text(row(rv, thread.size()), R.id.filename_right_txt));
        assertEquals("", text(root, R.id.chat_edit_tv));

        PastIssuesDetailsActivity again = open(PastIssuesDetailsActivity.class, chat.getIntent());
        RecyclerView back = rows(again.getWindow().getDecorView(), R.id.rcvDiscussion, thread.size() + 1);
        assertEquals("bank-statement.pdf", text(row(back, thread.size()), R.id.filename_right_txt));
        JsonArray all = backend.list("support_threads");
        String url = all.get(all.size() - 1).getAsJsonObject().get("attachment").getAsString();
        assertTrue(url.endsWith("/bank-statement.pdf"));
    }
}
