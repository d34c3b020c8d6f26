package com.elbevio.app.utils;

import android.content.Context;
import android.graphics.Typeface;

public class Font {
    /**
     * Static, so every Font instance uses the application context of the context passed to the most
     * recent constructor.
     */
    private static Context context;

    public Font(Context context) {
        Font.context = context.getApplicationContext();
    }

    /**
     * Returns Montserrat Regular unless the style is "bold" or "italic", compared ignoring case. A
     * null style throws.
     */
    public Typeface getTyface(String typefaceStyle) {
        Typeface mFont = Typeface.createFromAsset(context.getAssets(), "font/Montserrat_Regular.ttf");

        if (typefaceStyle.equalsIgnoreCase("bold")) {
            mFont = Typeface.createFromAsset(context.getAssets(), "font/Montserrat_Bold.ttf");

        } else if (typefaceStyle.equalsIgnoreCase("italic")) {
            mFont = Typeface.createFromAsset(context.getAssets(), "font/Montserrat_Italic.ttf");
        }

        return mFont;
    }

}
