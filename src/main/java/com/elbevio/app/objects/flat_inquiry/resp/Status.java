/*
 * Holds a response status code and message as strings, mapped by Gson from the JSON "code" and
 * "msg" keys.
 */
package com.elbevio.app.objects.flat_inquiry.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
