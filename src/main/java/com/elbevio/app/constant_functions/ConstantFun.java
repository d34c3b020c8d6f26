/*
 * Static helpers shared across screens: a count badge toggle, snackbars, date reformatting and
 * comparison, a WhatsApp share intent, mobile and email checks, uncached Glide loading and word
 * capitalization. The date helpers catch every exception and return a fallback value instead of
 * throwing.
 */
package com.elbevio.app.constant_functions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elbevio.app.R;
import com.elbevio.app.utils.StringToPrimitives;
import com.google.android.material.snackbar.Snackbar;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConstantFun {

    public static void UpdateSupportNotifi(String count, TextView badge) {
        // Null, empty or the literal "0" hides the badge; any other text, including "00", is shown
        // as given.
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(count);
            badge.setVisibility(View.VISIBLE);
        }
    }

    public static void SnackBar(String message, int duration, String action, View view) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (!TextUtils.isEmpty(action)) {
            // The action button does nothing but dismiss the snackbar.
            snackbar.setAction(action, v -> snackbar.dismiss());
        }
        snackbar.show();
    }

    public static String parseDateTo(String date, String fromPattern, String toPattern) {
        try {
            // Example: "13:05" read with HH:mm and written with hh:mm a gives "01:05 PM" (AM/PM
            // text follows the default locale); any unparsable input or bad pattern returns an
            // empty string.
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    public static void InviteOnWhatsApp(Context context, String message, String number) {
        try {
            // Only the message is URL-encoded; the number is appended unencoded. Any failure,
            // including no app able to handle the view intent, shows a toast.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode(message, "UTF-8"));
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(context, "WhatsApp is not available", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isValidMobile(String mobile) {
        // Exactly ten digits after trimming: " 9876543210 " passes, "98765 43210" fails.
        return mobile != null && mobile.trim().matches("[0-9]{10}");
    }

    public static boolean isValidEmail(String email) {
        return StringToPrimitives.isValidEmail(email);
    }

    public static void setGlideImgNoCache(Context context, String url, ImageView imageView) {
        // Skips both the disk and the memory cache, so each call downloads the image again.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.elbevio_logo_loading)
                .error(R.drawable.error_loading)
                .into(imageView);
    }

    public static String WordCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Splitting on runs of whitespace collapses gaps: "  hELLO   wORLD " becomes "Hello
        // World".
        for (String word : text.trim().split("\\s+")) {
            // An empty or blank input splits into one empty token, which is skipped so the result
            // is "".
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return builder.toString();
    }

    /**
     * True only when the parsed date is strictly after now plus days; now keeps its time of day,
     * so with days 0 a date-only value for today is false.
     */
    public static boolean getCalculatedDate(String pattern, int days, String date) {
        try {
            Calendar from = Calendar.getInstance();
            from.add(Calendar.DATE, days);
            return new SimpleDateFormat(pattern).parse(date).after(from.getTime());
        } catch (Exception e) {
            return false;
        }
    }

    public static long getCalDateResale(String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date end = format.parse(endDate);
            // Formatting today and parsing it back drops the time of day, so both values are
            // midnight.
            Date today = format.parse(format.format(new Date()));
            // Dividing by 24*60*60*1000 and rounding absorbs a daylight-saving hour: tomorrow
            // gives 1, yesterday -1; unparsable input also returns -1.
            return Math.round((end.getTime() - today.getTime()) / 86400000d);
        } catch (Exception e) {
            return -1;
        }
    }
}
