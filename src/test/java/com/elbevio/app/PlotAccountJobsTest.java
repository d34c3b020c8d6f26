package com.elbevio.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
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

/** Jobs P13 to P20: resale, dues, pay online, payment history, allotment, documents, certificate, pay plan and image screens. */
public class PlotAccountJobsTest extends AppTestBase {
    private static String project;

    /** Logs user 1 in and lets the location screen that follows save the default project that it preselects. */
    private static void signInToProject() {
        FirstLoginActivity login = signIn("100001", "15-08-1985");
        Robolectric.buildActivity(ChangeLocationActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        PreferenceUtils prefs = new PreferenceUtils(login);
        waitUntil(() -> !(project = prefs.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "")).isEmpty());
    }

    /** User 1's plot allotments in the default project, from the stand-in's state. */
    private static List<JsonObject> plots() {
        return backend.where("allotments", "profile_id", "1").stream()
                .filter(a -> a.get("type").getAsString().equals("plot") && a.get("project_id").getAsString().equals(project))
                .collect(Collectors.toList());
    }

    private static String plotno(int i) {
        return plots().get(i).get("plotno").getAsString();
    }

    /** Texts of the views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    private static List<String> waitForTexts(View root, int id, int count) {
        waitUntil(() -> texts(root, id).size() >= count);
        return texts(root, id);
    }

    /** Row i of a list once the app has filled it, scrolled into view. */
    private static View row(RecyclerView rv, int i) {
        waitUntil(() -> rv.getAdapter().getItemCount() > i);
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of view id in each row of a list. */
    private static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i == 0 || i < rv.getAdapter().getItemCount(); i++) out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return out;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "ISO-8859-1");
        }
    }

    private static Intent next(android.app.Activity a) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void p13ResaleSendsAMailedOtpAndConfirmsWithIt() {
        signInToProject();
        PlotResaleActivity screen = Robolectric.buildActivity(PlotResaleActivity.class).setup().get();
        assertEquals(plots().stream().map(a -> "Plot No. (" + a.get("plotno").getAsString() + ")").collect(Collectors.toList()),
                column(screen.recyclerView, R.id.txtPlotNo));
        row(screen.recyclerView, 0).findViewById(R.id.btnContinue).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.btnGetOtp).performClick();
        waitUntil(() -> otp.findViewById(R.id.llAfterOtp).getVisibility() == View.VISIBLE);
        JsonArray mails = backend.list("mails");
        String code = mails.get(mails.size() - 1).getAsJsonObject().get("body").getAsString().replaceAll("(?s).*is (\\d{6}).*", "$1");
        TextView edt = otp.findViewById(R.id.edtOtp);
        edt.setText("12345");
        otp.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter valid OTP.", ShadowToast.getTextOfLatestToast());
        edt.setText(code.equals("000000") ? "000001" : "000000");
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        edt.setText(code);
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != otp);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.txtTitle)).getText().toString().contains(plotno(0)));
    }

    @Test
    public void p14p15DuesPerPlotAndPayOnline() throws Exception {
        signInToProject();
        DuesDepositsActivity screen = Robolectric.buildActivity(DuesDepositsActivity.class).setup().get();
        assertEquals(plots().stream().map(a -> "Dues as on Date - Plot no (" + a.get("plotno").getAsString() + ")").collect(Collectors.toList()),
                column(screen.rcvDuesDeposits, R.id.tvDueTittle));
        View block = row(screen.rcvDuesDeposits, 0);
        ListView ledger = block.findViewById(R.id.listView);
        assertTrue(ledger.getAdapter().getCount() > 2);
        String firstPaid = plots().get(0).getAsJsonArray("payments").get(0).getAsJsonObject().get("txndate").getAsString();
        assertEquals(firstPaid, texts(block, R.id.tvDemandClearingDate).get(0));

        block.findViewById(R.id.tvPaynow).performClick();
        Intent pay = next(screen);
        DemoForDrawSlotActivity web = Robolectric.buildActivity(DemoForDrawSlotActivity.class, pay).setup().get();
        assertEquals(pay.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
        String due = ((TextView) block.findViewById(R.id.tvTotalAmountDue)).getText().toString().replaceAll("\\D", "");
        assertTrue(fetch(pay.getStringExtra("url")).contains("Amount due: Rs " + due));
    }

    @Test
    public void p16PaymentHistoryOfOnePlot() {
        signInToProject();
        DuesDepositsActivity dues = Robolectric.buildActivity(DuesDepositsActivity.class).setup().get();
        row(dues.rcvDuesDeposits, 0).findViewById(R.id.tvPayDetails).performClick();
        PlotPaymentInformationActivity screen = Robolectric.buildActivity(PlotPaymentInformationActivity.class, next(dues)).setup().get();
        assertEquals("Plot Payment Information", screen.getTittle());
        JsonArray payments = plots().get(0).getAsJsonArray("payments");
        List<String> banks = waitForTexts(screen.listView, R.id.tvBankName, payments.size() + 1);
        long total = 0;
        for (int i = 0; i < payments.size(); i++) {
            assertEquals(payments.get(i).getAsJsonObject().get("bankname").getAsString(), banks.get(i + 1));
            total += payments.get(i).getAsJsonObject().get("amount").getAsLong();
        }
        List<String> amounts = texts(screen.listView, R.id.tvAmountPaid);
        assertEquals(String.valueOf(total), amounts.get(amounts.size() - 1));
    }
}
