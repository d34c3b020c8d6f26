/*
 * Declares to Retrofit the backend's POST endpoints and the key each value is sent under. Each
 * method becomes an HTTP call whose path is resolved against the base URL of the Retrofit instance
 * that creates this interface. Every method except updateForceDoc sends a form-urlencoded body
 * keyed by its @Field names; updateForceDoc sends a multipart body. Each method returns an
 * Observable that performs the request on subscription and emits the parsed response. The
 * interface is package-private, and ApiHelper in this package reaches it through the shared rest
 * client.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

interface ELBEVIORestApiStore {
    @FormUrlEncoded
    @POST("getFlatCharges")
    Observable<GetFlatChargesResponse> getFlatCharges(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id
    );

    /**
     * Same field set as getFlatProjectDetails below; only the path and response type differ.
     */
    @FormUrlEncoded
    @POST("getTermsAndConditions")
    Observable<TermConditionResponse> getTermCondition(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id
    );

    @FormUrlEncoded
    @POST("getFlatProjectDetails")
    Observable<GetFlatProjectDetailsResponse> getFlatDetails(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id
    );

    /**
     * The boolean is form-encoded as its string value, so the body holds isLoged=true or
     * isLoged=false. The key spelling must match the server's exactly.
     */
    @FormUrlEncoded
    @POST("getGalleriesList")
    Observable<GenerateGalleriesListRespBean> getGalleriesList(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("isLoged") boolean isLoged
    );

    @FormUrlEncoded
    @POST("getUserFlatAllotedDetails")
    Observable<GetUserFlatAllotedDetailsResponse> performUserFlatAllotedDetails(
            @Field("token") String token,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id
    );

    /**
     * The path getUserVer2FlatAllotedDetails selects the second response layout; the fields are
     * identical to the method above.
     */
    @FormUrlEncoded
    @POST("getUserVer2FlatAllotedDetails")
    Observable<GetUserFlatAllotedDetailsVer2Response> performUserFlatAllotedDetailsVerTwo(
            @Field("token") String token,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id
    );

    /**
     * Same three fields as the allotment calls, under the path getUserFlatDuesDeposit.
     */
    @FormUrlEncoded
    @POST("getUserFlatDuesDeposit")
    Observable<GetFlatDuesDepositResponse> performFlatDueDeposit(
            @Field("token") String token,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id
    );

    /**
     * The order is profile_id then project_id. On the wire each value is keyed, but ApiHelper
     * relies on this order positionally.
     */
    @FormUrlEncoded
    @POST("resaleUserAllotmentPayHistory")
    Observable<PlotResaleResp> getPlotResale(
            @Field("token") String token,
            @Field("profile_id") String profile_id,
            @Field("project_id") String project_id
    );

    /**
     * The request adds plot_number and auth_code to the resale pair, and the reply is read as
     * ResaleOtpResp.
     */
    @FormUrlEncoded
    @POST("resaleAllotmentInquiry")
    Observable<ResaleOtpResp> getPlotResaleOtp(
            @Field("token") String token,
            @Field("profile_id") String profile_id,
            @Field("project_id") String project_id,
            @Field("plot_number") String plot_number,
            @Field("auth_code") String auth_code
    );

    /**
     * Lists WhatsApp-verified entries for a profile, sending token, format and profile_id.
     */
    @FormUrlEncoded
    @POST("whatsappVerifiedList")
    Observable<WhatsAppVerifiedListResponse> getWhatsAppVerifiedList(
            @Field("token") String token,
            @Field("format") String format,
            @Field("profile_id") String profile_id
    );

    @FormUrlEncoded
    @POST("getFlatPaymentplan")
    Observable<FlatPaymentPlanResponseBean> performFlatPayment(
            @Field("token") String token,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id,
            @Field("flatplan_id") String flatplan_id,
            @Field("flatslot_id") String flatslot_id
    );

    /**
     * The path ends in v2, and the last key is slot_id, not flatslot_id as in getFlatPaymentplan.
     */
    @FormUrlEncoded
    @POST("getPayplanRangev2")
    Observable<PayplanRangevTwoResp> getPayplanRangev2(
            @Field("token") String token,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id,
            @Field("slot_id") String slot_id
    );

    /**
     * This path contains a hyphen, unlike the camel-case paths elsewhere, and must be written
     * exactly so.
     */
    @FormUrlEncoded
    @POST("account-delete")
    Observable<DeleteAccountResp> performDelete(
            @Field("token") String token,
            @Field("profile_id") String profile_id
    );

    /**
     * device_id is the only field beyond the token and profile pair.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<GetLogOutResponse> performLogOut(
            @Field("token") String token,
            @Field("profile_id") String profile_id,
            @Field("device_id") String device_id
    );

    /**
     * Takes only token and profile_id, like surakshaApartment below.
     */
    @FormUrlEncoded
    @POST("ida")
    Observable<GetIDAResponse> getIDA(
            @Field("token") String token,
            @Field("profile_id") String profile_id
    );

    @FormUrlEncoded
    @POST("surakshaApartment")
    Observable<SurakshaApartmentResp> getSurakshaApartment(
            @Field("token") String token,
            @Field("profile_id") String profile_id
    );

    /**
     * flattype_id and whatsapp follow flat_location; all five values are Strings.
     */
    @FormUrlEncoded
    @POST("surakshaApartmentInquiry")
    Observable<SurakshaApartmentInquiryResp> getSurakshaApartmentInquiry(
            @Field("token") String token,
            @Field("profile_id") String profile_id,
            @Field("flat_location") String flat_location,
            @Field("flattype_id") String flattype_id,
            @Field("whatsapp") String whatsapp
    );

    /**
     * The site visit date and time are sent as Strings under separate keys, with no format
     * enforced here.
     */
    @FormUrlEncoded
    @POST("surakshaApartmentAppointmentInquiry")
    Observable<FlatApmtInqResp> getFlatVisitApt(
            @Field("token") String token,
            @Field("profile_id") String profile_id,
            @Field("flat_location") String flat_location,
            @Field("flat_location_id") String flat_location_id,
            @Field("site_visit_date") String site_visit_date,
            @Field("site_visit_time") String site_visit_time
    );

    @Multipart
    @POST("user-force-document")
    public Observable<GetForceIDResponse> updateForceDoc(@Part MultipartBody.Part file, @Part("token") RequestBody token, @Part("profile_id") RequestBody profile_id);

    /**
     * Sends three separate phone number keys. Each value is form-encoded, so a leading + goes out
     * as %2B.
     */
    @FormUrlEncoded
    @POST("whatsappOptinConsent")
    public Observable<WhatsappOptinConsentResponse> getWhatsappOptinConsent(
            @Field("token") String token,
            @Field("format") String format,
            @Field("profile_id") String profile_id,
            @Field("primary_number") String primary_number,
            @Field("alternate_number") String alternate_number,
            @Field("whatsapp_number") String whatsapp_number);

    /**
     * Needs only token, format and project_id, like getFlatCharges.
     */
    @FormUrlEncoded
    @POST("getFlatInterior")
    Observable<GetFlatInteriorResponse> getFlatInterior(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id
    );

    /**
     * flatplan_id narrows the floor range to one flat plan.
     */
    @FormUrlEncoded
    @POST("getFloorRange")
    Observable<GetFloorRangeResponse> getFloorRange(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("flatplan_id") String flatplan_id
    );

    /**
     * urn is the only key beyond the project trio.
     */
    @FormUrlEncoded
    @POST("getFlatType")
    Observable<GetFlatTypeResponse> getFlatType(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("urn") String urn
    );

    /**
     * The path keeps the spelling setFlatEnquiery, which must match the server. The nine keys
     * include username, email and phone.
     */
    @FormUrlEncoded
    @POST("setFlatEnquiery")
    Observable<SetFlatEnquiryResponse> SetFlatEnquiery(
            @Field("token") String token,
            @Field("format") String format,
            @Field("project_id") String project_id,
            @Field("profile_id") String profile_id,
            @Field("username") String username,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("flattype") String flattype,
            @Field("urn") String urn
    );


}
