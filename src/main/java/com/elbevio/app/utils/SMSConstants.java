/*
 * Holds SMS gateway settings and four distinct request codes for gallery, camera, activity-result
 * and storage-read requests, so their callbacks can be told apart by code.
 */
package com.elbevio.app.utils;

public class SMSConstants {


    public static final String SID = "ABSAYY";
    public static final String USER = "YOUR_SMS_USER";
    public static final String FL = "0";
    public static final String GWID = "2";
    public static final String PASSWORD = "YOUR_SMS_PASSWORD";

    public static final int EXTRA_KEY_INTENT_ACTIVITY_RESULT = 103;
    public static final int KEY_EXTRA_REQUEST_GALLERY = 101;
    public static final int KEY_EXTRA_REQUEST_CAMERA = 102;
    public static final int REQUEST_CODE_READ_STORAGE = 105;
}
