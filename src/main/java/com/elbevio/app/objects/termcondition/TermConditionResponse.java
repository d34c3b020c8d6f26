/*
 * Wraps the response's single "data" object, which Gson parses into this package's Data type.
 */
package com.elbevio.app.objects.termcondition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermConditionResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
