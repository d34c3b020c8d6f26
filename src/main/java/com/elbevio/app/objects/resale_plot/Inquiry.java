/*
 * Holds a boolean status and a message from JSON; status is a primitive, so an absent key reads as
 * false.
 */
package com.elbevio.app.objects.resale_plot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Inquiry {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
