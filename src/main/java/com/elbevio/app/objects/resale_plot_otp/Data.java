/*
 * Holds one message string, mapped by Gson from the JSON "message" key.
 */
package com.elbevio.app.objects.resale_plot_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
