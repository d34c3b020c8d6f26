/*
 * Gives screens one static call per backend operation, each returning an RxJava Observable made by
 * the Retrofit store for the matching POST endpoint. The store's Observables come from Retrofit's
 * RxJava2 call adapter, so creating one sends nothing. The request goes out when a caller
 * subscribes, and each new subscription sends it again. Only updateForceDoc does work of its own
 * before delegating: it turns a file path and two strings into multipart parts. The other methods
 * differ only in which fields they forward. The helper itself keeps no state between calls.
 */
package com.elbevio.app.network_request_pojo;

import com.elbevio.app.objects.delete_account.DeleteAccountResp;
import com.elbevio.app.objects.flat_due_deposit.GetFlatDuesDepositResponse;
import com.elbevio.app.objects.flat_inquiry.resp.FlatApmtInqResp;
import com.elbevio.app.objects.flat_project_details.GetFlatProjectDetailsResponse;
import com.elbevio.app.objects.flatpaymentplan.FlatPaymentPlanResponseBean;
import com.elbevio.app.objects.force_id.GetForceIDResponse;
import com.elbevio.app.objects.get_flat_charges.GetFlatChargesResponse;
import com.elbevio.app.objects.get_flat_interior.GetFlatInteriorResponse;
import com.elbevio.app.objects.get_flat_type.GetFlatTypeResponse;
import com.elbevio.app.objects.get_floor_range.GetFloorRangeResponse;
import com.elbevio.app.objects.get_galleries_list.GenerateGalleriesListRespBean;
import com.elbevio.app.objects.get_payplan_rangev_two.PayplanRangevTwoResp;
import com.elbevio.app.objects.ida.GetIDAResponse;
import com.elbevio.app.objects.logout.GetLogOutResponse;
import com.elbevio.app.objects.resale_plot.PlotResaleResp;
import com.elbevio.app.objects.resale_plot_otp.ResaleOtpResp;
import com.elbevio.app.objects.set_flat_enquiry.SetFlatEnquiryResponse;
import com.elbevio.app.objects.suraksha_apartment.SurakshaApartmentResp;
import com.elbevio.app.objects.suraksha_apartment_inquiry.SurakshaApartmentInquiryResp;
import com.elbevio.app.objects.termcondition.TermConditionResponse;
import com.elbevio.app.objects.user_alloted_flat_detail.GetUserFlatAllotedDetailsResponse;
import com.elbevio.app.objects.user_alloted_flat_ver2.GetUserFlatAllotedDetailsVer2Response;
import com.elbevio.app.objects.whatsapp_optin_consent.WhatsappOptinConsentResponse;
import com.elbevio.app.objects.whatsapp_verified_list.WhatsAppVerifiedListResponse;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static entry points over ELBEVIORestApiStore. Each call fetches the store through
 * ELBEVIORestClient.getInstance() and passes every argument through unchanged, in the store method's
 * order. Since most parameters are Strings, a reordered argument compiles but sends the wrong
 * value under a key.
 */
public class ApiHelper {

    private static final String TAG = "ApiHelper";

    /**
     * Unlike the profile-scoped calls below, this sends no profile_id, only token, format and
     * project_id.
     */
    public static Observable<GetFlatChargesResponse> getFlatCharges(String token, String format, String project_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFlatCharges(token, format, project_id);
    }

    /**
     * getTermCondition and getFlatDetails take the same four values in the same order: token,
     * format, project_id, profile_id. They hit different endpoints and parse into different
     * response types, so swapping one call for the other still compiles.
     */
    public static Observable<TermConditionResponse> getTermCondition(String token, String format, String project_id, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getTermCondition(token, format, project_id, profile_id);
    }

    public static Observable<GetFlatProjectDetailsResponse> getFlatDetails(String token, String format, String project_id, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFlatDetails(token, format, project_id, profile_id);
    }

    /**
     * Sends no format field, and the last value goes out under the key slot_id. For example, ("t",
     * "5", "42", "3") posts token=t, project_id=5, profile_id=42, slot_id=3.
     */
    public static Observable<PayplanRangevTwoResp> getPayplanRangev2(String token, String project_id, String profile_id, String slot_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getPayplanRangev2(token, project_id, profile_id, slot_id);
    }

    /**
     * This method and performUserFlatAllotedDetailsVerTwo take identical arguments. They differ
     * only in endpoint (getUserFlatAllotedDetails versus getUserVer2FlatAllotedDetails) and in the
     * response class the body is read into.
     */
    public static Observable<GetUserFlatAllotedDetailsResponse> performUserFlatAllotedDetails(String token, String project_id, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performUserFlatAllotedDetails(token, project_id, profile_id);
    }

    public static Observable<GetUserFlatAllotedDetailsVer2Response> performUserFlatAllotedDetailsVerTwo(String token, String project_id, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performUserFlatAllotedDetailsVerTwo(token, project_id, profile_id);
    }

    /**
     * Same three fields as the allotment calls, posted to getUserFlatDuesDeposit instead.
     */
    public static Observable<GetFlatDuesDepositResponse> performFlatDueDeposit(String token, String project_id, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performFlatDueDeposit(token, project_id, profile_id);
    }

    /**
     * Posts token, profile_id and device_id to the logout endpoint. Nothing here clears local
     * session data, so that stays with whoever subscribes.
     */
    public static Observable<GetLogOutResponse> performLogOut(String token, String profile_id, String device_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performLogOut(token, profile_id, device_id);
    }

