// Part of the stand-in for the app's backend: plot, slot and flat booking, payments, allotments, dues, documents,
// project details and galleries. State lives in BackendServer.db (seeded from data.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import static backend.BackendServer.GSON;
import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

class PlotFlatRoutes {
    private static final long HOLD_MS = 30 * 60 * 1000L, DAY = 86400000L;
    private static final String[] PLANS = {"", "Loan", "Installment", "Down Payment"};
    private static BackendServer s;

    static void register(BackendServer server) {
        s = server;
        seed();
        s.rest("getProjectMapDetails", PlotFlatRoutes::mapDetails);
        s.rest("getPurchaseOption", r -> ok(or(bp(r).get("purchase"), o("txt_info", "", "other_info", "", "model_info", ""))));
        s.rest("getSlotRange", PlotFlatRoutes::slotRange);
        s.rest("setSlotEnquiry", PlotFlatRoutes::slotEnquiry);
        s.rest("getBlock", PlotFlatRoutes::blocks);
        s.rest("getPlots", PlotFlatRoutes::plots);
        s.rest("setHoldPLot", PlotFlatRoutes::hold);
        s.rest("setRealseHoldPLot", PlotFlatRoutes::release);
        s.rest("getPlotDetails", r -> plotDetails(r, false));
        s.rest("getCorporatePlotDetails", r -> plotDetails(r, true));
        s.rest("getPayplan", r -> plotPayplan(r, false));
        s.rest("getCorporatePayplan", r -> plotPayplan(r, true));
        s.rest("getPayplanRange", PlotFlatRoutes::slotPayplan);
        s.rest("getPayplanRangev2", PlotFlatRoutes::payplanV2);
        s.rest("getTermsAndConditions", r -> ok(or(bp(r).get("terms"),
                o("heading", "", "term_read", "", "list_en", new JsonArray(), "list_hi", new JsonArray()))));
        s.rest("getCorporatePlot", PlotFlatRoutes::corporatePlot);
        s.rest("generateOrderId", PlotFlatRoutes::order);
        s.rest("generateChecksum", PlotFlatRoutes::checksum);
        s.rest("getPgResponse", PlotFlatRoutes::pgResponse);
        s.rest("resaleUserAllotmentPayHistory", PlotFlatRoutes::resaleList);
        s.rest("resaleAllotmentInquiry", PlotFlatRoutes::resaleInquiry);
        s.rest("getUserDuesDeposit", PlotFlatRoutes::dues);
        s.rest("getUserPlotPayHistory", PlotFlatRoutes::payHistory);
        s.rest("getUserAllotedPlotDetails", PlotFlatRoutes::allotted);
        s.rest("getDownloadDocument", PlotFlatRoutes::documents);
        s.rest("projectdetail", r -> ok(strip(s.where("project_details", "project_id", pid(r)), "project_id")));
        s.rest("getProjectStatusLogo", PlotFlatRoutes::statusLogos);
        s.rest("getProjectCategoryImg", r -> ok(strip(s.where("gallery_categories", "project_id", pid(r)))));
        s.rest("getProjectGalleries", r -> ok(o("ProjectCategoryImg", media("category_media", "category_id", r.get("category_id"), false, r),
                "ProjectCategoryVideo", media("category_media", "category_id", r.get("category_id"), true, r))));
        s.rest("getProjectLocationNews", r -> ok(o("projectLocationNews", media("location_news", "project_id", pid(r), false, r),
                "projectLocationvideo", media("location_news", "project_id", pid(r), true, r))));
        s.rest("getabsayAnnouncements", r -> ok(o("absayannouncements", media("announcements", null, null, false, r))));
        s.rest("getGalleriesList", PlotFlatRoutes::galleries);
        s.rest("getFlatProjectDetails", PlotFlatRoutes::flatProject);
        s.rest("getFlatType", PlotFlatRoutes::flatTypes);
        s.rest("getFlatCharges", r -> ok(o("chargesData", or(fp(r).get("charges"), new JsonArray()), "notes", or(fp(r).get("notes"), o()))));
        s.rest("getFloorRange", PlotFlatRoutes::floors);
        s.rest("getFlatInterior", r -> ok(o("interior_detail", or(fp(r).get("interiors"), new JsonArray()))));
        s.rest("getFlatPaymentplan", PlotFlatRoutes::flatPayplan);
        s.rest("getUserFlatAllotedDetails", r -> flatAllotted(r, false));
        s.rest("getUserVer2FlatAllotedDetails", r -> flatAllotted(r, true));
        s.rest("getUserFlatDuesDeposit", PlotFlatRoutes::flatDues);
        s.rest("surakshaApartment", PlotFlatRoutes::suraksha);
    }

    // ---- seed: plots are made from blocks; allotted, reserved and booked plots marked; seeded certificates made ----

    private static void seed() {
        for (JsonObject b : s.where("blocks", null, null)) {
            int id = Integer.parseInt(str(b, "id"));
            for (int n = 1; n <= b.get("plots").getAsInt(); n++) {
                JsonArray plc = new JsonArray();
                for (String k : new String[]{"Road", "Park", "Corner"})
                    if (b.has(k.toLowerCase()) && b.getAsJsonArray(k.toLowerCase()).contains(GSON.toJsonTree(n))) plc.add("Plc " + k);
                boolean booked = b.getAsJsonArray("booked").contains(GSON.toJsonTree(n));
                s.list("plots").add(o("id", String.valueOf(id * 100 + n), "plotno", str(b, "code") + "-" + n, "project_id", str(b, "project_id"),
                        "block_id", str(b, "id"), "range_id", str(b, "slot_id"), "booking_status", booked ? 3 : 0, "user_id", "", "plc", plc));
            }
        }
        for (JsonObject a : allotments("plot", null, null)) {
            JsonObject p = plotByNo(str(a, "project_id"), str(a, "plotno"));
            if (p != null) take(p, 4, str(a, "profile_id"));
            if (str(a, "certificate").isEmpty()) a.addProperty("certificate", certificate(str(a, "profile_id") + "-" + str(a, "plotno"),
                    "Plot booking certificate", str(a, "profile_id"), str(a, "project_id"), "Plot " + str(a, "plotno"), str(a, "booking_date")));
        }
        for (JsonObject c : s.where("corporate_plots", null, null)) {
            JsonObject p = plotByNo(str(c, "project_id"), str(c, "plotno"));
            take(p, 5, str(c, "profile_id"));
            c.addProperty("booking_close_date", fmt(System.currentTimeMillis() + c.get("close_in_days").getAsLong() * DAY));
            c.addProperty("current_date", now());
        }
        for (JsonObject g : allotments("slot", null, null))
            if (str(g, "certificate").isEmpty()) g.addProperty("certificate", certificate("slot-" + str(g, "profile_id") + "-" + str(g, "slot_id"),
                    "Slot registration certificate", str(g, "profile_id"), str(g, "project_id"), str(g, "slot_range"), str(g, "date")));
    }

