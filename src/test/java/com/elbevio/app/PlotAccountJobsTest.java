/*
 * Robolectric tests for the resale, dues, online payment, payment history, allotment, document,
 * certificate, pay plan and image holder screens, checked against backend records. Almost every
 * test first calls `signInToProject`, which stores the default project id in the static `project`.
 * `plots()` then reads user 1's allotments in that project, and the tests use them as the expected
 * rows and values. `texts` walks a view tree for visible TextViews with one id, `waitForTexts`
 * polls until enough of them appear, and `column` reads one view per RecyclerView row. `fetch`
 * downloads the content behind a started Intent so that PDF headers, amounts and names can be
 * checked.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resale, dues, pay online, payment history, allotment, documents, certificate, pay plan and image screens. */
public class PlotAccountJobsTest extends AppTestBase {
    /**
     * Set only by `signInToProject`, so `plots()` and any lookup using it must come after that
     * call in the same test.
     */
    private static String project;

    /** Logs user 1 in and lets the location screen that follows save the default project that it preselects. */
    private static void signInToProject() {
        FirstLoginActivity login = signIn("100001", "15-08-1985");
        // The location screen is run with the Intent the login started, since that screen is where
        // the default project gets saved.
        Robolectric.buildActivity(ChangeLocationActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        PreferenceUtils prefs = new PreferenceUtils(login);
        // The assignment inside the lambda stores the preference into `project` once the value
        // becomes non-empty.
        waitUntil(() -> !(project = prefs.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "")).isEmpty());
    }

    /** User 1's plot allotments in the default project, from the stand-in's state. */
    private static List<JsonObject> plots() {
        // User "1", the saved project and allotment kind "plot".
        return allotted("1", project, "plot");
    }

