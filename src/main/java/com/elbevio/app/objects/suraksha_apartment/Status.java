/*
 * Holds the response "code" as Gson reads it, kept as a string rather than a number.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
