/*
 * Wraps a single status object that Gson reads from the JSON "status" key.
 */
package com.elbevio.app.objects.force_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetForceIDResponse {

    @SerializedName("status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }
}
