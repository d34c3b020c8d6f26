// Stand-in backend routes: tokens, account, dashboard, home, FAQ, enquiries, Suraksha, notifications, support
// tickets and the SMS gateway (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static backend.BackendServer.*;

class CoreRoutes {
    private static final String[] PROFILE = {"username", "urn", "created_at", "forcenumber", "forcename", "rank",
            "father_husband_name", "emailid", "pan_no", "mobile", "alt_mobile", "whatsapp", "current", "permanent", "dob",
            "location_id", "isedit"};
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    static void register(BackendServer s) {
        JsonObject db = s.db;

        // ---- tokens, app info, device, SMS gateway (no token) ----
        s.route(REST + "gettoken", r -> login(s, "api", r) ? ok(arr(obj("key", s.issueToken(false)))) : fail("Invalid username or password"));
        s.route(SUPPORT + "gettoken", r -> login(s, "support", r) ? arr(obj("token", s.issueToken(true))) : obj("msg", "Invalid username or password"));
        s.route(REST + "appInfo", r -> ok(db.get("app_info")));
        s.route(REST + "installApp", r -> {
            String id = r.get("device_id", "");
            if (id.isEmpty()) return fail("device_id is required");
            if (s.find("devices", "device_id", id) == null) s.list("devices").add(obj("device_id", id, "created_at", now()));
            return ok(null, "Device registered");
        });
        s.route(SMS + "pushsms.aspx", r -> {
            JsonObject c = db.getAsJsonObject("credentials").getAsJsonObject("sms");
            if (!str(c, "user").equals(r.get("user")) || !str(c, "password").equals(r.get("password"))) return "ERROR: invalid credentials";
            if (r.get("msisdn", "").isEmpty() || r.get("msg", "").isEmpty()) return "ERROR: msisdn and msg are required";
            // The message is only appended to the in-memory list and the reply counts the stored
            // messages; unlike a real SMS gateway, nothing is delivered to the number.
            s.sms.add(obj("msisdn", r.get("msisdn"), "sid", r.get("sid"), "msg", r.get("msg"), "time", now()));
            return "OK: " + s.sms.size();
        });

        // ---- login and registration ----
        s.rest("getDob", r -> {
            JsonObject ages = db.getAsJsonObject("dob_ages");
            int year = Calendar.getInstance().get(Calendar.YEAR);
            JsonArray years = new JsonArray(), locations = new JsonArray();
            for (int y = year - ages.get("max").getAsInt(); y <= year - ages.get("min").getAsInt(); y++) years.add(y);
            for (JsonElement e : s.list("flat_locations")) locations.add(copy(e.getAsJsonObject(), "name", "note"));
            return ok(obj("years", years, "locations", locations, "flat_types", db.get("flat_types")));
        });
        s.rest("location", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("locations")) out.add(copy(e.getAsJsonObject(), "id", "state"));
            return ok(out);
        });
        s.rest("login", r -> {
            JsonObject u = s.find("users", "urn", r.get("username"));
            String dob = dmy(r.get("password"));
            if (u == null || dob == null || !dob.equals(str(u, "dob"))) return fail("Invalid URN or date of birth");
            if (r.get("device_id") != null) u.addProperty("device_id", r.get("device_id"));
            return ok(obj("id", str(u, "id"), "name", str(u, "username"), "urn", str(u, "urn"), "mobile", str(u, "mobile"),
                    "isedit", str(u, "isedit"), "emailid", str(u, "emailid"), "location_id", str(u, "location_id")), "Login successful");
        });
        s.rest("register", r -> {
            String name = r.get("first_name", ""), force = r.get("forcenumber", ""), mobile = r.get("mobile", "");
            String dob = dmy(r.get("dob")), l1 = r.get("location1", ""), l2 = r.get("location2", "");
            if (name.isEmpty() || force.isEmpty()) return failData("Name and force number are required");
            if (!mobile.matches("\\d{10}")) return failData("Please enter a valid mobile number");
            if (!r.get("pan_no", "").matches("[A-Za-z0-9]{10}")) return failData("Please enter a valid PAN number");
            if (!r.get("emailid", "").matches(EMAIL)) return failData("Please enter a valid email address");
            if (dob == null) return failData("Please enter a valid date of birth");
            if (s.find("locations", "id", l1) == null || s.find("locations", "id", l2) == null || l1.equals(l2))
                return failData("Please choose two different locations");
            for (JsonElement e : s.list("users")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "forcenumber").equalsIgnoreCase(force) || str(o, "mobile").equals(mobile))
                    return failData("You are already registered with this force number or mobile number");
            }
            Upload doc = s.upload(r, "force_document");
            JsonObject flatLoc = s.find("flat_locations", "name", r.get("flat_location"));
            String urn = String.valueOf(Math.max(100001, s.nextId("users", "urn")));
            JsonObject u = obj("id", String.valueOf(s.nextId("users", "id")), "urn", urn, "username", name, "dob", dob,
                    "forcenumber", force, "forcename", r.get("forcename", ""), "rank", r.get("rank", ""),
                    "father_husband_name", r.get("father_husband_name", ""), "emailid", r.get("emailid"),
                    "pan_no", r.get("pan_no").toUpperCase(), "mobile", mobile, "alt_mobile", r.get("alt_mobile", ""),
                    "whatsapp", r.get("whatsapp", ""), "current", r.get("current_address", ""),
                    "permanent", r.get("permanent_address", ""), "location_id", l1 + "," + l2, "isedit", "2",
                    "created_at", now(), "default_project_id", "",
                    "force_document", obj("status", doc == null ? "0" : "1", "url", doc == null ? "" : doc.url),
                    "reg_fee", new JsonArray(), "flat_location", r.get("flat_location", ""),
                    "flat_location_id", str(flatLoc, "id"), "flattype_id", r.get("flattype_id", ""), "whatsapp_done", false);
            s.list("users").add(u);
            String msg = "Dear " + name + ", your registration is successful. Your URN is " + urn
                    + ". Log in with your URN and your date of birth (" + dob + ").";
            return ok(obj("username", urn, "password", dob, "msg", msg), "Registration successful");
        });

        // ---- locations, projects, dashboard ----
        s.rest("launchedLocation", r -> {
            JsonObject u = s.user(r);
            List<String> ids = Arrays.asList(r.get("location_id", "0").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("locations")) {
                JsonObject loc = e.getAsJsonObject();
                if (!ids.contains("0") && !ids.contains(str(loc, "id"))) continue;
                JsonArray projects = new JsonArray();
                for (JsonObject p : launched(s, str(loc, "id"))) {
                    JsonObject c = copy(p, "id", "name", "area", "city", "state", "offers", "project_type", "project_image",
                            "project_desc", "project_other_detail");
                    c.addProperty("isdefault", str(u, "default_project_id"));
                    projects.add(c);
                }
                if (projects.size() == 0) continue;
                JsonObject l = copy(loc, "id", "area", "city", "state");
                l.add("projects", projects);
                out.add(l);
            }
            return ok(out);
        });
        s.rest("launchedProject", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : launched(s, r.get("location_id"))) out.add(p);
            return ok(out);
        });
        s.rest("updateDefaultProject", r -> {
            JsonObject u = s.user(r), p = s.find("projects", "id", r.get("project_id"));
            if (u == null) return failData("User not found");
            if (p == null || !"1".equals(str(p, "islaunched"))) return failData("Project not found");
            u.addProperty("default_project_id", str(p, "id"));
            return ok(obj("msg", "Default project updated successfully"));
        });
        s.rest("getProjectDetails", r -> {
            JsonObject p = s.find("projects", "id", r.get("project_id"));
            if (p == null) return fail("Project not found");
            JsonObject d = copy(p, "project_type", "timerHeader", "isdemo", "booking_status", "targetdate", "drawtargetdate",
                    "isvisible", "drawmsg", "issuccess", "demourl", "launch_date", "draw_date", "islaunched");
            d.addProperty("projectname", str(p, "name"));
            d.addProperty("locationname", str(p, "city"));
            d.addProperty("current_date", now());
            d.addProperty("imgurl", str(p, "project_image"));
            return ok(arr(d));
        });
        s.rest("getDashboard", r -> {
            JsonObject u = s.user(r), p = s.find("projects", "id", r.get("project_id"));
            if (u == null) return fail("User not found");
            boolean paid = u.getAsJsonArray("reg_fee").size() > 0;
            JsonArray tiles = new JsonArray();
            for (JsonElement e : s.list("dashboard_tiles")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("unpaid") && paid || t.has("offers") && !str(t, "offers").equals(str(p, "offers"))) continue;
                tiles.add(copy(t, "id", "header", "color", "url"));
            }
            JsonObject fd = db.getAsJsonObject("force_document"), ufd = u.getAsJsonObject("force_document");
            String status = str(ufd, "status");
            return ok(obj("dashboard", tiles, "instruction", obj("reginfo", str(db.getAsJsonObject("reg_fee"), "reginfo")),
                    "force_document", obj("is_view", fd.get("is_view"), "header", str(fd, "header"), "status", status,
                            "title", str(fd.getAsJsonObject("titles"), status)),
                    "flat_inquiry", flatInquiry(s, u)));
        });
        s.rest("getUserAllotedPlot", r -> {
            int all = 0, plots = 0, slots = 0;
            for (JsonObject a : s.where("allotments", "profile_id", r.get("profile_id", "-")))
                if (str(a, "project_id").equals(r.get("project_id"))) {
                    all++;
                    if ("plot".equals(str(a, "type"))) plots++;
                    if ("slot".equals(str(a, "type"))) slots++;
                }
            return ok(obj("total_count", all, "plot_alloted", String.valueOf(plots), "slot_registraint", String.valueOf(slots)));
        });
        s.rest("user-force-document", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail("User not found");
            Upload doc = s.upload(r, "force_document");
            if (doc == null) return fail("Please choose a file");
            u.add("force_document", obj("status", "1", "url", doc.url));
            return ok(null, "Force ID document uploaded successfully");
        });

        // ---- profile, bank, app version, logout, delete ----
        s.rest("profile", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail("User not found");
            JsonObject pd = copy(u, PROFILE);
            String[] locs = str(u, "location_id").split(",");
            for (int i = 0; i < 2; i++) pd.addProperty("location" + (i + 1), i < locs.length ? str(s.find("locations", "id", locs[i]), "state") : "");
            return ok(obj("profile_details", pd, "reg_fee", u.get("reg_fee")));
        });
        s.rest("profileEdit", r -> {
            JsonObject u = s.user(r);
            if (u == null) return failData("User not found");
            if (!"2".equals(str(u, "isedit")) && !"3".equals(str(u, "isedit"))) return failData("Your profile is locked for editing");
            String dob = r.get("dob") == null ? str(u, "dob") : dmy(r.get("dob"));
            if (dob == null) return failData("Please enter a valid date of birth");
            if (r.get("emailid") != null && !r.get("emailid").matches(EMAIL)) return failData("Please enter a valid email address");
            // the app sends the editable (alternate) number in the mobile field; the primary number is fixed
            String[][] map = {{"first_name", "username"}, {"forcename", "forcename"}, {"rank", "rank"}, {"mobile", "alt_mobile"},
                    {"emailid", "emailid"}, {"pan_no", "pan_no"}, {"father_husband_name", "father_husband_name"},
                    {"current_address", "current"}, {"permanent_address", "permanent"}};
            for (String[] m : map) if (r.get(m[0]) != null) u.addProperty(m[1], r.get(m[0]));
            u.addProperty("dob", dob);
            return ok(null, "Profile updated successfully");
        });
        s.rest("getBankAccount", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail("User not found");
            JsonArray banks = new JsonArray();
            for (JsonObject b : s.where("banks", "profile_id", str(u, "id")))
                banks.add(copy(b, "bankid", "name", "accountno", "bankname", "ifscode", "branch", "notes"));
            return ok(obj("bank_data", banks, "instruction", db.get("bank_instruction")));
        });
        s.rest("saveBankAccount", r -> {
            JsonObject u = s.user(r);
            String err = bankError(u, r);
            if (err != null) return fail(err);
            if (!s.where("banks", "profile_id", str(u, "id")).isEmpty()) return fail("A bank account is already saved, please update it");
            JsonObject b = obj("bankid", String.valueOf(s.nextId("banks", "bankid")), "profile_id", str(u, "id"));
            s.list("banks").add(bank(b, r));
            return ok(null, "Bank details saved successfully");
        });
        s.rest("updateBankAccount", r -> {
            JsonObject u = s.user(r), b = s.find("banks", "bankid", r.get("bank_id"));
            String err = bankError(u, r);
            if (err != null) return fail(err);
            if (b == null || !str(b, "profile_id").equals(str(u, "id"))) return fail("Bank account not found");
            bank(b, r);
            return ok(null, "Bank details updated successfully");
        });
        s.rest("userAppVersion", r -> {
            JsonObject u = s.user(r);
            String v = r.get("versionCode", "");
            if (u == null) return fail("User not found");
            if (!v.matches("\\d+(\\.\\d+)?")) return fail("Invalid versionCode");
            u.addProperty("app_version", v);
            return ok(obj("versionCode", v));
        });
        s.rest("logout", r -> {
            JsonObject u = s.user(r);
            if (u != null && str(u, "device_id").equals(r.get("device_id"))) u.remove("device_id");
            return ok(null, "Logged out successfully");
        });
        s.rest("account-delete", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail("User not found");
            s.list("users").remove(u);
            for (JsonObject b : s.where("banks", "profile_id", str(u, "id"))) s.list("banks").remove(b);
            return ok(null, "Account deleted successfully");
        });

        // ---- content: home, about, FAQ, booklet, IDA, Suraksha set ----
        s.rest("getTestimonial", r -> {
            JsonArray progress = new JsonArray();
            for (JsonObject p : launched(s, null))
                progress.add(obj("image", str(p, "project_image"), "project_id", str(p, "id"), "project_name", str(p, "name"),
                        "project_status_details", str(p, "status_details"), "project_other_detail", p.get("project_other_detail")));
            JsonObject fi = flatInquiry(s, s.user(r));
            return ok(obj("videos_data", db.get("testimonials"), "images_data", new JsonArray(), "project_progress", progress,
                    "flat_inquiry", copy(fi, "is_view", "icon"), "award_image", db.get("award_image")));
        });
        s.rest("getHomepage", r -> {
            JsonArray slider = new JsonArray();
            for (JsonObject p : launched(s, null))
                slider.add(obj("image", str(p, "project_image"), "project_id", str(p, "id"), "project_name", str(p, "name")));
            return ok(obj("slider_Data", slider, "videos_data", db.get("testimonials"),
                    "contents", copy(db.getAsJsonObject("about_us"), "title", "content")));
        });
        s.rest("aboutus", r -> ok(db.get("about_us")));
        s.rest("getGeneralFaq", r -> ok(db.getAsJsonObject("faqs").get("general")));
        s.rest("getBankloanFaq", r -> ok(db.getAsJsonObject("faqs").get("bank")));
        s.rest("getBooklet", r -> ok(db.get("booklet")));
        s.rest("ida", r -> ok(db.get("ida")));
        s.rest("getSurakshaSet", r -> ok(db.get("suraksha_set")));

        // ---- enquiries and Suraksha flat interest ----
        s.rest("getEnquiryType", r -> ok(obj("suject", db.get("enquiry_subjects"), "instruction", db.get("enquiry_instruction"))));
        s.rest("saveEnquiryType", r -> {
            JsonObject u = s.user(r);
            if (s.find("enquiry_subjects", "id", r.get("type")) == null) return fail("Please select a subject");
            if (r.get("note", "").trim().isEmpty()) return fail("Please enter a message");
            if (u == null && (r.get("name", "").isEmpty() || !r.get("emailid", "").matches(EMAIL) || r.get("contactno", "").length() < 10))
                return fail("Please enter your name, email id and contact number");
            s.list("enquiries").add(obj("id", s.nextId("enquiries", "id"), "profile_id", str(u, "id"), "type", r.get("type"),
                    "note", r.get("note"), "name", u == null ? r.get("name") : str(u, "username"),
                    "emailid", u == null ? r.get("emailid") : str(u, "emailid"), "contactno", u == null ? r.get("contactno") : str(u, "mobile"),
                    "created_at", now()));
            return ok(null, "Contactus Enquiry Save successfully");
        });
        s.rest("setFlatEnquiery", r -> {
            JsonObject p = s.find("projects", "id", r.get("project_id"));
            if (p == null) return fail("Project not found");
            for (String k : new String[]{"username", "email", "phone", "flattype"})
                if (r.get(k, "").isEmpty()) return fail("Please fill in " + k);
            s.list("flat_enquiries").add(obj("id", s.nextId("flat_enquiries", "id"), "project_id", str(p, "id"),
                    "profile_id", r.get("profile_id"), "urn", r.get("urn"), "username", r.get("username"), "email", r.get("email"),
                    "phone", r.get("phone"), "flattype", r.get("flattype"), "created_at", now()));
            return ok("Thank you " + r.get("username") + ", the seller of " + str(p, "name") + " will contact you soon.",
                    "Your enquiry for " + str(p, "name") + " has been sent to the seller.");
        });
        s.rest("surakshaApartmentInquiry", r -> {
            JsonObject u = s.user(r), sf = db.getAsJsonObject("suraksha_flat");
            if (u == null) return fail("User not found");
            if (s.find("flat_locations", "name", r.get("flat_location")) == null || s.find("flat_types", "name", r.get("flattype_id")) == null)
                return fail("Please select location and flat type");
            boolean done = "done".equalsIgnoreCase(r.get("whatsapp"));
            u.addProperty("flat_location", r.get("flat_location"));
            u.addProperty("flat_location_id", str(s.find("flat_locations", "name", r.get("flat_location")), "id"));
            u.addProperty("flattype_id", r.get("flattype_id"));
            u.addProperty("whatsapp_done", done || u.has("whatsapp_done") && u.get("whatsapp_done").getAsBoolean());
            return ok(obj("whatsapp_message", str(sf, "whatsapp_message") + " (" + r.get("flattype_id") + ", " + r.get("flat_location") + ")",
                    "whatsapp_number", str(sf, "whatsapp_number")), done ? "Thank you for confirming your interest on WhatsApp."
                    : "Thank you for your interest. Please confirm it on WhatsApp to get the details.");
        });
        s.rest("surakshaApartmentAppointmentInquiry", r -> {
            JsonObject u = s.user(r), fi = flatInquiry(s, u);
            if (u == null) return fail("User not found");
            if (!fi.get("appointment_status").getAsBoolean()) return fail("A site visit is not open for you");
            if (!has(fi.getAsJsonArray("appointment_dates"), "date", r.get("site_visit_date"))) return fail("Please select a valid site visit date");
            if (!has(fi.getAsJsonArray("appointment_times"), "time", r.get("site_visit_time"))) return fail("Please select a valid site visit time");
            u.add("site_visit", obj("date", r.get("site_visit_date"), "time", r.get("site_visit_time"), "flat_location", r.get("flat_location")));
            return ok(null, "Your site visit is booked for " + r.get("site_visit_date") + " at " + r.get("site_visit_time") + ".");
        });
        s.rest("whatsappOptinConsent", r -> {
            JsonObject u = s.user(r);
            if (u == null) return fail("User not found");
            for (String k : new String[]{"primary_number", "alternate_number", "whatsapp_number"})
                if (r.get(k, "").matches("\\d{10}") && s.where("whatsapp_optins", "number", r.get(k)).isEmpty())
                    s.list("whatsapp_optins").add(obj("profile_id", str(u, "id"), "number", r.get(k), "type", k, "verified", true, "created_at", now()));
            return ok(null, "WhatsApp consent saved");
        });
        s.rest("whatsappVerifiedList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("whatsapp_optins", "profile_id", r.get("profile_id", "-"))) out.add(o);
            return ok(out);
        });

        // ---- notifications ----
        s.rest("getFCMNotifications", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> list = s.where("notifications", "urn", r.get("urn", "-"));
            list.sort((a, b) -> str(b, "publishdate").compareTo(str(a, "publishdate")));
            for (JsonObject n : list) out.add(copy(n, "id", "isdelivered", "isread", "publishdate", "request_json"));
            return ok(obj("fcmData", out));
        });
        s.rest("updateFCMNotifications", r -> {
            JsonObject n = s.find("notifications", "id", r.get("id"));
            if (n == null) return fail("Notification not found");
            n.addProperty("isread", "1".equals(r.get("isread")) ? 1 : 0);
            return ok(null, "Notification updated");
        });
        s.rest("getSptUnreadMsg", r -> {
            int n = 0;
            for (JsonObject t : s.where("support_tickets", "user_urn", r.get("urn", "-"))) n += unread(s, t);
            return ok(obj("spt_count", String.valueOf(n)));
        });

        // ---- support host: bare arrays as the app reads them ----
        s.support("departments", r -> arr(s.where("support_departments", "isactive", "1").toArray(new JsonElement[0])));
        s.support("issues", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : s.where("support_issue_types", "isactive", r.get("isactive")))
                if (r.get("department_id") == null || str(i, "department_id").equals(r.get("department_id"))) out.add(i);
            return out;
        });
        s.support("tickets", r -> {
            if (r.isGet()) {
                JsonArray out = new JsonArray();
                for (JsonObject t : s.where("support_tickets", "user_urn", r.get("user_urn", "-"))) {
                    if (r.get("isactive") != null && !str(t, "isactive").equals(r.get("isactive"))) continue;
                    JsonObject c = t.deepCopy();
                    c.addProperty("spt_unread_msg", String.valueOf(unread(s, t)));
                    out.add(c);
                }
                return out;
            }
            JsonObject issue = s.find("support_issue_types", "issue_id", r.get("issue_id"));
            if (s.find("users", "urn", r.get("user_urn")) == null) return obj("msg", "Unknown user");
            if (issue == null || !str(issue, "department_id").equals(r.get("department_id"))) return obj("msg", "Please select an issue type");
            int id = Math.max(101, s.nextId("support_tickets", "ticket_id"));
            JsonObject t = obj("ticket_id", id, "department_id", issue.get("department_id"), "issue_id", issue.get("issue_id"),
                    "status", 1, "priority", Integer.parseInt(r.get("priority", "1")), "publishdate", now(), "updatedate", now(),
                    "user_urn", r.get("user_urn"), "ipaddress", "", "isactive", 1);
            s.list("support_tickets").add(t);
            return t;
        });
        s.support("threads", r -> {
            JsonObject t = s.find("support_tickets", "ticket_id", r.get("ticket_id"));
            boolean open = t != null && (str(t, "status").equals("1") || str(t, "status").equals("2"));
            if (r.isGet()) {
                JsonArray out = new JsonArray();
                for (JsonObject m : s.where("support_threads", "ticket_id", t == null ? "-" : str(t, "ticket_id")))
                    if (r.get("isactive") == null || str(m, "isactive").equals(r.get("isactive"))) out.add(chat(m));
                out.add(obj("message_able", open));
                return out;
            }
            if (t == null || !str(t, "user_urn").equals(r.get("posted_by"))) return obj("msg", "Query not found");
            if (!open) return obj("msg", "This query is closed, please raise a new query");
            Upload file = s.upload(r, "file");
            if (r.get("message", "").trim().isEmpty() && file == null) return obj("msg", "Please enter a message");
            JsonObject m = obj("thread_id", s.nextId("support_threads", "thread_id"), "ticket_id", t.get("ticket_id"),
                    "message", r.get("message", ""), "attachment", file == null ? "" : file.url, "post_type", 1,
                    "posted_by", r.get("posted_by"), "publishdate", now(), "ipaddress", "", "isactive", 1, "read", true);
            s.list("support_threads").add(m);
            t.addProperty("updatedate", now());
            return obj("data", chat(m));
        });
        s.support("threadUpdate", r -> {
            JsonObject t = s.find("support_tickets", "ticket_id", r.get("ticket_id"));
            if (t == null) return obj("msg", "Query not found");
            for (JsonObject m : s.where("support_threads", "ticket_id", str(t, "ticket_id"))) m.addProperty("read", true);
            return ok(null, "Messages marked read");
        });
    }

    private static boolean login(BackendServer s, String who, Req r) {
        JsonObject c = s.db.getAsJsonObject("credentials").getAsJsonObject(who);
        return str(c, "username").equals(r.get("username")) && str(c, "password").equals(r.get("password"));
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A date given as d-M-yyyy, normalised to dd-MM-yyyy; null if it is no real date. */
    static String dmy(String s) {
        try {
            String[] p = s.trim().split("-");
            String out = String.format("%02d-%02d-%04d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
            f.setLenient(false);
            f.parse(out);
            return p.length == 3 ? out : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static List<JsonObject> launched(BackendServer s, String locationId) {
        List<JsonObject> out = s.where("projects", "location_id", locationId);
        out.removeIf(p -> !"1".equals(str(p, "islaunched")));
        return out;
    }

    private static JsonObject flatInquiry(BackendServer s, JsonObject u) {
        JsonObject sf = s.db.getAsJsonObject("suraksha_flat");
        boolean interest = !str(u, "flat_location").isEmpty();
        boolean whatsapp = u != null && u.has("whatsapp_done") && u.get("whatsapp_done").getAsBoolean();
        boolean visit = u != null && u.has("site_visit") && u.get("site_visit").isJsonObject();
        JsonArray dates = new JsonArray(), times = new JsonArray();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < sf.get("appointment_days").getAsInt(); i++) {
            c.add(Calendar.DATE, 1);
            dates.add(obj("date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())));
        }
        for (JsonElement e : sf.getAsJsonArray("appointment_times")) times.add(obj("time", e.getAsString()));
        return obj("is_view", sf.get("banner").getAsBoolean() && !interest, "whatsapp_status", whatsapp,
                "appointment_status", interest && !visit, "flat_location", str(u, "flat_location"),
                "flat_location_id", str(u, "flat_location_id"), "flattype_id", str(u, "flattype_id"), "icon", str(sf, "icon"),
                "image", str(sf, "image"), "flat_url", str(sf, "flat_url"), "appointment_title", str(sf, "appointment_title"),
                "whatsapp_message", str(sf, "whatsapp_message"), "appointment_dates", dates, "appointment_times", times);
    }

    private static boolean has(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return true;
        return false;
    }

    private static String bankError(JsonObject u, Req r) {
        if (u == null) return "User not found";
        if (!"3".equals(str(u, "isedit"))) return "Bank details are locked for editing";
        for (String k : new String[]{"name", "accountno", "bankname", "ifscode", "branch"})
            if (r.get(k, "").trim().isEmpty()) return "Please enter " + k;
        return null;
    }

    private static JsonObject bank(JsonObject b, Req r) {
        for (String k : new String[]{"name", "accountno", "bankname", "ifscode", "branch", "notes"}) b.addProperty(k, r.get(k, ""));
        return b;
    }

    private static int unread(BackendServer s, JsonObject ticket) {
        int n = 0;
        for (JsonObject m : s.where("support_threads", "ticket_id", str(ticket, "ticket_id")))
            if (!"1".equals(str(m, "post_type")) && !m.get("read").getAsBoolean()) n++;
        return n;
    }

    private static JsonObject chat(JsonObject m) {
        return copy(m, "thread_id", "ticket_id", "message", "attachment", "post_type", "posted_by", "publishdate", "ipaddress", "isactive");
    }
}