    private static void take(JsonObject plot, int status, String uid) {
        plot.addProperty("booking_status", status);
        plot.addProperty("user_id", uid);
    }

    // ---- booking wizard ----

    private static Object mapDetails(BackendServer.Req r) {
        JsonObject p = s.find("projects", "id", pid(r)), b = bp(r);
        JsonArray out = new JsonArray();
        if (p != null && b.has("project_id")) {
            JsonObject m = o("id", str(p, "id"), "name", str(p, "name"), "projectname", str(p, "name"), "city", str(p, "city"),
                    "location_id", str(p, "location_id"), "project_type", str(p, "project_type"), "isdemo", str(p, "isdemo"),
                    "booking_status", str(p, "booking_status"), "book_message", str(b, "book_message"),
                    "userisbooked", s.where("allotments", "profile_id", uid(r)).stream().anyMatch(x -> str(x, "project_id").equals(pid(r))));
            for (String k : new String[]{"video_url", "feature_url", "imagemap", "imageprice"}) {
                m.addProperty(k, str(b, k));
                m.addProperty(k + "_isVisible", str(b, k).isEmpty() ? "0" : "1");
            }
            out.add(m);
        }
        return ok(out);
    }

    private static Object slotRange(BackendServer.Req r) {
        if (s.user(r) == null) return fail("Invalid user");
        JsonArray charges = new JsonArray(), slots = new JsonArray();
        for (JsonElement c : or(bp(r).get("charges"), new JsonArray()).getAsJsonArray()) charges.add(o("name", c));
        for (JsonObject sl : s.where("slots", "project_id", pid(r)))
            slots.add(o("id", str(sl, "id"), "name", str(sl, "name"), "notes", sl.get("notes"), "start_price", str(sl, "start_price"),
                    "end_price", str(sl, "end_price"), "applicants_no", str(sl, "applicants_no"), "applicants_applied", String.valueOf(applied(sl))));
        return ok(o("project_charges", charges, "slot", slots));
    }

    private static int applied(JsonObject slot) {
        int n = slot.has("applied") ? slot.get("applied").getAsInt() : 0;
        for (JsonObject p : s.where("plots", "range_id", str(slot, "id"))) if (status(p) >= 2) n++;
        return n + allotments("slot", "slot_id", str(slot, "id")).size();
    }

    private static Object slotEnquiry(BackendServer.Req r) {
        JsonObject slot = slot(r);
        if (slot == null || s.user(r) == null) return fail("Invalid slot or user");
        for (JsonObject e : mine("slot_enquiries", r))
            if (str(e, "slot_id").equals(str(slot, "id"))) return ok(o("message", "You have already enquired for " + str(slot, "name")));
        s.list("slot_enquiries").add(o("profile_id", uid(r), "project_id", pid(r), "slot_id", str(slot, "id"), "at", now()));
        return ok(o("message", "Thank you! Your enquiry for " + str(slot, "name") + " is registered. We will inform you when it is available."));
    }

