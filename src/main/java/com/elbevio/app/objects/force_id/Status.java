/*
 * Holds a numeric code and a message; code is an int, so it stays 0 when the JSON key is absent.
 */
package com.elbevio.app.objects.force_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