    /** Texts of the views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count, so views in collapsed groups or hidden rows are skipped. The
        // recursion is depth-first, parent before children, which yields layout order.
        if (root.getId() == id && root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    private static List<String> waitForTexts(View root, int id, int count) {
        // At least `count` texts are required, so extra matches still pass. The tree is read once
        // more after the wait.
        waitUntil(() -> texts(root, id).size() >= count);
        return texts(root, id);
    }

    /** The text of view id in each row of a list. */
    private static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // The `i == 0` term always reads row 0, so an empty list fails on that row instead of
        // comparing as an empty list.
        for (int i = 0; i == 0 || i < rv.getAdapter().getItemCount(); i++) out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return out;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to one character, so binary PDF bytes keep their "%PDF"
            // prefix when read as a string.
            return new String(in.readAllBytes(), "ISO-8859-1");
        }
    }

    @Test
    public void resaleSendsAMailedOtpAndConfirmsWithIt() {
        signInToProject();
        PlotResaleActivity screen = Robolectric.buildActivity(PlotResaleActivity.class).setup().get();
        assertEquals(plots().stream().map(a -> "Plot No. (" + a.get("plotno").getAsString() + ")").collect(Collectors.toList()),
                column(screen.recyclerView, R.id.txtPlotNo));
        row(screen.recyclerView, 0).findViewById(R.id.btnContinue).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.btnGetOtp).performClick();
        waitUntil(() -> otp.findViewById(R.id.llAfterOtp).getVisibility() == View.VISIBLE);
        JsonArray mails = backend.list("mails");
        // Takes the newest mail and keeps the six digits that follow "is ". `(?s)` lets `.` cross
        // line breaks in the body.
        String code = mails.get(mails.size() - 1).getAsJsonObject().get("body").getAsString().replaceAll("(?s).*is (\\d{6}).*", "$1");
        TextView edt = otp.findViewById(R.id.edtOtp);
        // Five digits are rejected on the device with a toast, so no wait is needed before the
        // check.
        edt.setText("12345");
        otp.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter valid OTP.", ShadowToast.getTextOfLatestToast());
        // "000000" is sent unless it happens to be the real code, in which case "000001" is sent,
        // so this entry never matches. The server's refusal shows "Something went wrong!".
        edt.setText(code.equals("000000") ? "000001" : "000000");
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        edt.setText(code);
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.txtTitle)).getText().toString().contains(plots().get(0).get("plotno").getAsString()));
        done.findViewById(R.id.btnOk).performClick();
        // After confirmation the resale button of that plot's row is hidden.
        waitUntil(() -> row(screen.recyclerView, 0).findViewById(R.id.btnContinue).getVisibility() == View.GONE);
    }

    @Test
    public void p14p15DuesPerPlotAndPayOnline() throws Exception {
        signInToProject();
        DuesDepositsActivity screen = Robolectric.buildActivity(DuesDepositsActivity.class).setup().get();
        assertEquals(plots().stream().map(a -> "Dues as on Date - Plot no (" + a.get("plotno").getAsString() + ")").collect(Collectors.toList()),
                column(screen.rcvDuesDeposits, R.id.tvDueTittle));
        View block = row(screen.rcvDuesDeposits, 0);
        ListView ledger = block.findViewById(R.id.listView);
        // The ledger is expected to hold more rows than two.
        assertTrue(ledger.getAdapter().getCount() > 2);
        String firstPaid = plots().get(0).getAsJsonArray("payments").get(0).getAsJsonObject().get("txndate").getAsString();
        // The first clearing date shown equals the `txndate` of the first plot's first payment.
        assertEquals(firstPaid, texts(block, R.id.tvDemandClearingDate).get(0));

        block.findViewById(R.id.tvPaynow).performClick();
        Intent pay = next();
        DemoForDrawSlotActivity web = Robolectric.buildActivity(DemoForDrawSlotActivity.class, pay).setup().get();
        assertEquals(pay.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
        // All non-digits are stripped from the shown total, so a text of "1,200" becomes "1200"
        // before it is searched for in the payment page.
        String due = ((TextView) block.findViewById(R.id.tvTotalAmountDue)).getText().toString().replaceAll("\\D", "");
        assertTrue(fetch(pay.getStringExtra("url")).contains("Amount due: Rs " + due));

        String demo = base(backend.find("projects", "id", "2").get("demourl").getAsString());
        DemoForDrawSlotActivity draw = Robolectric.buildActivity(DemoForDrawSlotActivity.class,
                new Intent(screen, DemoForDrawSlotActivity.class).putExtra("from", "").putExtra("url", demo)).setup().get();
        assertEquals("Draw Demo", draw.getTittle());
        assertEquals(demo, shadowOf(draw.webView).getLastLoadedUrl());
    }

    @Test
    public void paymentHistoryOfOnePlot() {
        signInToProject();
        DuesDepositsActivity dues = Robolectric.buildActivity(DuesDepositsActivity.class).setup().get();
        row(dues.rcvDuesDeposits, 0).findViewById(R.id.tvPayDetails).performClick();
        PlotPaymentInformationActivity screen = Robolectric.buildActivity(PlotPaymentInformationActivity.class, next()).setup().get();
        assertEquals("Plot Payment Information", screen.getTittle());
        JsonArray payments = plots().get(0).getAsJsonArray("payments");
        // One more bank name than there are payments is awaited, because the first entry is a
        // header. Payment i is therefore at index i + 1.
        List<String> banks = waitForTexts(screen.listView, R.id.tvBankName, payments.size() + 1);
        long total = 0;
        for (int i = 0; i < payments.size(); i++) {
            assertEquals(payments.get(i).getAsJsonObject().get("bankname").getAsString(), banks.get(i + 1));
            total += payments.get(i).getAsJsonObject().get("amount").getAsLong();
        }
        List<String> amounts = texts(screen.listView, R.id.tvAmountPaid);
        // The last `tvAmountPaid` is the total of all payments. For example, 5000 and 7000 give
        // "12000".
        assertEquals(String.valueOf(total), amounts.get(amounts.size() - 1));
    }

    @Test
    public void allotmentShowsPlotsDocumentsAndPaymentSchedules() throws Exception {
        signInToProject();
        UserAllottedPlotDetailsActivity screen = Robolectric.buildActivity(UserAllottedPlotDetailsActivity.class).setup().get();
        assertEquals(plots().stream().map(a -> "Plot Information (" + a.get("plotno").getAsString() + ")").collect(Collectors.toList()),
                waitForTexts(screen.llPlotLayout, R.id.tvPlotTittle, plots().size()));
        JsonObject corporate = backend.where("corporate_plots", "profile_id", "1").stream()
                .filter(c -> c.get("project_id").getAsString().equals(project)).findFirst().get();
        waitUntil(() -> screen.llCorporatePlotLayout.getVisibility() == View.VISIBLE);
        assertEquals(corporate.get("plotno").getAsString(), screen.tvPlotNo.getText().toString());

        View plot = screen.llPlotLayout.getChildAt(0);
        assertTrue(texts(plot, R.id.tvTitle).size() > 1);
        plot.findViewById(R.id.tvDownload).performClick();
        assertTrue(fetch(next().getDataString()).startsWith("%PDF"));
        ExpandableListView schedule = plot.findViewById(R.id.lvPaymentList);
        assertTrue(texts(schedule, R.id.tvTittle).size() > 1);
        schedule.expandGroup(0);
        JsonObject a = plots().get(0);
        // The expanded first group shows a tenth of `plot_value`, computed with integer division
        // so 1000005 gives "100000", followed by the booking date.
        assertEquals(List.of(String.valueOf(a.get("plot_value").getAsLong() / 10), a.get("booking_date").getAsString()),
                waitForTexts(schedule, R.id.tv_Val, 2));
    }

    @Test
    public void allotmentOfAnIpanPlotShowsItsPayableDemand() {
        signInToProject();
        JsonObject a = plots().get(0);
        // The backend record is changed in place. The `finally` block sets it back to false
        // whatever the outcome, so later tests see a non-ipan plot.
        a.addProperty("ipan", true);
        try {
            UserAllottedPlotDetailsActivity screen = Robolectric.buildActivity(UserAllottedPlotDetailsActivity.class).setup().get();
            waitForTexts(screen.llPlotLayout, R.id.tvPlotTittle, plots().size());
            ExpandableListView demand = screen.llPlotLayout.getChildAt(0).findViewById(R.id.lvPaymentList);
            demand.expandGroup(0);
            List<String> head = waitForTexts(demand, R.id.tv_Val, 2);
            // For an ipan plot, group 0 starts with the plot number and the full plot value.
            assertEquals(List.of(a.get("plotno").getAsString(), a.get("plot_value").getAsString()), head.subList(0, 2));
            demand.expandGroup(1);
            // Group 1 is the payable demand and shows a tenth of the value with the booking date.
            waitUntil(() -> texts(demand, R.id.tv_Key).contains("Payment Due /Last Date"));
            assertEquals(List.of(String.valueOf(a.get("plot_value").getAsLong() / 10), a.get("booking_date").getAsString()), texts(demand, R.id.tv_Val));
        } finally {
            a.addProperty("ipan", false);
        }
    }

    @Test
    public void p18p19DocumentsOpenTheStandInsFilesAndTheCertificate() throws Exception {
        signInToProject();
        DownLoadDocActivity screen = Robolectric.buildActivity(DownLoadDocActivity.class).setup().get();
        List<JsonObject> docs = backend.where("project_docs", "project_id", project);
        // The titles follow the backend order of the project's documents.
        assertEquals(docs.stream().map(d -> d.get("title").getAsString()).collect(Collectors.toList()), column(screen.rvDownloadDoc, R.id.tvTittle));
        row(screen.rvDownloadDoc, 1).findViewById(R.id.download_txt).performClick();
        Intent open = next();
        // A project document opens as an ACTION_VIEW Intent whose data url serves a PDF.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(fetch(open.getDataString()).startsWith("%PDF"));

        // The second list holds two rows per plot. Position `plots().size()` is the first row of
        // the second half, and it opens the first plot's certificate.
        assertEquals(2 * plots().size(), screen.rvDownloadDoc2.getAdapter().getItemCount());
        row(screen.rvDownloadDoc2, plots().size()).findViewById(R.id.download_txt).performClick();
        Intent certificate = next();
        assertEquals(plots().get(0).get("certificate").getAsString(), certificate.getStringExtra("data"));
        CertificateActivity cert = Robolectric.buildActivity(CertificateActivity.class, certificate).setup().get();
        assertEquals(certificate.getStringExtra("data"), shadowOf(cert.webView).getLastLoadedUrl());
        // The certificate page contains user 1's username.
        assertTrue(fetch(certificate.getStringExtra("data")).contains(backend.find("users", "id", "1").get("username").getAsString()));
    }

    @Test
    public void payplanAndImageHolderScreensStartedByTheirIntents() {
        signInToProject();
        Robolectric.buildActivity(PayplanActivity.class).setup();
        // Without pay plan extras, the screen reports "Plot not found".
        waitUntil(() -> "Plot not found".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject p = backend.find("projects", "id", project);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageHolderActivity.class)
                .putExtra("location", p.get("city").getAsString()).putExtra("tittle", p.get("name").getAsString())
                .putExtra("url", base(p.get("project_image").getAsString()));
        ImageHolderActivity image = Robolectric.buildActivity(ImageHolderActivity.class, i).setup().get();
        // The header joins city and project name with " - ".
        assertEquals(p.get("city").getAsString() + " - " + p.get("name").getAsString(), image.tvTittle.getText().toString());
        image.findViewById(R.id.tvZoom).performClick();
        waitUntil(() -> image.getSupportFragmentManager().findFragmentByTag("Image") != null);
    }

    @Test
    public void resaleAsksAGuestToLogInAndRefusesAClosedPlot() {
        // With no sign-in the resale screen shows the login layout, and its login link starts a
        // screen with "from" set to "home_screen".
        PlotResaleActivity guest = Robolectric.buildActivity(PlotResaleActivity.class).setup().get();
        assertEquals(View.VISIBLE, guest.llLoginLayout.getVisibility());
        guest.findViewById(R.id.tvLogin).performClick();
        assertEquals("home_screen", next().getStringExtra("from"));

        signInToProject();
        PlotResaleActivity screen = Robolectric.buildActivity(PlotResaleActivity.class).setup().get();
        List<JsonObject> mine = plots();
        // The first plot with a negative `resale_days` is found. Tapping its button is refused
        // with a toast, and no OTP dialog opens.
        int closed = mine.indexOf(mine.stream().filter(a -> a.get("resale_days").getAsInt() < 0).findFirst().get());
        row(screen.recyclerView, closed).findViewById(R.id.btnContinue).performClick();
        assertEquals("Resale time is over now", ShadowToast.getTextOfLatestToast());
    }
}
