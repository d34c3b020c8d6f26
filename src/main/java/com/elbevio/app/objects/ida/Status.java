/*
 * Holds only an int code, and a missing JSON key leaves it at 0.
 */
package com.elbevio.app.objects.ida;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
