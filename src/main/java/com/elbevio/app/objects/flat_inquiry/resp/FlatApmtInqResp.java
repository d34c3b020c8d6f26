/*
 * Wraps the "status" object of a JSON response, which Gson maps into this package's Status class.
 */
package com.elbevio.app.objects.flat_inquiry.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatApmtInqResp {

    @SerializedName("status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }
}
