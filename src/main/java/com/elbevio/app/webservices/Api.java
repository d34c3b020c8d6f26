/*
 * Declares the app's HTTP endpoints as a Retrofit interface: a Retrofit instance builds the
 * implementation, and each method becomes one request against that instance's base URL. Most
 * methods POST url-encoded form fields, some GET with query parameters, two send multipart bodies,
 * and one streams from a caller-supplied URL. Every method returns an RxJava 2 Observable of
 * Response<ResponseBody>, so the Retrofit instance needs an RxJava 2 call adapter, and callers
 * parse the raw body themselves. Most calls carry a token field, and several share one path, told
 * apart only by the keys they send.
 */
package com.elbevio.app.webservices;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each Observable is cold: nothing is sent until subscription, and every further subscription
 * sends the request again, so subscribing twice makes two requests. Because the result is wrapped
 * in Response, HTTP error statuses arrive as normal emissions and only transport failures reach
 * onError. Callers must check isSuccessful() and close the ResponseBody, since no converter reads
 * it here.
 */
public interface Api {

    /**
     * The token, the credentials and device_id go out as one url-encoded body. Retrofit leaves out
     * any field whose argument is null, so a null device_id gives a body with no device_id key at
     * all rather than an empty value.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Response<ResponseBody>> loginUser(@Field("token") String token,
                                                 @Field("username") String username,
                                                 @Field("password") String password,
                                                 @Field("device_id") String device_id);
    /**
     * The first argument, though named token, is sent as the username field. This method and
     * createHelpToken below post the same two fields to the same path, so they build identical
     * requests, and only the call site tells them apart.
     */
    @FormUrlEncoded
    @POST("gettoken")
    Observable<Response<ResponseBody>> getToken(@Field("username") String token,
                                                @Field("password") String password);
    @FormUrlEncoded
    @POST("gettoken")
    Observable<Response<ResponseBody>> createHelpToken(@Field("username") String token,
                                                       @Field("password") String password);

    /**
     * One of the few calls that sends no token, only device_id.
     */
    @FormUrlEncoded
    @POST("installApp")
    Observable<Response<ResponseBody>> saveDevice(@Field("device_id") String device_id);

    /**
     * Token-only POSTs like this one send a body with a single field. The reply is passed through
     * unparsed, so its shape is whatever the server returns.
     */
    @FormUrlEncoded
    @POST("location")
    Observable<Response<ResponseBody>> getLocations(@Field("token") String token);

    @FormUrlEncoded
    @POST("getDob")
    Observable<Response<ResponseBody>> getDob(@Field("token") String token);

    @FormUrlEncoded
    @POST("appInfo")
    Observable<Response<ResponseBody>> appInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("launchedLocation")
    Observable<Response<ResponseBody>> launchedLocation(@Field("token") String token,
                                                        @Field("location_id") String location_id,
                                                        @Field("profile_id") String profile_id);
    /**
     * The method name differs from its path: it posts to getProjectDetails with a profile_id. It
     * is a different request from projectDetail below, which posts to projectdetail and sends no
     * profile_id.
     */
    @FormUrlEncoded
    @POST("getProjectDetails")
    Observable<Response<ResponseBody>> getDefaultProject(@Field("token") String token,
                                                         @Field("project_id") String project_id,
                                                         @Field("profile_id") String profile_id);

    /**
     * Takes a location_id, not a project_id, even though the path names projects.
     */
    @FormUrlEncoded
    @POST("launchedProject")
    Observable<Response<ResponseBody>> launchedProject(@Field("token") String token,
                                                       @Field("location_id") String location_id);

    @FormUrlEncoded
    @POST("projectdetail")
    Observable<Response<ResponseBody>> projectDetail(@Field("token") String token,
                                                     @Field("project_id") String project_id);

