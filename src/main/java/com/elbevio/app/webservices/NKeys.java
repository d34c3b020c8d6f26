/*
 * Holds String constants used as keys, many of which equal the field names Api sends, such as
 * token, profile_id, project_id, isclub and pgresponse. Api reads IS_LOGED directly as an
 * annotation value, which works because every member is a static final String initialised from a
 * literal.
 */
package com.elbevio.app.webservices;

/**
 * The class holds only constants and no instance state.
 */
public class NKeys {
    public static final String TOKEN = "token";
    public static final String POSITION = "position";
    public static final String TOKEN_VALUE = "YOUR_API_TOKEN";
    public static final String LOGIN_KEY_USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String DEVICE_ID = "device_id";
    public static final String LOCATION_NEWS = "location_news";
    public static final String ELBEVIO_ANNOUNCEMENTS ="elbevio_announcements" ;
    public static final String ALL_ISSUE_TYPE = "all_issue_type";
    public static final String NAME = "name";
    public static final String PHONE_NO = "phone_no";
    public static final String EMAIL_ID = "email_id";
    public static final String MESSAGE = "message";
    public static final String DELETE = "delete";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String TICKET_ID = "ticket_id";
    public static final String USER_ID = "user_id";
    public static final String SLOT_ID = "slot_id";
    public static final String BLOCK_ID = "block_id";
    /**
     * PLOT_NO and PLOT_NUMBER share the value plot_number, so the two are interchangeable wherever
     * the string serves as a key. Neither equals the plotno field that Api sends.
     */
    public static final String PLOT_NO = "plot_number";
    public static final String PLOT_NUMBER = "plot_number";
    public static final String CONTACT_NUMBER = "contact_number";
    public static final String PROJECT_NAME = "project_name";
    public static final String PROJECT_ID = "project_id";
    public static final String SUBJECT = "subject";
    public static final String SUBJECT_ID = "subject_id";
    public static final String LOGOUT = "logout";
    public static final String URN = "urn";
    public static final String PLOT_ID = "plot_id";
    public static final String TABED_DATA = "data";
    public static final String ORDERID = "orderid";
    public static final String PAYLOGID = "paylogid";
    public static final String PAYMENTOPTION = "paymentoption";
    public static final String PAYPLAN = "payplan";
    public static final String FORMAT = "format";
    /**
     * These keys are mixed case. String comparison is case-sensitive, so CategoryName and
     * categoryname would be different keys.
     */
    public static final String CATEGORY_NAME = "CategoryName";
    /**
     * Api uses this value as a form field name, so editing it changes what four requests send.
     */
    public static final String IS_LOGED ="isLoged" ;
    public static final String CATEGORY_ID = "CategoryId";
    public static final String LOCATION_NAME = "location_name";
    public static final String AUTH_CODE = "auth_code";
    public static final String AMOUNT = "amount";
    public static final String VERSION_CODE = "versionCode";
    public static final String PROJECT_STATUS = "project_status";
    public static final String STATUS = "status";
    public static final String BOOKING_TYPE = "booking_type";
    public static final String NOTE = "note";
    /**
     * FLAT_PLAN_ID and FLATPLAN_ID both hold flatplan_id, so they can be used interchangeably.
     */
    public static final String FLAT_PLAN_ID = "flatplan_id";
    /**
     * Holds the same value as KEY_FLAT_SLOT_ID.
     */
    public static final String FLAT_SLOT_ID ="flatslot_id" ;
    public static final String FLAT_INTERIOR_ID = "flatinterior_id";
    public static final String FLATPLAN_ID = "flatplan_id";
    public static final String FLATPAYPLANID = "flatpayplan_id";
    public static final String LOCATION_ID = "location_id";
    public static final String ISSUE_ID = "issue_id";
    public static final String FROM = "from";
    public static final String NOTI_ID = "noti_id";
    public static final String READ = "read";
    public static final String SPLASH_SCREEN = "splash_screen";
    public static final String HOME_SCREEN = "home_screen";
    public static final String DASHBOARD_SCREEN = "dashboard_screen";
    public static final String ISCLUB = "isclub";
    public static final String PROJECT_STATUS_DETAILS = "project_status_details";
    public static final String PRIORITY = "priority";
    public static final String UPDATEDATE = "updatedate";
    public static final String PROFILE_ID = "profile_id";
    public static final String KEY_PHONE = "phone";
    public static final String CORPORATE_PLOT_BOOKING = "corporate_plot_booking";
    public static final String PLOT_BOOKING = "plot_booking";
    public static final String KEY_OTHER_PROPERTIES = "other_properties";
    public static final String SLOT_BOOKING = "slot_booking";
   public static final String PGRESPONSE = "pgresponse";
    /**
     * Neither KEY_EMAIL nor EMAIL_ID equals emailid, the field name Api uses in register,
     * profileEdit and saveEnquiryType.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FLAT_LOCATION = "flat_location";
    public static final String KEY_FLAT_TYPE = "flattype";
    /**
     * Matches the flattype_id part sent by register. KEY_FLAT_TYPE, without the _id suffix, is a
     * separate key.
     */
    public static final String KEY_FLAT_TYPE_ID = "flattype_id";
    public static final String KEY_ALTERNETE_NUMBER = "alternate_number" ;
    public static final String KEY_PRIMARY_NUMBER = "primary_number" ;
    public static final String KEY_SITE_VISIT_DATE = "site_visit_date";
    public static final String KEY_SITE_VISIT_TIME = "site_visit_time";
    public static final String KEY_WHATSAPP = "whatsapp";
    public static final String FILEPATH = "filepath";
    public static final String KEY_WHATSAPP_NUMBER = "whatsapp_number";
    public static final String KEY_FLAT_LOCATION_ID = "flat_location_id";
    public static final String KEY_FLAT_SLOT_ID = "flatslot_id";


}
