/*
 * Lenient conversions and checks that return a default instead of throwing on bad input.
 */
package com.elbevio.app.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class StringToPrimitives {

    public static int getInt(String value) {
        try {
            // Parsing as a double accepts decimals, and the cast truncates toward zero: " 12.9 "
            // gives 12 and "-3.7" gives -3.
            return (int) Double.parseDouble(value.trim());
        } catch (Exception e) {
            // Null, blank and non-numeric text all land here and yield 0.
            return 0;
        }
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
