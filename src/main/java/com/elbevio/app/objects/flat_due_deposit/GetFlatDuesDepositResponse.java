/*
 * Wraps the "data" object of a JSON response, which Gson fills through the annotated field.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFlatDuesDepositResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