    /**
     * Posts only token and profile_id to account-delete. As with logout, any local cleanup after
     * the response is left to the subscriber.
     */
    public static Observable<DeleteAccountResp> performDelete(String token, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performDelete(token, profile_id);
    }

    public static Observable<WhatsAppVerifiedListResponse> getWhatsAppVerifiedList(String token, String format, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getWhatsAppVerifiedList(token, format, profile_id);
    }


    /**
     * getIDA and getSurakshaApartment both take only token and profile_id, posting to ida and
     * surakshaApartment respectively.
     */
    public static Observable<GetIDAResponse> getIDA(String token, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getIDA(token, profile_id);
    }

    /**
     * The order here is profile_id then project_id, the reverse of the flat calls above. The store
     * declares the same order, so values land under the right keys only if callers follow this
     * signature.
     */
    public static Observable<PlotResaleResp> getPlotResale(String token, String profile_id, String project_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getPlotResale(token, profile_id, project_id);
    }

    /**
     * Adds plot_number and auth_code to the resale pair and posts them to resaleAllotmentInquiry,
     * reading the reply as ResaleOtpResp.
     */
    public static Observable<ResaleOtpResp> getPlotResaleOtp(String token, String profile_id, String project_id, String plot_number, String auth_code) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getPlotResaleOtp(token, profile_id, project_id, plot_number ,auth_code);
    }

    public static Observable<SurakshaApartmentResp> getSurakshaApartment(String token, String profile_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getSurakshaApartment(token, profile_id);
    }

    /**
     * whatsapp is forwarded as a String, so whatever the caller puts there reaches the server
     * unchanged.
     */
    public static Observable<SurakshaApartmentInquiryResp> getSurakshaApartmentInquiry(String token, String profile_id, String flat_location, String flattype_id, String whatsapp) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getSurakshaApartmentInquiry(token,profile_id,flat_location,flattype_id,whatsapp);
    }
    /**
     * The site visit date and time are passed as preformatted Strings; nothing on this side parses
     * or checks them before they are posted.
     */
    public static Observable<FlatApmtInqResp> getFlatVisitApt(String token, String profile_id, String flat_location, String flat_location_id, String site_visit_date , String site_visit_time) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFlatVisitApt(token,profile_id,flat_location,flat_location_id,site_visit_date,site_visit_time);
    }


    /**
     * Unlike the other methods, this one builds request parts instead of forwarding its arguments,
     * because the endpoint takes a multipart body.
     */
    public static Observable<GetForceIDResponse> updateForceDoc(String forceDoc, String token, String profile_id){

        // Stays null when no path is given. Retrofit leaves out a null @Part, so the request then
        // carries only the token and profile_id parts.
        MultipartBody.Part filePart = null;

        // A null or empty path skips the file part. Any other path is used as given, with no check
        // that the file exists.
        if(forceDoc != null && !forceDoc.isEmpty()) {
            File file = new File(forceDoc);
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            // The part is named force_document and carries the file's own name; for example, a
            // path ending in id.jpg uploads with filename id.jpg.
            filePart = MultipartBody.Part.createFormData("force_document", file.getName(), requestFile);
        }

        // Token and profile_id travel as plain-text parts rather than form fields, because a
        // multipart request cannot also take @Field values.
        RequestBody tokenPart = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody profileIdPart = RequestBody.create(MediaType.parse("text/plain"), profile_id);


        return ELBEVIORestClient.getInstance().getRestAPIStore().updateForceDoc(filePart, tokenPart, profileIdPart);

    }

    /**
     * All three phone numbers are sent together, each exactly as the caller supplies it, including
     * an unused alternate number.
     */
    public static Observable<WhatsappOptinConsentResponse> getWhatsappOptinConsent(String token, String format, String profile_id, String primary_number, String alternate_number, String whatsapp_number) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getWhatsappOptinConsent(token, format, profile_id, primary_number, alternate_number, whatsapp_number);
    }

    public static Observable<GetFlatInteriorResponse> getFlatInterior(String token, String format, String project_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFlatInterior(token, format, project_id);
    }
    /**
     * getFloorRange and getFlatType each add one key after project_id: flatplan_id and urn
     * respectively.
     */
    public static Observable<GetFloorRangeResponse> getFloorRange(String token, String format, String project_id,String flatplan_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFloorRange(token, format, project_id,flatplan_id);
    }
    public static Observable<GetFlatTypeResponse> getFlatType(String token, String format, String project_id,String urn) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getFlatType(token, format, project_id,urn);
    }
    /**
     * Retrofit sends the boolean isLoged as the text true or false.
     */
    public static Observable<GenerateGalleriesListRespBean> getGalleriesList(String token, String format, String project_id,boolean isLoged) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().getGalleriesList(token, format, project_id,isLoged);
    }
    /**
     * Nine values in a fixed order, ending with flattype and urn. Swapping username, email or
     * phone would still compile and post each value under another key.
     */
    public static Observable<SetFlatEnquiryResponse> SetFlatEnquiery(String token, String format, String project_id,String profile_id,String username,String email,String phone,String flattype,String urn) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().SetFlatEnquiery(token, format, project_id,profile_id,username,email,phone,flattype,urn);
    }
    /**
     * flatplan_id and flatslot_id follow profile_id, and the request posts to getFlatPaymentplan.
     */
    public static Observable<FlatPaymentPlanResponseBean> performFlatPayment(String token, String project_id, String profile_id, String flatplan_id, String flatslot_id) {
        return ELBEVIORestClient.getInstance().getRestAPIStore().performFlatPayment(token, project_id, profile_id,flatplan_id,flatslot_id);
    }
}
