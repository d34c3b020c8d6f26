/*
 * Static helpers shared across screens: hiding the soft keyboard, showing a zoomable full-screen
 * image loaded by Glide, formatting amounts in Indian currency style with a trailing /-, and
 * producing current or reformatted date strings. valueOf builds on getIndianFormat. The two date
 * helpers share the yyyy-MM-dd HH:mm:ss pattern, so a getCurrentDate string can be passed to
 * getEMMMDDYYYY.
 */
package com.elbevio.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.elbevio.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

import uk.co.senab.photoview.PhotoView;

public class Utils {

    public static void hideKeyboard(Context context) {
        // Only hide when a view has focus
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            // Both casts require context to be an Activity; any other Context throws
            // ClassCastException.
            InputMethodManager manager = (InputMethodManager) ((Activity) context)
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showImageDialog(Context mContext, String resource) {

        // The full-screen theme makes the dialog cover the whole screen with no title bar.
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.large_image_dailog);
        dialog.setCancelable(true);
        ImageView mCloseIv = (ImageView) dialog.findViewById(R.id.ivClose);
        PhotoView mImageLarge = (PhotoView) dialog.findViewById(R.id.ivLargeImage);


        // Downloaded and transformed images are cached on disk but not in memory. The loading logo
        // shows until the image arrives, or the error drawable replaces it if loading fails.
        Glide.with(mContext)
                .load(resource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(R.drawable.elbevio_logo_loading)
                .error(R.drawable.error_loading)
                .into(mImageLarge);

        mCloseIv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Set before show so the opening animation uses this style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.styleDialogFragment;
        dialog.show();
    }

    public static String getIndianFormat(String data) {
        Locale locales = new Locale("en", "in");
        // new BigDecimal rejects non-numeric text with NumberFormatException. Whole amounts gain
        // .00 in the currency format, and the next step strips it.
        String fomatedNumber = NumberFormat.getCurrencyInstance(locales).format(new BigDecimal(data));
        if (fomatedNumber.contains(".00")) {
            // replace removes every .00 occurrence, while a value such as 1500.5 formats with .50
            // and keeps its decimals.
            fomatedNumber = fomatedNumber.replace(".00", "");
        }
        return fomatedNumber;
    }

    public static String valueOf(String data) {
        if (data != null && data.contains("-")) {
            String amount = data;
            // For a range such as 100-200, the result is formatted(100)/-, a newline, then " - "
            // and formatted(200)/-. A zero or empty side becomes an empty string, so -500 gives "
            // - " followed by formatted(500)/-.
            String listafiter[] = data.split("-");
            // A trailing hyphen as in 500- splits into one part, and 1-2-3 splits into three. Both
            // are returned unchanged.
            if (listafiter.length == 2) {
                String value0 = listafiter[0] != null && !StringUtils.isEmpty(listafiter[0]) && StringToPrimitives.getInt(listafiter[0]) != 0 ? getIndianFormat(listafiter[0]) + "/-\n" : "";
                String value1 = listafiter[1] != null && !StringUtils.isEmpty(listafiter[1]) && StringToPrimitives.getInt(listafiter[1]) != 0 ? getIndianFormat(listafiter[1]) + "/-" : "";
                amount = value0
                        + " - " +
                        value1;
            }
            return amount;
        } else {
            // A single value is formatted with /- appended. Null, empty input or a value that
            // StringToPrimitives.getInt turns into 0 gives NIL.
            return data != null && !StringUtils.isEmpty(data) && StringToPrimitives.getInt(data) != 0 ? getIndianFormat(data) + "/-" : "NIL";
        }

    }

    public static String getCurrentDate() {
        // Uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        return currentDate;
    }

    public static String getEMMMDDYYYY(String pcdate) {
        String formatedDate = "";
        SimpleDateFormat odf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat ndf = new SimpleDateFormat("EEEE MMM dd, yyyy hh:mm a");
        try {
            // Parses the 24-hour input pattern and rewrites it with the full weekday name, short
            // month, 12-hour clock and AM/PM marker. On a parse failure the empty string is
            // returned.
            formatedDate = ndf.format(odf.parse(pcdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }


    public static String doubleToInt(String result) {
        if (result != null && !result.equalsIgnoreCase("")) {
            // A value with a point and no minus sign is rounded up by dropping the fraction and
            // adding 1, so 12.3 gives 13 and 12.0 also gives 13. Values with a minus sign or no
            // point are returned unchanged.
            if (result.contains(".") && !result.contains("-")) {
                String value = "" + result.substring(0, result.indexOf("."));
                // A leading point as in .5 leaves an empty integer part, which parseInt rejects
                // with NumberFormatException, and values beyond int range fail the same way.
                int k = Integer.parseInt(value);
                return "" + (k + 1);
            } else {
                return result;
            }
        }
        // Null or empty input gives 0.
        return "0";
    }

}
