/*
 * Picks a base host URL for each service method from four hosts that are set once, when the single
 * shared instance is built. Each host field is passed through at(), which can redirect it to
 * another server named by a system property. getInstace() and init() create that instance lazily
 * and then keep it, so the property must be set before the first call to either one.
 * getHOSTURL_BY_METHOD compares the given method against fixed groups and returns the matching
 * field.
 */
package com.elbevio.app.webservices;

public class ServiceUrls {

    /**
     * All four fields are computed when the instance is constructed, so the property is read only
     * then. Only this host is public; the other three are reached through getHOSTURL_BY_METHOD.
     */
    public String REST_LIVE_HOST_URL = at("https://app.example/rest/api/");
    private String DOWNLOAD_FILE_HOST_URL = at("https://app.example/");
    private String ISSUE_HOST_URL = at("https://support.app.example/services/");
    private String SMS_HOST_URL = at("https://adworldlog.in/vendorsms//");

    // The system property elbevio.backend (e.g. http://127.0.0.1:8080/) moves every host there, keeping its path.
    private static String at(String url) {
        // When the property is unset this is null, and the url is returned unchanged.
        String backend = System.getProperty("elbevio.backend");
        return backend == null ? url : backend + url.replaceFirst("^https?://[^/]+/", "");
    }

    /**
     * This stays null until the first call to getInstace() or init().
     */
    private static ServiceUrls INSTANCE = null;
    public static ServiceUrls getInstace() {
        // Lazy creation means the hosts are resolved on first use and not when the class loads.
        if (INSTANCE == null) init();
        return INSTANCE;
    }
    public static void init() {
        // The guard makes later init() calls keep the existing instance and the hosts it has
        // already resolved.
        if (INSTANCE == null) INSTANCE = new ServiceUrls();
    }

