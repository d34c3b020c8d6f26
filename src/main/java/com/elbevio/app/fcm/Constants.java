/*
 * Shared constants for push handling: notification id, broadcast action, extra keys, a banner
 * timeout and a writable click timestamp.
 */
package com.elbevio.app.fcm;

public class Constants {

    public static final int NOTIFICATION_ID = 1;

    // used to broad cast push notifications
    public static final String KEY_PUSH_MESSAGE_EVENT = "com.elbevio.app.MESSAGING_EVENT";


    public static final String PUSH_INTENT_DATA = "push_intent_extra_data";


    public static final String INTENT_DATA = "intent_data";

    /**
     * 6 * 1000 = 6000.
     */
    public static final int BANNER_TIMEOUT = 6 * 1000;

    public static long mLastClickTime = 0;

}
