/*
 * Serializable holder for note text in English and Hindi, each mapped by Gson from its JSON key
 * and readable only.
 */
package com.elbevio.app.objects.get_flat_charges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notes implements Serializable {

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