    /**
     * The checks run in order: SMS, download, the REST group, then the issue group. A method that
     * matches none of them falls through to the REST host.
     */
    public String getHOSTURL_BY_METHOD(ServiceMethods serviceMethod) {
        if (serviceMethod == ServiceMethods.WS_SEND_SMS) {
            return SMS_HOST_URL;
        } else if (serviceMethod == ServiceMethods.WS_DOWNLOAD_FILE) {
            return DOWNLOAD_FILE_HOST_URL;
        } else if (serviceMethod == ServiceMethods.WS_GET_TOKEN ||
                serviceMethod == ServiceMethods.WS_REGISTER_DEVICE ||
                serviceMethod == ServiceMethods.WS_LOGIN ||
                serviceMethod == ServiceMethods.WS_APP_INFO ||
                serviceMethod == ServiceMethods.WS_GET_DOB ||
                serviceMethod == ServiceMethods.WS_GET_DASHBOARD ||
                serviceMethod == ServiceMethods.WS_GET_DOWNLOAD_DOC ||
                serviceMethod == ServiceMethods.WS_PROJECT_DETAIL ||
                serviceMethod == ServiceMethods.WS_LAUNCHED_LOCATION ||
                serviceMethod == ServiceMethods.WS_LAUNCHED_PROJECT  ||
                serviceMethod == ServiceMethods.WS_UPDATE_DEFAULT_PROJECT ||
                serviceMethod == ServiceMethods.WS_GET_DEFAULT_PROJECT ||
                serviceMethod == ServiceMethods.WS_GET_PROJECT_MAP_DETAILS ||
                serviceMethod == ServiceMethods.WS_GET_SLOT_RANGE ||
                serviceMethod == ServiceMethods.WS_GET_USER_ALLOTED_PLOT ||
                serviceMethod == ServiceMethods.WS_GET_BLOCK ||
                serviceMethod == ServiceMethods.WS_GET_PLOTS ||
                serviceMethod == ServiceMethods.WS_GET_PLOT_DETAILS ||
                serviceMethod == ServiceMethods.WS_SET_SLOT_ENQUIRY ||
                serviceMethod == ServiceMethods.WS_SET_HOLD_PLOT ||
                serviceMethod == ServiceMethods.WS_SET_REALSE_HOLD_PLOT ||
                serviceMethod == ServiceMethods.WS_PROJECT_STATUS_LOGO ||
                serviceMethod == ServiceMethods.WS_GET_PROJECT_CATEGORY_IMG ||
                serviceMethod == ServiceMethods.WS_GET_PROJECT_GALLERIES  ||
                serviceMethod == ServiceMethods.WS_GET_PROJECT_LOCATION_NEWS ||
                serviceMethod == ServiceMethods.WS_GET_ELBEVIO_ANNOUNCEMENTS ||
                serviceMethod == ServiceMethods.WS_GET_TESTIMONIAL ||
                serviceMethod == ServiceMethods.WS_PROFILE ||
                serviceMethod == ServiceMethods.WS_USER_APP_VERSION ||
                serviceMethod == ServiceMethods.WS_GET_PAYPLAN ||
                serviceMethod == ServiceMethods.WS_ABOUT_US ||
                serviceMethod == ServiceMethods.WS_GET_USER_ALLOTED_PLOT_DETAILS ||
                serviceMethod == ServiceMethods.WS_GET_CORPORATE_PLOT ||
                serviceMethod == ServiceMethods.WS_GET_HOME_PAGE ||
                serviceMethod == ServiceMethods.WS_GET_USER_PLOT_PAY_HISTORY ||
                serviceMethod == ServiceMethods.WS_GET_CORPORATE_PLOT_DETAILS ||
                serviceMethod == ServiceMethods.WS_GET_CORPORATE_PLOT_PAY_PLAN ||
                serviceMethod == ServiceMethods.WS_GET_GENERAL_FAQ ||
                serviceMethod == ServiceMethods.WS_GET_BANK_LOAN_FAQ ||
                serviceMethod == ServiceMethods.WS_GET_ENQUIRY_TYPE ||
                serviceMethod == ServiceMethods.WS_SAVE_ENQUIRY_TYPE ||
                serviceMethod == ServiceMethods.WS_SAVE_ENQUIRY_TYPE_USER ||
                serviceMethod == ServiceMethods.WS_GET_SURAKSHA_SET ||
                serviceMethod == ServiceMethods.WS_BOOKLET ||
                serviceMethod == ServiceMethods.WS_GET_USER_DUES_DEPOSIT ||
                serviceMethod == ServiceMethods.WS_GET_PURCHASEOPTION ||
                serviceMethod == ServiceMethods.WS_GET_SLOT_PAY_PLAN_RANGE ||
                serviceMethod == ServiceMethods.WS_GET_BANK_ACCOUNT ||
                serviceMethod == ServiceMethods.WS_SAVE_BANK_ACCOUNT ||
                serviceMethod == ServiceMethods.WS_UPDATE_BANK_ACCOUNT ||
                serviceMethod == ServiceMethods.WS_PAY_ENROLMENT_FEE ||
                serviceMethod == ServiceMethods.WS_GET_CHECKSUMHASH ||
                serviceMethod == ServiceMethods.WS_GET_ORDER_ID ||
                serviceMethod == ServiceMethods.WS_GET_ORDER_ID_CLUB ||
                serviceMethod == ServiceMethods.WS_GET_NOTIFICATION ||
                serviceMethod == ServiceMethods.WS_UPDATE_NOTIFICATION ||
                serviceMethod == ServiceMethods.WS_PGRESPONSE ||
                serviceMethod == ServiceMethods.WS_GET_SUPPORT_TOTAL_NOTIF ||
                serviceMethod == ServiceMethods.WS_GET_FLAT_PROJECT_DETAILS ) {
            // This returns the same value as the final fallback, so listing a method here or
            // leaving it out does not change its result.
            return REST_LIVE_HOST_URL;
        } else if (serviceMethod == ServiceMethods.WS_GET_NEW_ISSUE ||
                serviceMethod == ServiceMethods.WS_GET_NEW_ISSUE_DETAILS ||
                serviceMethod == ServiceMethods.WS_GET_PAST_ISSUE ||
                serviceMethod == ServiceMethods.WS_GET_PAST_ISSUE_DISCUSSIONS ||
                serviceMethod == ServiceMethods.WS_GET_PAST_ISSUE_SEND ||
                serviceMethod == ServiceMethods.WS_CREATE_TICKET ||
                serviceMethod == ServiceMethods.WS_UPDATE_SUPT_NOTIFICATION ||
                serviceMethod == ServiceMethods.WS_CREATE_HELP_TOKEN ) {
            // Every support and issue method, including ticket and help-token creation, goes to
            // the issue host.
            return ISSUE_HOST_URL;
        }
        // This default sends any method not named above to the REST host.
        return REST_LIVE_HOST_URL;
    }

}