    @FormUrlEncoded
    @POST("getHomepage")
    Observable<Response<ResponseBody>> getHomepage(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSurakshaSet")
    Observable<Response<ResponseBody>> getSurakshaSet(@Field("token") String token);

    /**
     * Retrofit turns the boolean into the text true or false before url-encoding it, so the server
     * receives testimonialWithImage=true or testimonialWithImage=false.
     */
    @FormUrlEncoded
    @POST("getTestimonial")
    Observable<Response<ResponseBody>> getTestimonial(@Field("token") String token,
                                                      @Field("profile_id") String profile_id,
                                                      @Field("testimonialWithImage") boolean img);

    @FormUrlEncoded
    @POST("aboutus")
    Observable<Response<ResponseBody>> aboutUs(@Field("token") String token);
    @FormUrlEncoded
    @POST("getGeneralFaq")
    Observable<Response<ResponseBody>> getGeneralFaq(@Field("token") String token);

    @FormUrlEncoded
    @POST("getBankloanFaq")
    Observable<Response<ResponseBody>> getBankloanFaq(@Field("token") String token);

    @FormUrlEncoded
    @POST("getabsayAnnouncements")
    Observable<Response<ResponseBody>> getabsayAnnouncements(@Field("token") String token);

    @FormUrlEncoded
    @POST("getBooklet")
    Observable<Response<ResponseBody>> getBooklet(@Field("token") String token);

    /**
     * format, project_id and profile_id are sent exactly as passed. Unlike downloadFile, this
     * response is not marked streaming, so Retrofit buffers the whole body in memory before
     * emitting it.
     */
    @FormUrlEncoded
    @POST("getDownloadDocument")
    Observable<Response<ResponseBody>> getDownloadDocument(@Field("token") String token,
                                                           @Field("format") String format,
                                                           @Field("project_id") String project_id,
                                                           @Field("profile_id") String profile_id);

    /**
     * GET calls put their arguments in the query string instead of a body. getNewIssueDetail uses
     * this same path and adds department_id. Retrofit drops a null query value, so calling
     * getNewIssueDetail with a null department_id produces exactly this request,
     * issues?token=…&isactive=….
     */
    @GET("issues")
    Observable<Response<ResponseBody>> getAllIssue(@Query("token") String token,
                                                   @Query("isactive") String isactive);

    /**
     * Lists entries under tickets with GET. createTicket posts to the same path, so only the HTTP
     * method separates listing from creating.
     */
    @GET("tickets")
    Observable<Response<ResponseBody>> getPastIssue(@Query("token") String token,
                                                    @Query("user_urn") String user_urn,
                                                    @Query("isactive") String isactive);

    /**
     * Despite its name, this requests the departments path with only the token.
     */
    @GET("departments")
    Observable<Response<ResponseBody>> getNewIssue(@Query("token") String token);

    @GET("issues")
    Observable<Response<ResponseBody>> getNewIssueDetail(@Query("token") String token,
                                                         @Query("department_id") String department_id,
                                                         @Query("isactive")String isactive );

    /**
     * All eight values are plain strings chosen by the caller, including priority, status,
     * updatedate and isactive. Nothing here formats dates or checks values, so updatedate goes out
     * exactly as the caller wrote it.
     */
    @FormUrlEncoded
    @POST("tickets")
    Observable<Response<ResponseBody>> createTicket(@Field("token")String token,
                                                    @Field("department_id")String department_id,
                                                    @Field("issue_id")String issue_id,
                                                    @Field("user_urn")String user_urn,
                                                    @Field("priority")String priority,
                                                    @Field("status")String status,
                                                    @Field("updatedate")String updatedate,
                                                    @Field("isactive")String isactive );

    /**
     * Lists posts under threads for one ticket_id. Both sendMessage overloads post to the same
     * path.
     */
    @GET("threads")
    Observable<Response<ResponseBody>> getPastIssueDiscussions(@Query("token") String token,
                                                               @Query("ticket_id") String ticket_id,
                                                               @Query("isactive") String isactive);

    /**
     * This is the text-only form of posting to threads. Java picks between the two sendMessage
     * overloads by argument types: seven Strings select this one, and a MultipartBody.Part
     * followed by seven RequestBody values select the multipart one.
     */
    @FormUrlEncoded
    @POST("threads")
    Observable<Response<ResponseBody>> sendMessage(
                                                      @Field("token") String token,
                                                      @Field("ticket_id") String ticket_id,
                                                      @Field("post_type") String post_type,
                                                      @Field("message") String message,
                                                      @Field("posted_by") String posted_by,
                                                      @Field("publishdate") String publishdate,
                                                      @Field("isactive")String isactive );

    // Same thread post, with an attached file
    @Multipart
    @POST("threads")
    Observable<Response<ResponseBody>> sendMessage(@Part MultipartBody.Part file,
                                                      @Part("token") RequestBody token,
                                                      @Part("ticket_id") RequestBody ticket_id,
                                                      @Part("post_type") RequestBody post_type,
                                                      @Part("message") RequestBody message,
                                                      @Part("posted_by") RequestBody posted_by,
                                                      @Part("publishdate") RequestBody publishdate,
                                                      @Part("isactive")RequestBody isactive );

    @Multipart
    @POST("register")
    Observable<Response<ResponseBody>> register(@Part MultipartBody.Part file,
                                                      @Part("token") RequestBody token,
                                                      @Part("first_name") RequestBody first_name,
                                                      @Part("forcenumber") RequestBody force_number,
                                                      @Part("location1") RequestBody location_1,
                                                      @Part("location2") RequestBody location_2,
                                                      @Part("dob") RequestBody dob,
                                                      @Part("father_husband_name") RequestBody father_husband_name,
                                                      @Part("emailid") RequestBody emailid,
                                                      @Part("mobile") RequestBody mobile,
                                                      @Part("alt_mobile")RequestBody alt_mobile,
                                                    @Part("whatsapp")RequestBody whatsapp,
                                                    @Part("forcename") RequestBody force_name,
                                                    @Part("rank")RequestBody rank,
                                                    @Part("pan_no") RequestBody pan_no,
                                                   @Part("current_address") RequestBody current_address,
                                                    @Part("permanent_address")RequestBody permanent_address,
                                                    @Part("flat_location")RequestBody flat_location,
                                                    @Part("flattype_id")RequestBody flattype_id);

    /**
     * Posts order and payment parameters to generateChecksum. Key case is mixed and matters: MID,
     * CHANNEL_ID, WEBSITE, CALLBACK_URL and INDUSTRY_TYPE_ID are upper case, while orderid, custid
     * and txnamount are lower case even though their Java parameters are named ORDER_ID, CUST_ID
     * and TXN_AMOUNT. The amount is a String, so whether it reads 100 or 100.00 is left to the
     * caller. Retrofit url-encodes CALLBACK_URL, so callers pass it unencoded.
     */
    @FormUrlEncoded
    @POST("generateChecksum")
    Observable<Response<ResponseBody>> getChecksum(@Field("emailid") String emailid,
                                                   @Field("mobile") String mobile,
                                                   @Field("token") String token,
                                                   @Field("format") String format,
                                                   @Field("MID") String mid,
                                                   @Field("orderid") String ORDER_ID,
                                                   @Field("custid") String CUST_ID,
                                                   @Field("CHANNEL_ID") String CHANNEL_ID,
                                                   @Field("txnamount") String TXN_AMOUNT,
                                                   @Field("WEBSITE") String WEBSITE,
                                                   @Field("CALLBACK_URL") String CALLBACK_URL,
                                                   @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID,
                                                   @Field("paylogid") String paylogid,
                                                   @Field("paymentoption") String paymentoption);

    /**
     * All editable fields are sent in one body. A null argument drops that key instead of sending
     * an empty value, so the server receives only the fields that were non-null.
     */
    @FormUrlEncoded
    @POST("profileEdit")
    Observable<Response<ResponseBody>> profileEdit(@Field("token") String token,
                                                   @Field("profile_id") String profile_id,
                                                   @Field("first_name") String first_name,
                                                   @Field("forcename") String forcename,
                                                   @Field("rank") String rank,
                                                   @Field("mobile") String mobile,
                                                   @Field("emailid") String emailid,
                                                   @Field("pan_no") String pan_no,
                                                   @Field("father_husband_name") String father_husband_name,
                                                   @Field("current_address") String current_address,
                                                   @Field("permanent_address") String permanent_address,
                                                   @Field("dob") String dob);

    /**
     * The whole pgresponse text travels as one form field. Retrofit url-encodes it, so characters
     * such as & or = inside it cannot split it into extra fields.
     */
    @FormUrlEncoded
    @POST("getPgResponse")
    Observable<Response<ResponseBody>> uploadPGResponse(@Field("token") String token,
                                                  @Field("pgresponse") String pgresponse);

    /**
     * versionCode is a String field, so an integer version must be converted by the caller, for
     * example String.valueOf(42).
     */
    @FormUrlEncoded
    @POST ("userAppVersion ")
    Observable<Response<ResponseBody>> getAppVersionDetails( @Field("token") String token,
                                                        @Field("profile_id") String profile_id,
                                                        @Field("versionCode") String versionCode);

    @FormUrlEncoded
    @POST ("getUserAllotedPlotDetails")
    Observable<Response<ResponseBody>> getUserAllotedPlotDetails( @Field("token") String token,
                                                        @Field("project_id") String project_id,
                                                        @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("profile")
    Observable<Response<ResponseBody>> getProfileDetails( @Field("token") String token,
                                                          @Field("profile_id") String profile_id);
    /**
     * The same format key is also sent by getDownloadDocument, getChecksum, getORDERID,
     * getORDERIDClub, updateFcmNotification and getFlatProjectDetails. Nothing in this interface
     * restricts its values.
     */
    @FormUrlEncoded
    @POST("getPurchaseOption")
    Observable<Response<ResponseBody>> getPurchaseOption(@Field("token") String token,
                                                         @Field("format") String format,
                                                         @Field("project_id") String project_id);

    /**
     * This is the first of a narrowing set of lookups. getBlock takes a slot_id, getPlots adds a
     * block_id, and getPlotDetails and getPayPlan add a plot_id, so each call carries the ids of
     * every level above it.
     */
    @FormUrlEncoded
    @POST("getSlotRange")
    Observable<Response<ResponseBody>> getSlotRange(@Field("token") String token,
                                                    @Field("project_id") String project_id,
                                                    @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("getBlock")
    Observable<Response<ResponseBody>> getBlock(@Field("token") String token,
                                                @Field("project_id") String project_id,
                                                @Field("slot_id") String slot_id);

    /**
     * Uses the same six fields in the same order as getCorporatePlotDetails, which posts them to a
     * different path.
     */
    @FormUrlEncoded
    @POST("getPlotDetails")
    Observable<Response<ResponseBody>> getPlotDetails( @Field("token") String token,
                                                      @Field("project_id") String project_id,
                                                      @Field("slot_id") String slot_id,
                                                      @Field("block_id") String block_id,
                                                      @Field("plot_id") String plot_id,
                                                      @Field("profile_id") String profile_id);


    /**
     * Nothing is checked before sending, so accountno, ifscode and the other values go out exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("saveBankAccount")
    Observable<Response<ResponseBody>> saveBankAccount(@Field("token") String token,
                                                       @Field("profile_id") String profile_id,
                                                       @Field("name") String name,
                                                       @Field("accountno") String accountno,
                                                       @Field("bankname") String bankname,
                                                       @Field("ifscode") String ifscode,
                                                       @Field("branch") String branch,
                                                       @Field("notes") String notes);

    /**
     * Sends the same fields as saveBankAccount plus a bank_id, which comes second in the argument
     * list.
     */
    @FormUrlEncoded
    @POST("updateBankAccount")
    Observable<Response<ResponseBody>> updateBankAccount( @Field("token") String token,
                                                          @Field("bank_id") String bank_id,
                                                          @Field("profile_id") String profile_id,
                                                          @Field("name") String name,
                                                          @Field("accountno") String accountno,
                                                          @Field("bankname") String bankname,
                                                          @Field("ifscode") String ifscode,
                                                          @Field("branch") String branch,
                                                          @Field("notes") String notes);

    @FormUrlEncoded
    @POST("getBankAccount")
    Observable<Response<ResponseBody>> getBankAccount( @Field("token") String token,
                                                      @Field("profile_id") String profile_id);


    /**
     * The arguments are positional and the ordering varies between methods: this one takes
     * profile_id before project_id, while getDashboard takes project_id first. Swapping two String
     * arguments still compiles, but it sends each id under the other's key.
     */
    @FormUrlEncoded
    @POST("getUserDuesDeposit")
    Observable<Response<ResponseBody>> getUserDuesDeposit( @Field("token") String token,
                                                       @Field("profile_id") String profile_id,
                                                       @Field("project_id") String project_id);


    @FormUrlEncoded
    @POST("payEnrolmentFee")
    Observable<Response<ResponseBody>> payEnrolmentFee( @Field("token") String token,
                                                      @Field("profile_id") String profile_id,
                                                      @Field("project_id") String project_id);

    @FormUrlEncoded
    @POST("getDashboard")
    Observable<Response<ResponseBody>> getDashboard( @Field("token") String token,
                                                    @Field("project_id") String project_id,
                                                    @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("getUserAllotedPlot")
    Observable<Response<ResponseBody>> getUserAllotedPlot( @Field("token") String token,
                                                     @Field("project_id") String project_id,
                                                     @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("getCorporatePlot")
    Observable<Response<ResponseBody>> getCorporatePlot(@Field("token") String token,
                                                        @Field("project_id") String project_id,
                                                        @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("getCorporatePlotDetails")
    Observable<Response<ResponseBody>> getCorporatePlotDetails( @Field("token") String token,
                                                                   @Field("project_id") String project_id,
                                                                   @Field("slot_id") String slot_id,
                                                                   @Field("block_id") String block_id,
                                                                   @Field("plot_id") String plot_id,
                                                                   @Field("profile_id") String profile_id);

    /**
     * The method name differs from its path, getPayplanRange. slot_id comes last here, after
     * profile_id.
     */
    @FormUrlEncoded
    @POST("getPayplanRange")
    Observable<Response<ResponseBody>> getSlotPayplanRange( @Field("token") String token,
                                                                @Field("project_id") String project_id,
                                                                @Field("profile_id") String profile_id,
                                                                @Field("slot_id") String slot_id);

    /**
     * Identifies the plot by plotno, not plot_id. setHoldPLot and setRealseHoldPLot send both
     * keys.
     */
    @FormUrlEncoded
    @POST("getUserPlotPayHistory")
    Observable<Response<ResponseBody>> getUserPlotPayHistory( @Field("token") String token,
                                                            @Field("profile_id") String profile_id,
                                                            @Field("project_id") String project_id,
                                                            @Field("plotno") String plotno);

    @FormUrlEncoded
    @POST("getPayplan")
    Observable<Response<ResponseBody>> getPayPlan(  @Field("token") String token,
                                                   @Field("project_id") String project_id,
                                                   @Field("slot_id") String slot_id,
                                                   @Field("block_id") String block_id,
                                                   @Field("plot_id") String plot_id,
                                                   @Field("profile_id") String profile_id);

    /**
     * Unlike getPayPlan, this call sends no block_id.
     */
    @FormUrlEncoded
    @POST("getCorporatePayplan")
    Observable<Response<ResponseBody>> getCorporatePayplan( @Field("token") String token,
                                                     @Field("project_id") String project_id,
                                                     @Field("slot_id") String slot_id,
                                                     @Field("plot_id") String plot_id,
                                                     @Field("profile_id") String profile_id);

    /**
     * Three methods post to generateOrderId. This one sends other_properties, getORDERIDClub sends
     * isclub in that place, and getOrderFlatID sends flat plan, slot, interior and pay-plan ids
     * with a location_id. Because the path is the same, the requests differ only in which keys
     * their bodies contain.
     */
    @FormUrlEncoded
    @POST("generateOrderId")
    Observable<Response<ResponseBody>> getORDERID(@Field("token") String token,
                                                  @Field("paymentoption") String paymentoption,
                                                  @Field("payplan") String payplan,
                                                  @Field("profile_id") String profile_id,
                                                  @Field("format") String format,
                                                  @Field("project_id") String project_id,
                                                  @Field("slot_id") String slot_id,
                                                  @Field("plot_id") String plot_id,
                                                  @Field("other_properties") String other_properties);

    @FormUrlEncoded
    @POST("generateOrderId")
    Observable<Response<ResponseBody>> getORDERIDClub(@Field("token") String token,
                                                  @Field("paymentoption") String paymentoption,
                                                  @Field("payplan") String payplan,
                                                  @Field("profile_id") String profile_id,
                                                  @Field("format") String format,
                                                  @Field("project_id") String project_id,
                                                  @Field("slot_id") String slot_id,
                                                  @Field("plot_id") String plot_id,
                                                  @Field("isclub") String isclub);

    @FormUrlEncoded
    @POST("updateFCMNotifications")
    Observable<Response<ResponseBody>> updateFcmNotification( @Field("token") String token,
                                                           @Field("format") String format,
                                                           @Field("id") String id,
                                                           @Field("isread") String isread);

    /**
     * The notification calls identify the user with the urn key, while the ticket calls use
     * user_urn. These are distinct keys on the wire.
     */
    @FormUrlEncoded
    @POST("getFCMNotifications")
    Observable<Response<ResponseBody>> getFcmNotification(   @Field("token") String token,
                                                          @Field("urn") String urn);

    /**
     * Sends only the ticket_id, to the threadUpdate path.
     */
    @FormUrlEncoded
    @POST("threadUpdate")
    Observable<Response<ResponseBody>> updateSuptNotification( @Field("token") String token,
                                                            @Field("ticket_id") String ticket_id);

    @FormUrlEncoded
    @POST("getSptUnreadMsg")
    Observable<Response<ResponseBody>> getTotalSuptNotification( @Field("token") String token,
                                                               @Field("urn") String urn);

    @FormUrlEncoded
    @POST("getEnquiryType")
    Observable<Response<ResponseBody>> getEnquiryType( @Field("token") String token,
                                                      @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("saveEnquiryType")
    Observable<Response<ResponseBody>> saveEnquiryType( @Field("token") String token,
                                                       @Field("profile_id") String profile_id,
                                                       @Field("type") String type,
                                                       @Field("note") String note,
                                                       @Field("name") String name,
                                                       @Field("emailid") String emailid,
                                                       @Field("contactno") String contactno);

    /**
     * Posts to the same path as saveEnquiryType but omits name, emailid and contactno entirely.
     * Calling saveEnquiryType with null for those three would build the same body, because null
     * fields are left out.
     */
    @FormUrlEncoded
    @POST("saveEnquiryType")
    Observable<Response<ResponseBody>> saveEnquiryTypeUser( @Field("token") String token,
                                                        @Field("profile_id") String profile_id,
                                                        @Field("type") String type,
                                                        @Field("note") String note);

    @FormUrlEncoded
    @POST("updateDefaultProject")
    Observable<Response<ResponseBody>> updateDefaultProject( @Field("token") String token,
                                                            @Field("profile_id") String profile_id,
                                                            @Field("project_id") String project_id);

    /**
     * Hold and release send the same five fields in the same argument order to different paths.
     * The same set of values can therefore build both requests.
     */
    @FormUrlEncoded
    @POST("setHoldPLot")
    Observable<Response<ResponseBody>> setHoldPLot( @Field("token") String token,
                                                         @Field("project_id") String project_id,
                                                         @Field("plotno") String plotno,
                                                         @Field("plot_id") String plot_id,
                                                         @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("setRealseHoldPLot")
    Observable<Response<ResponseBody>> setRealseHoldPLot( @Field("token") String token,
                                                    @Field("project_id") String project_id,
                                                    @Field("plotno") String plotno,
                                                    @Field("plot_id") String plot_id,
                                                    @Field("profile_id") String profile_id);

    /**
     * The third String argument, named project_name, is sent as flatplan_id. The next two are sent
     * as flatslot_id and flatinterior_id, which match the values of FLAT_PLAN_ID, FLAT_SLOT_ID and
     * FLAT_INTERIOR_ID in NKeys.
     */
    @FormUrlEncoded
    @POST("generateOrderId")
    Observable<Response<ResponseBody>> getOrderFlatID( @Field("token") String token,
                                                       @Field("project_id") String project_id,
                                                       @Field("profile_id") String profile_id,
                                                       @Field("flatplan_id") String project_name,
                                                       @Field("flatslot_id") String flat_slot_id,
                                                       @Field("flatinterior_id") String flat_interior_id,
                                                       @Field("flatpayplan_id") String flatpayplan_id,
                                                       @Field("paymentoption") String paymentoption,
                                                       @Field("location_id") String location_id);


    @FormUrlEncoded
    @POST("setSlotEnquiry")
    Observable<Response<ResponseBody>> setSlotEnquiry( @Field("token") String token,
                                                       @Field("project_id") String project_id,
                                                       @Field("profile_id") String profile_id,
                                                       @Field("slot_id") String slot_id);

    @FormUrlEncoded
    @POST("getProjectMapDetails")
    Observable<Response<ResponseBody>> getProjectMapDetails( @Field("token") String token,
                                                       @Field("project_id") String project_id,
                                                       @Field("profile_id") String profile_id);

    @FormUrlEncoded
    @POST("getFlatProjectDetails")
    Observable<Response<ResponseBody>> getFlatProjectDetails( @Field("token") String token,
                                                             @Field("format") String format,
                                                             @Field("project_id") String project_id,
                                                             @Field("profile_id") String profile_id);

    /**
     * Returns the plots for one project, slot and block. Unlike getPlotDetails, it sends no
     * profile_id.
     */
    @FormUrlEncoded
    @POST("getPlots")
    Observable<Response<ResponseBody>> getPlots( @Field("token") String token,
                                                @Field("project_id") String project_id,
                                                @Field("slot_id") String slot_id,
                                                  @Field("block_id") String block_id);

    /**
     * The key comes from NKeys.IS_LOGED, so the field is sent as isLoged with the text true or
     * false. The constant has to stay a compile-time String, because annotation values require
     * one. getProjectStatusLogo, getProjectGalleries and getProjectLocationNews use the same
     * constant, so changing it renames the field for all four calls.
     */
    @FormUrlEncoded
    @POST("getProjectCategoryImg")
    Observable<Response<ResponseBody>> getProjectCategoryImg( @Field("token") String token,
                                                              @Field("project_id") String project_id,
                                                              @Field(NKeys.IS_LOGED) boolean isloged);

    /**
     * The path is relative, so it resolves against the same base URL as every other call. All
     * seven values, including msg, are url-encoded into the query string, and a null one is
     * dropped.
     */
    @GET("pushsms.aspx")
    Observable<Response<ResponseBody>> sendSMS( @Query("user") String user,
                                                 @Query("password") String password,
                                                 @Query("msisdn") String msisdn,
                                                 @Query("sid") String sid,
                                                 @Query("msg") String msg,
                                                 @Query("fl") String fl,
                                                 @Query("gwid") String  gwid);

    // Fetches an absolute URL without buffering the whole body in memory
    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);

    @FormUrlEncoded
    @POST("getProjectStatusLogo")
    Observable<Response<ResponseBody>> getProjectStatusLogo( @Field("token") String token,
                                                              @Field("project_id") String project_id,
                                                              @Field(NKeys.IS_LOGED) boolean isloged);

    /**
     * Sends a category_id where the neighbouring project calls send a project_id.
     */
    @FormUrlEncoded
    @POST("getProjectGalleries")
    Observable<Response<ResponseBody>> getProjectGalleries( @Field("token") String token,
                                                             @Field("category_id") String category_id,
                                                             @Field(NKeys.IS_LOGED) boolean isloged);

    @FormUrlEncoded
    @POST("getProjectLocationNews")
    Observable<Response<ResponseBody>> getProjectLocationNews( @Field("token") String token,
                                                            @Field("project_id") String project_id,
                                                            @Field(NKeys.IS_LOGED) boolean isloged);


}
