/*
 * Wraps the response's one "data" object, which Gson parses into this package's Data type.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserFlatAllotedDetailsResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