    private static Object blocks(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : s.where("blocks", "project_id", pid(r)))
            if (str(b, "slot_id").equals(r.get("slot_id", ""))) out.add(o("id", str(b, "id"), "name", str(b, "name")));
        return ok(o("blocks", out, "instruction", or(bp(r).get("block_instruction"), o())));
    }

    private static Object plots(BackendServer.Req r) {
        expireHolds();
        JsonObject b = s.find("blocks", "id", r.get("block_id"));
        JsonArray out = new JsonArray();
        for (JsonObject p : s.where("plots", "block_id", r.get("block_id", "-")))
            if (str(p, "project_id").equals(pid(r)) && str(p, "range_id").equals(r.get("slot_id", "")))
                out.add(o("id", str(p, "id"), "plotno", str(p, "plotno"), "booking_status", status(p), "user_id", str(p, "user_id"),
                        "block_id", str(p, "block_id"), "range_id", str(p, "range_id")));
        return ok(o("plot", out, "block_image", str(b, "block_image"), "instruction", or(bp(r).get("plot_instruction"), o())));
    }

    private static Object hold(BackendServer.Req r) {
        expireHolds();
        JsonObject p = s.find("plots", "id", r.get("plot_id"));
        if (s.user(r) == null || p == null || !str(p, "project_id").equals(pid(r))) return fail("Invalid plot or user");
        JsonObject held = held(r);
        if (held != null) return holdReply(held, "plot allready hold", "1", "0");
        if (status(p) >= 2) return fail("Plot " + str(p, "plotno") + " is not available. Please select another plot.");
        take(p, 2, uid(r));
        p.addProperty("hold_time", System.currentTimeMillis());
        return holdReply(p, "plot holded successfully", "1", "0");
    }

    private static Object release(BackendServer.Req r) {
        expireHolds();
        JsonObject p = r.get("plot_id", "").isEmpty() ? held(r) : s.find("plots", "id", r.get("plot_id"));
        if (p == null || status(p) != 2 || !str(p, "user_id").equals(uid(r)))
            return ok(o("plot", o("message", "No plot is on hold for you.", "profile_id", uid(r), "release_status", "0")));
        take(p, 0, "");
        return holdReply(p, "plot released successfully", "0", "1");
    }

    private static JsonObject holdReply(JsonObject p, String msg, String hold, String released) {
        long t = p.has("hold_time") ? p.get("hold_time").getAsLong() : System.currentTimeMillis();
        return ok(o("plot", o("message", msg, "hold_status", hold, "hold_time", fmt(t), "profile_id", str(p, "user_id"),
                "plot_id", str(p, "id"), "plot_no", str(p, "plotno"), "current_time", now(), "target_time", fmt(t + HOLD_MS),
                "release_status", released)), msg);
    }

    private static void expireHolds() {
        for (JsonObject p : s.where("plots", "booking_status", "2"))
            if (p.get("hold_time").getAsLong() + HOLD_MS < System.currentTimeMillis()) take(p, 0, "");
    }

    private static JsonObject held(BackendServer.Req r) {
        for (JsonObject p : s.where("plots", "user_id", uid(r)))
            if (status(p) == 2 && str(p, "project_id").equals(pid(r))) return p;
        return null;
    }

    private static Object plotDetails(BackendServer.Req r, boolean corporate) {
        JsonObject p = plot(r, corporate);
        if (p == null) return fail("Plot not found");
        JsonObject b = bp(r), blk = s.find("blocks", "id", str(p, "block_id")), sl = s.find("slots", "id", str(p, "range_id"));
        long base = num(sl, "start_price");
        JsonArray plc = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("plc")) plc.add(o("plc_name", e, "plc_amount", String.valueOf(base * num(b, "plc_percent") / 100)));
        return ok(o("plot_detail", o("project_name", projectName(pid(r)), "block_name", str(blk, "name"), "plot_no", str(p, "plotno"),
                "plot_size", str(sl, "name"), "base_price", String.valueOf(base), "sale_price", String.valueOf(salePrice(p)),
                "discount_amount", corporate ? str(b, "corporate_discount") : "0", "regfee", str(b, "regfee")),
                "plc_detail", plc, "instruction", or(b.get("plot_instruction"), o())));
    }

    private static JsonObject plot(BackendServer.Req r, boolean corporate) {
        JsonObject p = s.find("plots", "id", r.get("plot_id"));
        if (p == null || !str(p, "project_id").equals(pid(r))) return null;
        if (corporate && (s.find("corporate_plots", "plotno", str(p, "plotno")) == null || !str(p, "user_id").equals(uid(r)))) return null;
        return p;
    }

    private static long salePrice(JsonObject p) {
        long base = num(s.find("slots", "id", str(p, "range_id")), "start_price");
        return base + base * num(s.find("booking_projects", "project_id", str(p, "project_id")), "plc_percent") * p.getAsJsonArray("plc").size() / 100;
    }

    private static Object plotPayplan(BackendServer.Req r, boolean corporate) {
        JsonObject p = plot(r, corporate);
        if (p == null) return fail("Plot not found");
        long sale = salePrice(p) - (corporate ? num(bp(r), "corporate_discount") : 0);
        return ok(payplan(bp(r), str(s.find("slots", "id", str(p, "range_id")), "name"), sale, sale));
    }

    private static Object slotPayplan(BackendServer.Req r) {
        JsonObject sl = slot(r);
        return sl == null ? fail("Slot not found") : ok(payplan(bp(r), str(sl, "name"), num(sl, "start_price"), num(sl, "end_price")));
    }

    /** Loan, installment and down-payment plans for a price (range lo..hi): 10% booking, 15% allotment, 75% balance. */
    private static JsonObject payplan(JsonObject b, String size, long lo, long hi) {
        int ten = Math.max(1, (int) num(b, "installments")), disc = (int) num(b, "downpayment_discount");
        JsonObject loan = o("payplan_type", "1", "baseprice", range(lo, hi, 100), "bookingamt", range(lo, hi, 10),
                "allotmentamt", range(lo, hi, 15), "balanceamt", range(lo, hi, 75), "note", str(b, "loan_note"),
                "instruction", o("english", "Bank Loan Payment Plan", "hindi", "बैंक ऋण भुगतान योजना"));
        JsonObject inst = o("payplan_type", "2", "baseprice", range(lo, hi, 100), "bookingamt", range(lo, hi, 10),
                "allotmentamt", range(lo, hi, 15), "balanceamt", range(lo, hi, 75), "emiamt", range(lo * 75 / ten, hi * 75 / ten, 1),
                "lastemiamt", range(lo * 75 / ten, hi * 75 / ten, 1), "tenyour", ten, "note", str(b, "installment_note"),
                "instruction", o("english", "Installment Payment Plan (" + ten + " installments)", "hindi", "किश्त भुगतान योजना"));
        long dlo = lo - lo * disc / 100, dhi = hi - hi * disc / 100;
        JsonObject down = o("payplan_type", "3", "baseprice", range(lo, hi, 100), "discount_percent", String.valueOf(disc),
                "discountamt", range(lo * disc, hi * disc, 1), "bookingamt", range(dlo, dhi, 10), "allotmentamt", range(dlo, dhi, 15),
                "possessionamt", range(dlo, dhi, 75), "note", str(b, "downpayment_note"));
        return o("instruction", or(b.get("payplan_instruction"), o()), "details", o("plot_size", size, "special_payment_plan", "0",
                "base_price", range(lo, hi, 100), "edc", str(b, "edc"), "camc", str(b, "camc")), "loan", loan, "installment", inst, "downpayment", down);
    }

    private static Object payplanV2(BackendServer.Req r) {
        JsonObject sl = slot(r), v2 = or(bp(r).get("v2"), o()).getAsJsonObject();
        if (sl == null) return fail("Slot not found");
        JsonArray plans = new JsonArray();
        long lo = num(sl, "start_price"), hi = num(sl, "end_price");
        for (JsonElement e : or(v2.get("plans"), new JsonArray()).getAsJsonArray()) {
            JsonObject pl = e.getAsJsonObject();
            StringBuilder d = new StringBuilder("Total: Rs. " + range(lo, hi, 100));
            for (JsonElement st : pl.getAsJsonArray("stages"))
                d.append("<br>").append(str(st.getAsJsonObject(), "title")).append(" (").append(str(st.getAsJsonObject(), "percent"))
                        .append("%): Rs. ").append(range(lo, hi, (int) num(st.getAsJsonObject(), "percent")));
            plans.add(o("id", str(pl, "id"), "title", str(pl, "title"), "description", d.toString()));
        }
        return ok(o("payment_tc_agree", v2.has("payment_tc_agree") && v2.get("payment_tc_agree").getAsBoolean(), "payment_plan", plans,
                "plot_size", str(sl, "name"), "note", str(v2, "note"), "english", str(v2, "english"), "hindi", str(v2, "hindi")));
    }

    private static Object corporatePlot(BackendServer.Req r) {
        for (JsonObject c : mine("corporate_plots", r)) {
            JsonObject p = plotByNo(pid(r), str(c, "plotno"));
            if (p == null || status(p) != 5) continue;
            JsonObject project = s.find("projects", "id", pid(r));
            return ok(o("plot_details", o("id", str(c, "id"), "plotsize", str(s.find("slots", "id", str(p, "range_id")), "name"),
                    "plotno", str(p, "plotno"), "range_id", str(p, "range_id"), "slot_id", str(p, "range_id"), "block_id", str(p, "block_id"),
                    "plot_id", str(p, "id"), "launch_status", "1", "current_date", now(), "project_id", pid(r),
                    "booking_close_date", str(c, "booking_close_date"), "location_id", str(project, "location_id"))));
        }
        return ok(o());
    }

    // ---- payments: orders, Paytm checksum, gateway reply, certificates ----

    private static Object order(BackendServer.Req r) {
        JsonObject u = s.user(r);
        if (u == null) return orderReply(null, "0", "Please log in again.");
        String opt = r.get("paymentoption", ""), key;
        long amount;
        JsonObject b = bp(r);
        if ((opt.equals("2") || opt.equals("4")) && !r.get("plot_id", "").isEmpty()) {
            JsonObject p = plot(r, opt.equals("4"));
            boolean open = p != null && (opt.equals("4") ? status(p) == 5 && s.find("corporate_plots", "plotno", str(p, "plotno"))
                    .get("booking_close_date").getAsString().compareTo(now()) > 0 : status(p) == 2 && str(p, "user_id").equals(uid(r)));
            key = "plot:" + r.get("plot_id");
            if (!open && paid(key, r) == null) return orderReply(null, "0", "Your plot hold has expired or the plot is not offered to you. Please select the plot again.");
            amount = p == null ? 0 : (salePrice(p) - (opt.equals("4") ? num(b, "corporate_discount") : 0)) / 10;
        } else if (opt.equals("2") || opt.equals("3") || opt.equals("4")) {
            JsonObject sl = slot(r);
            if (sl == null) return orderReply(null, "0", "Invalid slot.");
            key = "slot:" + str(sl, "id");
            if (paid(key, r) == null && applied(sl) >= num(sl, "applicants_no")) return orderReply(null, "0", "This slot size is fully booked.");
            amount = num(b, "slot_fee");
        } else if (opt.equals("6")) {
            JsonObject type = find(fp(r), "types", "id", r.get("flatplan_id"));
            if (type == null) return orderReply(null, "0", "Invalid flat type.");
            key = "flat:" + pid(r) + ":" + str(type, "id");
            JsonObject floor = find(fp(r), "floors", "id", r.get("flatslot_id"));
            amount = (floor == null ? num(type, "floorplan_price") : num(floor, "floor_start_price")) / 10
                    + num(find(fp(r), "interiors", "interior_id", r.get("flatinterior_id")), "interior_price") / 10;
        } else {
            key = "reg";
            amount = num(s.db.getAsJsonObject("reg_fee"), "amount");
            if (u.getAsJsonArray("reg_fee").size() > 0 && paid(key, r) == null) return orderReply(null, "0", "Registration fee is already paid.");
        }
        JsonObject done = paid(key, r);
        if (done != null) return orderReply(done, "1", "Already paid.");
        int n = s.nextId("orders", "paylogid");
        JsonObject ord = o("paylogid", n, "orderid", "ELB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n,
                "profile_id", uid(r), "project_id", pid(r), "paymentoption", opt, "key", key, "txn_amount", String.valueOf(amount),
                "status", "PENDING", "certificate", "", "created_at", now());
        for (String f : new String[]{"payplan", "slot_id", "plot_id", "other_properties", "isclub", "flatplan_id", "flatslot_id",
                "flatinterior_id", "flatpayplan_id", "location_id"}) ord.addProperty(f, r.get(f, ""));
        s.list("orders").add(ord);
        return orderReply(ord, "1", "Order created.");
    }

    private static JsonObject paid(String key, BackendServer.Req r) {
        for (JsonObject o : s.where("orders", "profile_id", uid(r))) if (str(o, "key").equals(key) && str(o, "status").equals("TXN_SUCCESS")) return o;
        for (JsonObject a : s.where("allotments", "profile_id", uid(r)))
            if (key.equals("slot:" + str(a, "slot_id")) || key.equals("plot:" + str(plotByNo(str(a, "project_id"), str(a, "plotno")), "id"))) return a;
        return null;
    }

    private static JsonObject orderReply(JsonObject ord, String code, String msg) {
        return ok(o("code", code, "msg", msg, "msgApi", msg, "certificate", str(ord, "certificate"), "paylogid", str(ord, "paylogid"),
                "orderid", str(ord, "orderid"), "txn_amount", str(ord, "txn_amount"), "paymentoption", str(ord, "paymentoption")));
    }

    private static Object checksum(BackendServer.Req r) {
        JsonObject ord = s.find("orders", "orderid", r.get("orderid"));
        if (ord == null || !str(ord, "paylogid").equals(r.get("paylogid", "")) || !str(ord, "txn_amount").equals(r.get("txnamount", "")))
            return fail("Invalid order");
        JsonObject pt = s.db.getAsJsonObject("paytm");
        JsonObject para = o("MID", str(pt, "mid"), "ORDER_ID", str(ord, "orderid"), "CUST_ID", r.get("custid", ""),
                "CHANNEL_ID", str(pt, "channel"), "INDUSTRY_TYPE_ID", str(pt, "industry"), "WEBSITE", str(pt, "website"),
                "TXN_AMOUNT", str(ord, "txn_amount"), "EMAIL", r.get("emailid", ""), "MSISDN", r.get("mobile", ""),
                "THEME", "merchant", "IS_USER_VERIFIED", "YES", "VERIFIED_BY", "EMAIL");
        // The hash here is plain SHA-256 over the parameter JSON and the key. Paytm's own checksum
        // utility hashes the parameters with a random salt and encrypts the result with the
        // merchant key, so Paytm would not accept this value as a CHECKSUMHASH.
        String hash = sha256(para.toString() + "|" + str(pt, "key"));
        ord.addProperty("checksumhash", hash);
        return ok(o("action", s.url() + "rest/api/getPgResponse", "CHECKSUMHASH", hash, "PAYTM_ENVIRONMENT", str(pt, "environment"), "paralist", para));
    }

    private static Object pgResponse(BackendServer.Req r) {
        JsonObject pg = JsonParser.parseString(r.get("pgresponse", "{}")).getAsJsonObject();
        JsonObject d = JsonParser.parseString(or(pg.get("pg_data"), GSON.toJsonTree("{}")).getAsString()).getAsJsonObject();
        JsonObject ord = s.find("orders", "orderid", str(d, "orderid"));
        if (ord == null) return fail("Order not found");
        ord.add("pg", d);
        if (!str(ord, "status").equals("PENDING")) return orderReply(ord, "0", "Order already closed: " + str(ord, "status"));
        boolean success = str(d, "status").equals("TXN_SUCCESS") && num(d, "txnamount") == num(ord, "txn_amount");
        if (!success) {
            ord.addProperty("status", str(d, "status").isEmpty() ? "TXN_FAILURE" : str(d, "status"));
            return orderReply(ord, "0", "Payment not completed. " + str(d, "respmsg"));
        }
        settle(ord, d);
        return orderReply(ord, "1", "Payment received.");
    }

    private static void settle(JsonObject ord, JsonObject pg) {
        String uid = str(ord, "profile_id"), pid = str(ord, "project_id"), opt = str(ord, "paymentoption"), amount = str(ord, "txn_amount");
        JsonObject p = s.find("plots", "id", str(ord, "plot_id")), sl = s.find("slots", "id", str(ord, "slot_id")), f = s.find("flat_projects", "project_id", pid),
                type = find(f, "types", "id", str(ord, "flatplan_id"));
        boolean plot = p != null;
        String what = plot ? "Plot " + str(p, "plotno") : sl != null ? str(sl, "name") : opt.equals("6") ? str(type, "floorplan_title") : "Registration fee";
        String cert = certificate(str(ord, "orderid"), "Booking certificate", uid, pid, what, today());
        ord.addProperty("status", "TXN_SUCCESS");
        ord.addProperty("certificate", cert);
        if (plot) {
            take(p, 3, uid);
            JsonArray pays = new JsonArray();
            pays.add(o("bankname", str(pg, "bankname"), "txnid", str(pg, "txnid"), "chequedate", today(), "txndate", today(), "amount", amount));
            s.list("allotments").add(o("type", "plot", "profile_id", uid, "project_id", pid, "plotno", str(p, "plotno"), "plot_value", String.valueOf(salePrice(p)),
                    "payplan", str(ord, "payplan"), "booking_date", today(), "ppstatus", "Booked", "payments", pays, "ipan", false,
                    "resale_days", -1, "certificate", cert));
        } else if (sl != null)
            s.list("allotments").add(o("type", "slot", "profile_id", uid, "project_id", pid, "slot_id", str(sl, "id"), "slot_range", what, "amount", amount,
                    "status", "Paid", "txnid", str(pg, "txnid"), "paymode", str(pg, "paymentmode"), "payplan", PLANS[plan(str(ord, "payplan"))],
                    "date", today(), "certificate", cert));
        else if (opt.equals("6"))
            s.list("allotments").add(o("type", "flat_registration", "profile_id", uid, "project_id", pid, "flattype_id", str(type, "id"), "unit_type", what,
                    "unit_size", str(type, "super_area"), "floor_range", str(find(f, "floors", "id", str(ord, "flatslot_id")), "floor_name"),
                    "interior_option", str(find(f, "interiors", "interior_id", str(ord, "flatinterior_id")), "interior_title"), "status", "Paid",
                    "amount", amount, "txnid", str(pg, "txnid"), "paymode", str(pg, "paymentmode"), "description", "Booking amount received on " + today()));
        else s.find("users", "id", uid).getAsJsonArray("reg_fee").add(o("amount", amount, "orderid", str(ord, "orderid"), "paid_on", now()));
    }

    private static String certificate(String id, String title, String uid, String pid, String what, String date) {
        JsonObject u = s.find("users", "id", uid);
        String html = "<html><body><h2>" + title + "</h2><p>This is to certify that <b>" + str(u, "username") + "</b> (URN " + str(u, "urn")
                + ") has booked <b>" + what + "</b> in " + projectName(pid) + " on " + date + ".</p><p>Certificate no. " + id + "</p></body></html>";
        return s.publish("certificates/" + id + ".html", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- allotments, resale, dues and payment history ----

    private static Object resaleList(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        JsonObject u = s.user(r);
        for (JsonObject a : mine("plot", r)) {
            long value = num(a, "plot_value"), paidAmt = paidTotal(a);
            JsonObject resale = or(a.get("resale"), o()).getAsJsonObject();
            String end = fmt(System.currentTimeMillis() + num(a, "resale_days") * DAY).substring(0, 10);
            out.add(o("id", str(a, "plotno"), "loan_status", str(a, "payplan").equals("1") ? "1" : "0", "resale_start_date", str(a, "booking_date"),
                    "resale_end_date", end, "project_name", projectName(pid(r)), "allotment", str(a, "ppstatus"), "username", str(u, "username"),
                    "plotno", str(a, "plotno"), "payment_plan", str(a, "payplan"), "base_price", String.valueOf(value), "sale_price", String.valueOf(value),
                    "plot_size", plotSize(a), "amount_paid", String.valueOf(paidAmt), "paid_percentage", String.valueOf(value == 0 ? 0 : paidAmt * 100 / value),
                    "paid_status", paidAmt * 4 >= value, "current_date", now(),
                    "resale_message", "Resale of this plot is open till <b>" + end + "</b>.",
                    "resale_expire_message", "The resale window of this plot has closed.",
                    "inquiry", o("status", resale.has("status") && resale.get("status").getAsBoolean(), "message", str(resale, "message"))));
        }
        return ok(out);
    }

    private static Object resaleInquiry(BackendServer.Req r) {
        JsonObject u = s.user(r), a = null;
        for (JsonObject x : mine("plot", r)) if (str(x, "plotno").equals(r.get("plot_number"))) a = x;
        if (u == null || a == null) return fail("Plot not found");
        if (num(a, "resale_days") < 0) return fail("Resale time is over now");
        String code = r.get("auth_code", ""), key = uid(r) + ":" + pid(r) + ":" + str(a, "plotno");
        if (code.isEmpty()) {
            String otp = String.format("%06d", new SecureRandom().nextInt(1000000));
            s.where("resale_otps", "key", key).forEach(x -> s.list("resale_otps").remove(x));
            s.list("resale_otps").add(o("key", key, "otp", otp, "until", System.currentTimeMillis() + 15 * 60000L));
            s.list("mails").add(o("to", str(u, "emailid"), "subject", "Plot resale OTP", "body",
                    "Your OTP to confirm the resale of plot " + str(a, "plotno") + " is " + otp + ". It is valid for 15 minutes.", "at", now()));
            String mail = str(u, "emailid");
            return ok(o("message", "OTP sent"), "OTP has been sent to your registered Email ID " + mail.replaceAll("(?<=.).(?=[^@]*.@)", "*") + ".");
        }
        JsonObject otp = s.find("resale_otps", "key", key);
        if (otp == null || !str(otp, "otp").equals(code) || otp.get("until").getAsLong() < System.currentTimeMillis()) return fail("Invalid or expired OTP");
        s.list("resale_otps").remove(otp);
        String msg = "Your resale request for plot " + str(a, "plotno") + " has been registered on " + today() + ". Our team will contact you.";
        a.add("resale", o("status", true, "message", msg, "at", now()));
        return ok(o("message", msg));
    }

    private static Object dues(BackendServer.Req r) {
        JsonArray hist = new JsonArray();
        JsonObject u = s.user(r);
        for (JsonObject a : mine("plot", r)) {
            Ledger l = new Ledger(a, schedule(a, bp(r)));
            hist.add(o("due_deposit", o("plotno", str(a, "plotno"), "principal_due", String.valueOf(l.principal), "interest_due",
                    String.valueOf(l.interest), "totalamount_due", String.valueOf(l.principal + l.interest), "payurl", l.principal + l.interest > 0
                            ? payPage(u, str(a, "plotno"), l.principal + l.interest) : "", "project_name", projectName(pid(r)), "applicant_name", str(u, "username")),
                    "pay_data", l.rows));
        }
        return ok(o("project_type", "Plot", "payment_history", hist, "payment_header", GSON.toJsonTree(Ledger.HEAD),
                "instruction", or(bp(r).get("dues_instruction"), o())));
    }

    private static Object payHistory(BackendServer.Req r) {
        JsonArray rows = new JsonArray();
        long total = 0;
        for (JsonObject a : mine("plot", r)) {
            if (!str(a, "plotno").equals(r.get("plotno"))) continue;
            for (JsonElement e : a.getAsJsonArray("payments")) {
                JsonObject p = e.getAsJsonObject();
                total += num(p, "amount");
                rows.add(o("sno", String.valueOf(rows.size() + 1), "bankname", str(p, "bankname"), "txnid", str(p, "txnid"),
                        "chequedate", str(p, "chequedate"), "txndate", str(p, "txndate"), "total_amt_paid", str(p, "amount")));
            }
        }
        return ok(o("project_type", "Plot", "payment_history", rows, "paid_amount", String.valueOf(total), "payment_header",
                GSON.toJsonTree(new String[]{"S No", "Bank Name", "Cheque/Draft/Txn No.", "Cheque/Draft Date", "Date Of Clearance", "Amount Paid"}),
                "instruction", or(bp(r).get("dues_instruction"), o())));
    }

    private static Object allotted(BackendServer.Req r) {
        JsonObject u = s.user(r), b = bp(r);
        JsonArray plots = new JsonArray(), slots = new JsonArray();
        boolean ipan = false;
        for (JsonObject a : mine("plot", r)) {
            ipan |= a.get("ipan").getAsBoolean();
            List<Object[]> sch = schedule(a, b);
            JsonObject blk = s.find("blocks", "id", str(plotByNo(pid(r), str(a, "plotno")), "block_id"));
            String letter = s.publish("allotment/" + uid(r) + "-" + str(a, "plotno") + ".pdf", BackendServer.pdf("Allotment letter: " + str(u, "username")
                    + ", plot " + str(a, "plotno") + ", " + projectName(pid(r)) + ", value Rs " + str(a, "plot_value")));
            JsonArray docs = new JsonArray(), extra = new JsonArray(), header = new JsonArray(), demand = new JsonArray(), details = new JsonArray();
            docs.add(o("title", "Booking certificate", "file", str(a, "certificate")));
            docs.add(o("title", "Allotment letter", "file", letter));
            extra.add(o("key", "<b>Payment plan</b>", "value", PLANS[plan(str(a, "payplan"))]));
            extra.add(o("key", "<b>Amount paid</b>", "value", String.valueOf(paidTotal(a))));
            for (String[] h : new String[][]{{"Demand", "Payable demand"}, {"Plot No", str(a, "plotno")}, {"Sale Price", str(a, "plot_value")},
                    {"EDC", str(b, "edc")}, {"Total", str(a, "plot_value")}}) header.add(o("title", h[0], "detail", h[1]));
            demand.add(o("payable_detail", "Plot details", "payable_amount", str(a, "plot_value"), "payable_date", str(a, "booking_date")));
            for (Object[] it : sch) {
                demand.add(o("payable_detail", it[0], "payable_amount", String.valueOf(it[2]), "payable_date", it[1],
                        "payable_sale_amount", String.valueOf(it[2]), "payable_edc", "0", "payable_cam", "0"));
                JsonArray info = new JsonArray();
                info.add(o("key", "Amount", "val", String.valueOf(it[2])));
                info.add(o("key", "Due date", "val", it[1]));
                details.add(o("detail", it[0], "amount", String.valueOf(it[2]), "base_price", str(a, "plot_value"), "due_date", it[1],
                        "edc", "0", "camc", "0", "plcAmt1", "0", "plcAmt2", "0", "plcAmt3", "0", "payinfoApp", info));
            }
            plots.add(o("plotno", str(a, "plotno"), "plot_size", plotSize(a), "block_name", blk == null ? str(a, "block_name") : str(blk, "name"), "plot_value", str(a, "plot_value"),
                    "payplan", PLANS[plan(str(a, "payplan"))], "edc_charge", str(b, "edc"), "camc_charge", str(b, "camc"), "prov_url", letter,
                    "current_plot_value_25amount", "", "discounted_amount", "", "after_discounted_sale_amount", "", "received_on_previous_plot_amount", "",
                    "balance_payable_amount", String.valueOf(Math.max(0, num(a, "plot_value") - paidTotal(a))), "booking_date", str(a, "booking_date"),
                    "ppstatus", str(a, "ppstatus"), "applicant_name", str(u, "username"), "project_name", projectName(pid(r)),
                    "plot_additional_details", extra, "plot_documents", docs, "payable_demand", o("header_detail", header, "payment_schedule", demand),
                    "paymentHeader", GSON.toJsonTree(new String[]{"Detail", "Amount", "Due date"}), "paymentDetails", details));
        }
        for (JsonObject g : mine("slot", r))
            slots.add(o("slot_range", str(g, "slot_range"), "amount", str(g, "amount"), "status", str(g, "status"), "txnid", str(g, "txnid"),
                    "paymode", str(g, "paymode"), "payplan", str(g, "payplan")));
        return ok(o("applicant_name", str(u, "username"), "project_name", projectName(pid(r)), "project_type", "Plot", "ipan_alloted", ipan,
                "project_additional_charges", str(b, "additional_charges"), "plot_data", plots, "slot_data", slots));
    }

    private static Object documents(BackendServer.Req r) {
        JsonArray allot = new JsonArray(), certs = new JsonArray();
        JsonObject u = s.user(r);
        for (JsonObject a : mine("plot", r)) {
            allot.add(o("url", s.publish("allotment/" + uid(r) + "-" + str(a, "plotno") + ".pdf", BackendServer.pdf("Allotment letter: "
                    + str(u, "username") + ", plot " + str(a, "plotno") + ", " + projectName(pid(r)))), "description", "Allotment letter - Plot " + str(a, "plotno")));
            certs.add(o("certificate", str(a, "certificate"), "description", "Booking certificate - Plot " + str(a, "plotno")));
        }
        for (JsonObject g : mine("slot", r))
            certs.add(o("certificate", str(g, "certificate"), "description", "Registration certificate - " + str(g, "slot_range")));
        return ok(o("english", "Project Documents", "data", strip(s.where("project_docs", "project_id", pid(r)), "project_id"),
                "allotdata", allot, "plotdata", certs));
    }

    private static String payPage(JsonObject u, String what, long amount) {
        String html = "<html><body><h3>Pay dues online</h3><p>" + str(u, "username") + " - " + what + "</p><p>Amount due: Rs " + amount
                + "</p><p>Online payment is not available in this stand-in.</p></body></html>";
        return s.publish("pay/" + str(u, "id") + "-" + what + ".html", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Payment schedule of an allotment [detail, due date yyyy-MM-dd, amount]: 10% booking, 15% at 30 days, 75% by plan. */
    private static List<Object[]> schedule(JsonObject a, JsonObject b) {
        long v = num(a, "plot_value") > 0 ? num(a, "plot_value") : num(a, "flatsale_price");
        int plan = plan(str(a, "payplan")), ten = Math.max(1, (int) num(b, "installments"));
        if (plan == 3) v -= v * num(b, "downpayment_discount") / 100;
        String start = str(a, "booking_date");
        List<Object[]> out = new ArrayList<>();
        out.add(new Object[]{"Booking amount (10%)", start, v / 10});
        out.add(new Object[]{"Allotment amount (15%)", plusDays(start, 30), v * 15 / 100});
        long rest = v - v / 10 - v * 15 / 100;
        if (plan == 2) for (int i = 1; i <= ten; i++)
            out.add(new Object[]{"Installment " + i, plusDays(start, 30 + 30 * i), i < ten ? rest / ten : rest - rest / ten * (ten - 1)});
        else out.add(new Object[]{plan == 1 ? "Bank loan disbursement (75%)" : "Possession amount (75%)", plusDays(start, 90), rest});
        return out;
    }

    /** Dues ledger: installments due by today, payments applied in order, 18% a year simple interest on what stays unpaid. */
    private static final class Ledger {
        static final String[] HEAD = {"S.No", "Opening balance", "Current month installment", "Interest due", "Amount paid", "Due date",
                "Demand clearing date", "Balance due", "Detail"};
        final JsonArray rows = new JsonArray();
        long principal, interest;

        Ledger(JsonObject a, List<Object[]> sch) {
            Deque<long[]> pays = new ArrayDeque<>();
            List<String> dates = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("payments")) {
                pays.add(new long[]{num(e.getAsJsonObject(), "amount")});
                dates.add(str(e.getAsJsonObject(), "txndate"));
            }
            int used = 0;
            String today = today();
            for (Object[] it : sch) {
                if (((String) it[1]).compareTo(today) > 0) break;
                long open = principal, paidNow = 0;
                principal += (Long) it[2];
                String cleared = "";
                while (principal > 0 && !pays.isEmpty()) {
                    long take = Math.min(principal, pays.peek()[0]);
                    pays.peek()[0] -= take;
                    principal -= take;
                    paidNow += take;
                    cleared = dates.get(used);
                    if (pays.peek()[0] == 0) { pays.poll(); used++; }
                }
                long days = (parse(today) - parse((String) it[1])) / DAY, i = Math.min(principal, (Long) it[2]) * 18 * days / 36500;
                interest += i;
                rows.add(o("sno", String.valueOf(rows.size() + 1), "opening_balance", String.valueOf(open), "current_month_installment",
                        String.valueOf(it[2]), "interest_due", String.valueOf(i), "total_amt_paid", String.valueOf(paidNow), "due_date", it[1],
                        "txndate", cleared, "principal_balance", String.valueOf(principal), "detail", it[0]));
            }
        }
    }

    // ---- projects and galleries ----

    private static Object statusLogos(BackendServer.Req r) {
        JsonObject main = null;
        JsonArray others = new JsonArray();
        for (JsonObject p : s.where("projects", null, null)) {
            JsonObject logo = o("project_id", str(p, "id"), "project_name", str(p, "name"), "image", str(p, "project_image"));
            if (str(p, "id").equals(pid(r))) main = logo;
            else others.add(logo);
        }
        return ok(o("main_project", main, "additional_project", others));
    }

    /** Gallery items of key (filtered by field=value), images or videos; members-only items need isLoged=true. */
    private static JsonArray media(String key, String field, String value, boolean videos, BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : s.where(key, field, field == null ? null : value == null ? "-" : value))
            if (str(m, "video_url").isEmpty() != videos && (!m.has("members_only") || "true".equals(r.get("isLoged"))))
                out.add(strip(List.of(m), "members_only", "category_id").get(0));
        return out;
    }

    private static Object galleries(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : s.where("galleries", "project_id", pid(r))) {
            if (g.has("members_only") && !"true".equals(r.get("isLoged"))) continue;
            JsonArray imgs = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("images")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("created_at", fmt(System.currentTimeMillis() - num(i, "days_ago") * DAY));
                i.remove("days_ago");
                imgs.add(i);
            }
            JsonObject row = strip(List.of(g), "project_id", "members_only", "images").get(0).getAsJsonObject();
            row.add("gallery_images", imgs);
            out.add(row);
        }
        return ok(o("is_visible_days", 7, "gallery_data", out));
    }

    // ---- flats ----

    private static Object flatProject(BackendServer.Req r) {
        JsonObject f = fp(r);
        JsonArray projects = new JsonArray();
        if (f.has("contact")) projects.add(o("locationname", str(f, "locationname"), "projectname", projectName(pid(r)), "contact", f.get("contact")));
        return ok(o("projects", projects, "flatDetail", or(f.get("flatDetail"), new JsonArray()), "flatNavigation", new JsonArray(), "type_info", ""));
    }

    private static Object flatTypes(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : or(fp(r).get("types"), new JsonArray()).getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int n = (int) num(t, "applied");
            for (JsonObject g : allotments("flat_registration", "flattype_id", str(t, "id"))) if (str(g, "project_id").equals(pid(r))) n++;
            t.addProperty("floorplan_applicants_applied", String.valueOf(n));
            t.remove("applied");
            out.add(t);
        }
        return ok(out);
    }

    private static Object floors(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : or(fp(r).get("floors"), new JsonArray()).getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (!str(f, "flatplan_id").equals(r.get("flatplan_id"))) continue;
            int n = (int) num(f, "applied");
            for (JsonObject g : allotments("flat_registration", "project_id", pid(r)))
                if (str(g, "floor_range").equals(str(f, "floor_name")) && str(g, "flattype_id").equals(str(f, "flatplan_id"))) n++;
            f.addProperty("floor_applicants_applied", String.valueOf(n));
            f.addProperty("project_id", pid(r));
            f.remove("applied");
            out.add(f);
        }
        return ok(out);
    }

    private static Object flatPayplan(BackendServer.Req r) {
        JsonObject f = fp(r), t = find(f, "types", "id", r.get("flatplan_id")), fl = find(f, "floors", "id", r.get("flatslot_id"));
        if (t == null) return fail("Flat type not found");
        long lo = fl == null ? num(t, "floorplan_price") : num(fl, "floor_start_price"), hi = fl == null ? lo : num(fl, "floor_end_price");
        JsonObject pl = f.getAsJsonObject("plans");
        return ok(o("instruction", pl.get("instruction"), "details", o("floorplan_title", str(t, "floorplan_title"), "floorplan_description",
                        str(t, "description"), "floorplan_super_area", str(t, "super_area"), "floor_name", fl == null ? "" : str(fl, "floor_name"),
                        "floor_start_price", String.valueOf(lo), "floor_end_price", String.valueOf(hi)),
                "loan", o("payplan_type", 1, "instruction", pl.getAsJsonObject("loan").get("instruction"), "details", stages(pl, "loan", lo, hi, true)),
                "installment", o("payplan_type", 2, "tenyour", pl.getAsJsonObject("installment").getAsJsonArray("stages").size(),
                        "instruction", pl.getAsJsonObject("installment").get("instruction"), "details", stages(pl, "installment", lo, hi, false)),
                "downpayment", o("payplan_type", 3, "instruction", pl.getAsJsonObject("downpayment").get("instruction"), "details",
                        o("time_booking", stages(pl, "time_booking", lo, hi, false), "whithin_booking", stages(pl, "whithin_booking", lo, hi, false),
                                "possession_booking", stages(pl, "possession_booking", lo, hi, false)))));
    }

    /** Rows of a flat plan: [detail, customer %, bank %] stages priced on lo..hi. */
    private static JsonArray stages(JsonObject plans, String plan, long lo, long hi, boolean bank) {
        JsonObject p = plans.has(plan) ? plans.getAsJsonObject(plan) : plans.getAsJsonObject("downpayment");
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray(plans.has(plan) ? "stages" : plan)) {
            JsonObject st = e.getAsJsonObject();
            JsonObject row = o("detail", str(st, "detail"), "customer_contribution_per", str(st, "customer") + "%",
                    "customer_contribution_amt", "Rs. " + range(lo, hi, (int) num(st, "customer")).replace("-", " - "));
            if (bank) {
                row.addProperty("bank_contribution_per", str(st, "bank") + "%");
                row.addProperty("bank_contribution_amt", "Rs. " + range(lo, hi, (int) num(st, "bank")).replace("-", " - "));
            }
            out.add(row);
        }
        return out;
    }

    private static Object flatAllotted(BackendServer.Req r, boolean ver2) {
        JsonObject u = s.user(r), f = fp(r);
        JsonArray regs = new JsonArray(), flats = new JsonArray();
        for (JsonObject g : mine("flat_registration", r)) regs.add(strip(List.of(g), "type", "profile_id", "project_id", "flattype_id").get(0));
        for (JsonObject a : mine("flat", r)) {
            long sale = num(a, "flatsale_price");
            JsonObject row = strip(List.of(a), "type", "profile_id", "project_id", "payments", "charges", "areas").get(0).getAsJsonObject();
            row.addProperty("applicant_name", str(u, "username"));
            row.addProperty("payplan", PLANS[plan(str(a, "payplan"))]);
            JsonObject ch = a.getAsJsonObject("charges");
            for (String k : new String[]{"cost_component", "additional", "other", "interior"}) {
                JsonArray groups = new JsonArray();
                if (ch.has(k)) groups.add(o("title_head", str(ch.getAsJsonObject(k), "title_head"), "data", ch.getAsJsonObject(k).get("data")));
                row.add("flat_" + k + "_charges", ver2 && !k.equals("cost_component") ? new JsonArray() : groups);
            }
            String plan = str(a, "payplan"), key = plan.equals("1") ? "loan" : plan.equals("2") ? "installment" : "possession_booking";
            JsonObject pl = f.getAsJsonObject("plans");
            JsonArray data = plan.equals("3") ? new JsonArray() : stages(pl, key, sale, sale, plan.equals("1"));
            if (plan.equals("3")) for (String k : new String[]{"time_booking", "whithin_booking", "possession_booking"}) data.addAll(stages(pl, k, sale, sale, false));
            JsonArray pp = new JsonArray();
            pp.add(o("paymentplan", plan, "title_head", PLANS[plan(plan)] + " Payment Plan", "data", data));
            row.add("flat_paymentplan", pp);
            if (ver2) row.add("flat_type_areas", a.get("areas"));
            flats.add(row);
        }
        return ok(o("applicant_name", str(u, "username"), "project_name", projectName(pid(r)), "instruction", or(f.get("allotment_instruction"),
                o("english", "", "hindi", "")), "flat_registraint", regs, "flat_alloted_data", flats));
    }

    private static Object flatDues(BackendServer.Req r) {
        JsonArray hist = new JsonArray(), head = new JsonArray();
        JsonObject u = s.user(r), f = fp(r);
        for (String h : Ledger.HEAD) head.add(o("key", h));
        for (JsonObject a : mine("flat", r)) {
            Ledger l = new Ledger(a, schedule(a, f));
            hist.add(o("due_deposit", o("flatno", str(a, "flatno"), "applicant_name", str(u, "username"), "project_name", projectName(pid(r)),
                    "payurl", l.principal + l.interest > 0 ? payPage(u, "flat-" + str(a, "flatno"), l.principal + l.interest) : ""),
                    "pay_header", head, "pay_data", l.rows));
        }
        return ok(o("instruction", or(f.get("allotment_instruction"), o()), "payment_history", hist));
    }

    private static Object suraksha(BackendServer.Req r) {
        JsonObject d = s.db.getAsJsonObject("suraksha_apartment").deepCopy();
        JsonObject u = s.user(r);
        d.addProperty("registration_status", u != null && !(u.has("whatsapp_done") && u.get("whatsapp_done").getAsBoolean()));
        d.getAsJsonObject("inquiry_form").add("locations", strip(s.where("flat_locations", null, null), "id"));
        d.getAsJsonObject("inquiry_form").add("flat_types", s.list("flat_types"));
        return ok(d);
    }

    // ---- helpers ----

    private static String pid(BackendServer.Req r) {
        return r.get("project_id", "");
    }

    private static String uid(BackendServer.Req r) {
        return r.get("profile_id", "");
    }

    private static JsonObject bp(BackendServer.Req r) {
        JsonObject b = s.find("booking_projects", "project_id", pid(r));
        return b == null ? o() : b;
    }

    private static JsonObject fp(BackendServer.Req r) {
        JsonObject f = s.find("flat_projects", "project_id", pid(r));
        return f == null ? o() : f;
    }

    private static JsonObject slot(BackendServer.Req r) {
        JsonObject sl = s.find("slots", "id", r.get("slot_id"));
        return sl != null && str(sl, "project_id").equals(pid(r)) ? sl : null;
    }

    private static JsonObject plotByNo(String pid, String no) {
        for (JsonObject p : s.where("plots", "plotno", no)) if (str(p, "project_id").equals(pid)) return p;
        return null;
    }

    private static String plotSize(JsonObject a) {
        return a.has("plot_size") ? str(a, "plot_size") : str(s.find("slots", "id", str(plotByNo(str(a, "project_id"), str(a, "plotno")), "range_id")), "name");
    }

    private static String projectName(String pid) {
        return str(s.find("projects", "id", pid), "name");
    }

    /** Entries of key (or allotments of that type) that belong to the request's user and project. */
    private static List<JsonObject> mine(String key, BackendServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        boolean type = !key.endsWith("s");
        for (JsonObject o : s.where(type ? "allotments" : key, "profile_id", uid(r).isEmpty() ? "-" : uid(r)))
            if (str(o, "project_id").equals(pid(r)) && (!type || str(o, "type").equals(key))) out.add(o);
        return out;
    }

    private static List<JsonObject> allotments(String type, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("allotments", field, value)) if (str(o, "type").equals(type)) out.add(o);
        return out;
    }

    private static JsonObject find(JsonObject parent, String list, String field, String value) {
        if (parent == null || !parent.has(list)) return null;
        for (JsonElement e : parent.getAsJsonArray(list)) if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray strip(List<JsonObject> list, String... drop) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            JsonObject c = o.deepCopy();
            for (String d : drop) c.remove(d);
            out.add(c);
        }
        return out;
    }

    private static long paidTotal(JsonObject a) {
        long t = 0;
        for (JsonElement e : a.getAsJsonArray("payments")) t += num(e.getAsJsonObject(), "amount");
        return t;
    }

    private static int status(JsonObject p) {
        return p.get("booking_status").getAsInt();
    }

    private static int plan(String p) {
        return p.equals("1") || p.equals("2") ? Integer.parseInt(p) : 3;
    }

    private static long num(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() ? 0 : Math.round(Double.parseDouble(v));
    }

    /** pct% of lo, or of lo..hi as "a-b" when they differ. */
    private static String range(long lo, long hi, int pct) {
        return lo == hi || pct == 0 ? String.valueOf(lo * pct / 100) : lo * pct / 100 + "-" + hi * pct / 100;
    }

    private static JsonElement or(JsonElement e, JsonElement def) {
        return e == null || e.isJsonNull() ? def : e;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static long parse(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private static String plusDays(String day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parse(day));
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
