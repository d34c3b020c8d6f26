/*
 * Holds a button label in Hindi and English, each read by Gson from its JSON key and exposed only
 * through getters.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Button {

    @SerializedName("hindi")
    @Expose
    private String hindi;
    @SerializedName("english")
    @Expose
    private String english;

    public String getHindi() {
        return hindi;
    }

    public String getEnglish() {
        return english;
    }
}
