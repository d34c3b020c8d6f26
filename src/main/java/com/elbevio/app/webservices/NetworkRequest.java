/*
 * Builds and sends one HTTP call per request through Retrofit and hands the outcome to a
 * ResponseListner. callWebServices creates an OkHttp client with a header interceptor, then a
 * Retrofit instance whose base URL depends on the requested method, then an Api proxy. A long
 * if/else chain picks one Api call, taking its arguments from the caller's map, from shared
 * AppConstants objects and tokens, and from stored preferences. The Observable runs on the io
 * scheduler and delivers on the main thread, filling one ResponseDO that the listener receives
 * from onComplete or onError.
 */
package com.elbevio.app.webservices;

import android.content.Context;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.BankDO;
import com.elbevio.app.objects.ProfileDO;
import com.elbevio.app.objects.RegistrationDO;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every call made through one instance shares the context, which is used to read preferences, and
 * the listener, which gets each result; both are set only in the constructor.
 */
public class NetworkRequest {
    ResponseListner responseListner;
    Context context;

    public NetworkRequest(Context context, ResponseListner responseListner) {
        this.context = context;
        this.responseListner = responseListner;

    }

    /**
     * Starts the request named by serviceMethods and returns at once; the result reaches
     * responseListner later on the main thread. hmNameValue supplies per-call values by key, and a
     * key a branch needs but the map lacks becomes a null argument. Some branches read prebuilt
     * objects (profile, registration, bank) from AppConstants instead of the map, so those objects
     * must be set before such a call.
     */
    public void callWebServices(final ServiceMethods serviceMethods, HashMap<String, String> hmNameValue) {
        // A fresh ResponseDO per call, tagged with the method, lets one listener shared by several
        // requests tell which request a result belongs to.
        final ResponseDO responseDO = new ResponseDO();
        responseDO.setServiceMethods(serviceMethods);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Every outgoing request passes through this interceptor before it is sent.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The original request is immutable, so a modified copy is built from it.
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "application/json;charset=utf-8");

