/*
 * Holds two strings, "english" and "hindi", read by Gson from those keys; either is null when its
 * key is missing.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instruction {

    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("hindi")
    @Expose
    private String hindi;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
