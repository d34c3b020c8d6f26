/*
 * Forwards an error message under the given tag to Android's Log.e.
 */
package com.elbevio.app.utils;

import android.util.Log;

public class LogUtils {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