                // header() replaces any existing Content-Type rather than adding a second one,
                // then proceed() continues the chain with the rewritten request.
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });


        // A new client and Retrofit instance are built on every call, so each request gets its own
        // client carrying only this interceptor.
        OkHttpClient client = httpClient.build();

        // The base URL is looked up per method, so different endpoints can live on different
        // hosts; the Gson converter and the RxJava2 adapter let Api methods return Observables of
        // raw Retrofit responses.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServiceUrls.getInstace().getHOSTURL_BY_METHOD(serviceMethods))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();

        // The stored user id defaults to an empty string; below it only decides the true/false
        // flag passed to several content endpoints, not any request field itself.
        String USER_ID = new PreferenceUtils(context).getStringFromPreference(PreferenceUtils.USER_ID,
                "");

        Api api = retrofit.create(Api.class);
        // Stays null until the branch matching serviceMethods assigns it; it is subscribed to
        // after the chain.
        Observable<retrofit2.Response<ResponseBody>> observable = null;

        // TOKEN goes to the main content and account endpoints, HELP_TOKEN to the support ticket
        // endpoints further down.
        String TOKEN = AppConstants.getInstatnce().getTOKEN();
        String HELP_TOKEN = AppConstants.getInstatnce().getHELP_TOKEN();


        // Map values are mixed with a fixed "json" format and empty strings in unused positions;
        // the arguments are positional, so their order must match the Api declaration exactly.
        if (serviceMethods == ServiceMethods.WS_GET_CHECKSUMHASH) {
            observable = api.getChecksum(hmNameValue.get(PreferenceUtils.EMAIL),
                    hmNameValue.get(PreferenceUtils.MOBILE),
                    TOKEN, "json", "", hmNameValue.get("orderid"),
                    hmNameValue.get(PreferenceUtils.URN), "", hmNameValue.get("amount"), "", "",
                    "", hmNameValue.get("paylogid"), hmNameValue.get("paymentoption"));
        } else if (serviceMethods == ServiceMethods.WS_GET_ORDER_ID) {
            // Order id for a plot purchase; the user id comes from the map under the preference
            // key name, not from the stored USER_ID.
            observable = api.getORDERID(TOKEN, hmNameValue.get("paymentoption"),
                    hmNameValue.get("payplan"), hmNameValue.get(PreferenceUtils.USER_ID), "json",
                    hmNameValue.get("project_id"), hmNameValue.get("slot_id"),
                    hmNameValue.get("plot_id"), hmNameValue.get("other_properties"));
        } else if (serviceMethods == ServiceMethods.WS_GET_ORDER_ID_CLUB) { // GET ORDER ID FOR CLUBBING PROJECT
            // Same request shape as the plain order id, except that the last argument is the
            // isclub value instead of other_properties.
            observable = api.getORDERIDClub(TOKEN, hmNameValue.get("paymentoption"),
                    hmNameValue.get("payplan"), hmNameValue.get(PreferenceUtils.USER_ID),
                    "json", hmNameValue.get("project_id"), hmNameValue.get("slot_id"),
                    hmNameValue.get("plot_id"), hmNameValue.get("isclub"));

        } else if (serviceMethods == ServiceMethods.WS_GET_FLAT_ORDER_ID) {
            // The flat order sends the token found in the map under "token", not the shared TOKEN.
            observable = api.getOrderFlatID(hmNameValue.get("token"), hmNameValue.get("project_id"),
                    hmNameValue.get("profile_id"), hmNameValue.get("flatplan_id"),
                    hmNameValue.get("flatslot_id"), hmNameValue.get("flatinterior_id"),
                    hmNameValue.get("flatpayplan_id"), hmNameValue.get("paymentoption"),
                    hmNameValue.get("location_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_TOKEN) {
            // The token request carries fixed account values and no token, since it is what
            // obtains one.
            observable = api.getToken("YOUR_API_USERNAME", "YOUR_API_PASSWORD");
        } else if (serviceMethods == ServiceMethods.WS_APP_INFO) {
            observable = api.appInfo(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_LOGIN) {
            // Login sends the urn, the password and the device refresh token so the server can
            // link the device to the user.
            observable = api.loginUser(TOKEN, hmNameValue.get("urn"), hmNameValue.get("password"),
                    hmNameValue.get(PreferenceUtils.DEVICE_REFRESH_TOKEN));
        } else if (serviceMethods == ServiceMethods.WS_UPDATE_PROFILE) {
            // Only user_id comes from the map; every profile field is read from the ProfileDO held
            // by AppConstants, which must be set first.
            ProfileDO profileDO = AppConstants.getInstatnce().getProfileDO();
            observable = api.profileEdit(TOKEN, hmNameValue.get("user_id"), profileDO.getUsername(), profileDO.getForcename(),
                    profileDO.getRank(), profileDO.getAlt_mobile(), profileDO.getEmailid(), profileDO.getPan_no(),
                    profileDO.getFather_husband_name(),
                    profileDO.getCurrent(), profileDO.getPermanent(),
                    profileDO.getDob());
        } else if (serviceMethods == ServiceMethods.WS_GET_DOB) {
            observable = api.getDob(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_REGISTER_DEVICE) {
            // Device registration sends only the refresh token, with no TOKEN.
            observable = api.saveDevice((hmNameValue.get(PreferenceUtils.DEVICE_REFRESH_TOKEN)));
        } else if (serviceMethods == ServiceMethods.WS_LOCATIONS) {
            observable = api.getLocations(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_REGISTRATION) {
            //creating request body for file
            RegistrationDO registrationDO = AppConstants.getInstatnce().getRegistrationDO();
            MultipartBody.Part fileToUpload = null;
            // The document part is optional: when force_document is null or empty, fileToUpload
            // stays null and is passed to register unchanged.
            if (registrationDO.force_document != null && !registrationDO.force_document.isEmpty()) {
                File file = new File(registrationDO.force_document);
                RequestBody requestBody = RequestBody.create(MediaType.parse("*"), file);
                fileToUpload = MultipartBody.Part.createFormData("force_document", file.getName(), requestBody);
            }


            //creating request body for other parameters
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), TOKEN);
            RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), registrationDO.first_name);
            RequestBody forcenumber = RequestBody.create(MediaType.parse("text/plain"), registrationDO.forcenumber);
            RequestBody location1 = RequestBody.create(MediaType.parse("text/plain"), registrationDO.location1);
            RequestBody location2 = RequestBody.create(MediaType.parse("text/plain"), registrationDO.location2);
            RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), registrationDO.dob);
            RequestBody father_husband_name = RequestBody.create(MediaType.parse("text/plain"), registrationDO.father_husband_name);
            RequestBody emailid = RequestBody.create(MediaType.parse("text/plain"), registrationDO.emailid);
            RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), registrationDO.mobile);
            RequestBody alt_mobile = RequestBody.create(MediaType.parse("text/plain"), registrationDO.alt_mobile);
            RequestBody whatsapp = RequestBody.create(MediaType.parse("text/plain"), registrationDO.whatsapp);
            RequestBody forcename = RequestBody.create(MediaType.parse("text/plain"), registrationDO.forcename);

            RequestBody rank = RequestBody.create(MediaType.parse("text/plain"), registrationDO.rank);
            RequestBody pan_no = RequestBody.create(MediaType.parse("text/plain"), registrationDO.pan_no);
            RequestBody current_address = RequestBody.create(MediaType.parse("text/plain"), registrationDO.current_address);
            RequestBody permanent_address = RequestBody.create(MediaType.parse("text/plain"), registrationDO.permanent_address);
            RequestBody flat_location = RequestBody.create(MediaType.parse("text/plain"), registrationDO.flat_location);
            RequestBody flattype_id = RequestBody.create(MediaType.parse("text/plain"), registrationDO.flattype_id);

            // Parts are positional; the order here must match the register declaration in Api.
            observable = api.register(fileToUpload, token, first_name, forcenumber, location1, location2,
                    dob, father_husband_name, emailid, mobile, alt_mobile, whatsapp,
                    forcename, rank, pan_no, current_address, permanent_address, flat_location,
                    flattype_id);

        } else if (serviceMethods == ServiceMethods.WS_GET_PURCHASEOPTION) {
            observable = api.getPurchaseOption(TOKEN, hmNameValue.get("format"), hmNameValue.get("project_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_BANK_ACCOUNT) {
            observable = api.getBankAccount(TOKEN, hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_SAVE_BANK_ACCOUNT) {
            // Saving bank details reads every field from the BankDO in AppConstants; only user_id
            // comes from the map.
            BankDO bankDO = AppConstants.getInstatnce().getBankDO();
            observable = api.saveBankAccount(TOKEN, hmNameValue.get("user_id"), bankDO.getName(), bankDO.getAccountno(),
                    bankDO.getBankname(), bankDO.getIfscode(), bankDO.getBranch(),
                    bankDO.getNotes());
        } else if (serviceMethods == ServiceMethods.WS_UPDATE_BANK_ACCOUNT) {
            // The update differs from the save only by also sending the bank id taken from the
            // same BankDO.
            BankDO bankDO = AppConstants.getInstatnce().getBankDO();
            observable = api.updateBankAccount(TOKEN, bankDO.getBankid(), hmNameValue.get("user_id"), bankDO.getName(), bankDO.getAccountno(),
                    bankDO.getBankname(), bankDO.getIfscode(), bankDO.getBranch(),
                    bankDO.getNotes());
        } else if (serviceMethods == ServiceMethods.WS_PAY_ENROLMENT_FEE) {
            observable = api.payEnrolmentFee(TOKEN, hmNameValue.get("user_id"), hmNameValue.get("project_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PROJECT_MAP_DETAILS) {
            observable = api.getProjectMapDetails(TOKEN, hmNameValue.get("project_id"), (hmNameValue.get("user_id")));
        } else if (serviceMethods == ServiceMethods.WS_GET_SLOT_RANGE) {
            observable = api.getSlotRange(TOKEN, hmNameValue.get("project_id"), (hmNameValue.get("user_id")));
        } else if (serviceMethods == ServiceMethods.WS_GET_USER_ALLOTED_PLOT) {
            observable = api.getUserAllotedPlot(TOKEN, hmNameValue.get("project_id"), (hmNameValue.get("user_id")));
        } else if (serviceMethods == ServiceMethods.WS_GET_PROJECT_LOCATION_NEWS) {
            // The flag is true only when a user id is stored: USER_ID "" gives false, "42" gives
            // true.
            observable = api.getProjectLocationNews(TOKEN, hmNameValue.get("project_id"), !StringUtils.isEmpty(USER_ID));
        } else if (serviceMethods == ServiceMethods.WS_GET_DASHBOARD) {
            observable = api.getDashboard(TOKEN, hmNameValue.get("project_id"), (hmNameValue.get("user_id")));
        } else if (serviceMethods == ServiceMethods.WS_PROFILE) {
            observable = api.getProfileDetails(TOKEN, (hmNameValue.get("user_id")));
        } else if (serviceMethods == ServiceMethods.WS_USER_APP_VERSION) {
            observable = api.getAppVersionDetails(TOKEN, hmNameValue.get("user_id"), hmNameValue.get("versionCode"));
        } else if (serviceMethods == ServiceMethods.WS_PROJECT_STATUS_LOGO) {
            // project_id must be present in the map, since equalsIgnoreCase is called on it. The
            // flag is false when no user id is stored or project_id is "0": USER_ID "42" with
            // project_id "7" gives true; with project_id "0" it gives false.
            observable = api.getProjectStatusLogo(TOKEN, hmNameValue.get("project_id"), !(StringUtils.isEmpty(USER_ID) || hmNameValue.get("project_id").equalsIgnoreCase("0")));
        } else if (serviceMethods == ServiceMethods.WS_GET_NOTIFICATION) {
            // Notifications are fetched by the urn stored in the map under the preference key
            // name.
            observable = api.getFcmNotification(TOKEN, hmNameValue.get(PreferenceUtils.URN));
        } else if (serviceMethods == ServiceMethods.WS_SEND_SMS) {
            // The SMS call passes fixed account values and sender id plus two fixed option
            // strings; only the phone number and the message come from the map.
            observable = api.sendSMS("YOUR_SMS_USERNAME", "YOUR_SMS_PASSWORD", hmNameValue.get("phone_no"), "YOUR_SENDER_ID", hmNameValue.get("message"), "0", "2");
        } else if (serviceMethods == ServiceMethods.WS_UPDATE_NOTIFICATION) {
            observable = api.updateFcmNotification(TOKEN, "json", hmNameValue.get("noti_id"), hmNameValue.get("read"));
        } else if (serviceMethods == ServiceMethods.WS_GET_SUPPORT_TOTAL_NOTIF) {
            observable = api.getTotalSuptNotification(TOKEN, hmNameValue.get("urn"));
        } else if (serviceMethods == ServiceMethods.WS_UPDATE_SUPT_NOTIFICATION) {
            // Marking a support ticket as read uses HELP_TOKEN and the ticket id.
            observable = api.updateSuptNotification(HELP_TOKEN, hmNameValue.get("ticket_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PROJECT_CATEGORY_IMG) {
            // Same logged-in flag as above: true only when a user id is stored.
            observable = api.getProjectCategoryImg(TOKEN, hmNameValue.get("project_id"), !(StringUtils.isEmpty(USER_ID)));
        } else if (serviceMethods == ServiceMethods.WS_GET_DOWNLOAD_DOC) {
            observable = api.getDownloadDocument(TOKEN, "json", hmNameValue.get("project_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PROJECT_GALLERIES) {
            // The gallery is selected by the map key "CategoryId", written with capitals, unlike
            // the other keys.
            observable = api.getProjectGalleries(TOKEN, hmNameValue.get("CategoryId"), !(StringUtils.isEmpty(USER_ID)));
        } else if (serviceMethods == ServiceMethods.WS_GET_ELBEVIO_ANNOUNCEMENTS) {
            observable = api.getabsayAnnouncements(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_HOME_PAGE) {
            observable = api.getHomepage(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_TESTIMONIAL) {
            // The logged-in flag is fixed to false here, whatever USER_ID holds.
            observable = api.getTestimonial(TOKEN, hmNameValue.get("user_id"), false);
        } else if (serviceMethods == ServiceMethods.WS_ABOUT_US) {
            observable = api.aboutUs(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_SURAKSHA_SET) {
            observable = api.getSurakshaSet(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_BOOKLET) {
            observable = api.getBooklet(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_DOWNLOAD_FILE) {
            // The map's url value is passed to downloadFile, while the Retrofit base URL still
            // comes from the method lookup above.
            observable = api.downloadFile(hmNameValue.get("url"));
        } else if (serviceMethods == ServiceMethods.WS_GET_GENERAL_FAQ) {
            observable = api.getGeneralFaq(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_BANK_LOAN_FAQ) {
            observable = api.getBankloanFaq(TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_FLAT_PROJECT_DETAILS) {
            observable = api.getFlatProjectDetails(TOKEN, "json", hmNameValue.get("project_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_PROJECT_DETAIL) {
            observable = api.projectDetail(TOKEN, hmNameValue.get("project_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_BLOCK) {
            observable = api.getBlock(TOKEN, hmNameValue.get("project_id"), hmNameValue.get("slot_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_USER_DUES_DEPOSIT) {
            observable = api.getUserDuesDeposit(TOKEN, hmNameValue.get("user_id"), hmNameValue.get("project_id"));
        } else if (serviceMethods == ServiceMethods.WS_PGRESPONSE) {
            observable = api.uploadPGResponse(TOKEN, hmNameValue.get("pgresponse"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PLOTS) {
            observable = api.getPlots(TOKEN, hmNameValue.get("project_id"), hmNameValue.get("slot_id"), hmNameValue.get("block_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PLOT_DETAILS) {
            observable = api.getPlotDetails(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("slot_id"), hmNameValue.get("block_id"), hmNameValue.get("plot_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_PAYPLAN) {
            observable = api.getPayPlan(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("slot_id"), hmNameValue.get("block_id"),
                    hmNameValue.get("plot_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_CORPORATE_PLOT) {
            observable = api.getCorporatePlot(TOKEN, hmNameValue.get("project_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_CORPORATE_PLOT_DETAILS) {
            observable = api.getCorporatePlotDetails(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("slot_id"), hmNameValue.get("block_id"), hmNameValue.get("plot_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_CORPORATE_PLOT_PAY_PLAN) {
            observable = api.getCorporatePayplan(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("slot_id"), hmNameValue.get("plot_id"),
                    hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_USER_ALLOTED_PLOT_DETAILS) {
            observable = api.getUserAllotedPlotDetails(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_SLOT_PAY_PLAN_RANGE) {
            observable = api.getSlotPayplanRange(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("user_id"), hmNameValue.get("slot_id"));
        } else if (serviceMethods == ServiceMethods.WS_SET_SLOT_ENQUIRY) {
            observable = api.setSlotEnquiry(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("user_id"), hmNameValue.get("slot_id"));
        } else if (serviceMethods == ServiceMethods.WS_SET_HOLD_PLOT) {
            observable = api.setHoldPLot(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("plot_number"), hmNameValue.get("plot_id"),
                    hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_SET_REALSE_HOLD_PLOT) {
            observable = api.setRealseHoldPLot(TOKEN, hmNameValue.get("project_id"),
                    hmNameValue.get("plot_number"), hmNameValue.get("plot_id"),
                    hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_ENQUIRY_TYPE) {
            observable = api.getEnquiryType(TOKEN, hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_SAVE_ENQUIRY_TYPE) {
            // The enquiry type is always sent as "1"; the name, email and contact number come from
            // the map.
            observable = api.saveEnquiryType(TOKEN, hmNameValue.get("user_id"), "1",
                    hmNameValue.get("note"), hmNameValue.get("name"), hmNameValue.get("email_id"),
                    hmNameValue.get("contact_number"));
        } else if (serviceMethods == ServiceMethods.WS_SAVE_ENQUIRY_TYPE_USER) {
            // A logged-in user's enquiry sends the chosen subject_id in place of contact details.
            observable = api.saveEnquiryTypeUser(TOKEN, hmNameValue.get("user_id"),
                    hmNameValue.get("subject_id"), hmNameValue.get("note"));
        } else if (serviceMethods == ServiceMethods.WS_GET_USER_PLOT_PAY_HISTORY) {
            observable = api.getUserPlotPayHistory(TOKEN, hmNameValue.get("user_id"),
                    hmNameValue.get("project_id"), hmNameValue.get("plot_id"));
        } else if (serviceMethods == ServiceMethods.WS_LAUNCHED_LOCATION) {
            observable = api.launchedLocation(TOKEN, hmNameValue.get("location_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_LAUNCHED_PROJECT) {
            observable = api.launchedProject(TOKEN, hmNameValue.get("location_id"));
        } else if (serviceMethods == ServiceMethods.WS_UPDATE_DEFAULT_PROJECT) {
            observable = api.updateDefaultProject(TOKEN, hmNameValue.get("user_id"), hmNameValue.get("project_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_DEFAULT_PROJECT) {
            observable = api.getDefaultProject(TOKEN, hmNameValue.get("project_id"), hmNameValue.get("user_id"));
        } else if (serviceMethods == ServiceMethods.WS_GET_NEW_ISSUE) {
            // Support endpoints from here on authenticate with HELP_TOKEN and most pass a fixed
            // "1" argument.
            observable = api.getNewIssue(HELP_TOKEN);
        } else if (serviceMethods == ServiceMethods.WS_GET_PAST_ISSUE) {
            observable = api.getPastIssue(HELP_TOKEN, hmNameValue.get("urn"), "1");
        } else if (serviceMethods == ServiceMethods.WS_GET_NEW_ISSUE_DETAILS) {
            // Only the presence of the all_issue_type key matters, not its value: a map holding
            // all_issue_type="" still takes the all-issues call and ignores department_id.
            if (hmNameValue.containsKey("all_issue_type")) {
                observable = api.getAllIssue(HELP_TOKEN, "1");
            } else {
                observable = api.getNewIssueDetail(HELP_TOKEN, hmNameValue.get("department_id"), "1");
            }
        } else if (serviceMethods == ServiceMethods.WS_GET_PAST_ISSUE_DISCUSSIONS) {
            observable = api.getPastIssueDiscussions(HELP_TOKEN, hmNameValue.get("ticket_id"), "1");
        } else if (serviceMethods == ServiceMethods.WS_GET_PAST_ISSUE_SEND) {
            // plain message without a file, multipart request with an attachment
            if (hmNameValue.get("filepath").equalsIgnoreCase("")) {
                observable = api.sendMessage(HELP_TOKEN, hmNameValue.get("ticket_id"), "1",
                        hmNameValue.get("note"), hmNameValue.get("urn"),
                        Utils.getCurrentDate(), "1");
            } else {
                // The multipart variant wraps the same values as the plain call, in the same
                // order, as text parts, plus the file part built by prepareFilePart.
                observable = api.sendMessage(prepareFilePart("file",
                        hmNameValue.get("filepath")), getRequestBody(HELP_TOKEN),
                        getRequestBody(hmNameValue.get("ticket_id")),
                        getRequestBody("1"), getRequestBody(hmNameValue.get("note")),
                        getRequestBody(hmNameValue.get("urn")),
                        getRequestBody(Utils.getCurrentDate()),
                        getRequestBody("1"));

            }
        } else if (serviceMethods == ServiceMethods.WS_CREATE_TICKET) {
            // A new ticket sends department, issue, urn, priority, status and update date from the
            // map, with a fixed "1" last.
            observable = api.createTicket(HELP_TOKEN, hmNameValue.get("department_id"),
                    hmNameValue.get("issue_id"),
                    hmNameValue.get("urn"),
                    hmNameValue.get("priority"), hmNameValue.get("status"),
                    hmNameValue.get("updatedate"), "1");

        } else if (serviceMethods == ServiceMethods.WS_CREATE_HELP_TOKEN) {
            // The help token is fetched with fixed account values, like the main token request.
            observable = api.createHelpToken("YOUR_API_USERNAME", "YOUR_HELP_PASSWORD");
        }
        // Network work runs on the io scheduler and callbacks on the main thread, so the listener
        // may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<retrofit2.Response<ResponseBody>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // onNext only fills responseDO and does not notify; the listener is called
                    // from onComplete, which follows the single response, or from onError.
                    @Override
                    public void onNext(retrofit2.Response<ResponseBody> responseBodyResponse) {
                        try {
                            // A response with a body is treated as success. Otherwise the error
                            // body is read.
                            if (responseBodyResponse != null && responseBodyResponse.body() != null) {
                                // body().string() consumes the body, so it can be read only once.
                                // Each &quot; becomes a double quote: &quot;ok&quot; comes out as
                                // "ok".
                                String response = responseBodyResponse.body().string().replace("&quot;", "\"");
                                // On success the HTTP status goes into code, while errors use
                                // errorCode.
                                responseDO.setError(false);
                                responseDO.setResponse(response);
                                responseDO.setCode(responseBodyResponse.raw().code());
                            } else if (responseBodyResponse.errorBody() != null) {
                                // Any status without a success body sets the error flag and keeps
                                // the server's error text as the response, so the listener can
                                // show or parse it.
                                responseDO.setError(true);
                                responseDO.setErrorCode(responseBodyResponse.raw().code());
                                responseDO.setResponse(responseBodyResponse.errorBody().string());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures that produce no HTTP response at all end here instead of in onNext;
                    // onComplete is not called afterwards, so the listener is notified here
                    // instead.
                    @Override
                    public void onError(Throwable e) {
                        responseDO.setError(true);
                        // The exception's message becomes the response text, with a fixed fallback
                        // when e is null.
                        responseDO.setResponse("" + (e != null ? e.getMessage() : "Something went wrong."));
                        responseListner.onResponseReceived(responseDO);
                    }

                    @Override
                    public void onComplete() {
                        responseListner.onResponseReceived(responseDO);
                    }
                });
    }

    /**
     * Wraps the file at filepath as a multipart/form-data part that carries the file's own name as
     * its filename; the part returned is always named "file".
     */
    private MultipartBody.Part prepareFilePart(String partName, String filepath) {
        File file = new File(filepath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart ticket message fields.
     */
    private RequestBody getRequestBody(String string) {
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }

}
