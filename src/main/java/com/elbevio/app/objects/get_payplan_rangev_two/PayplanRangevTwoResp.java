/*
 * Wraps the "data" object of the pay plan response, which Gson fills through the annotated field.
 */
package com.elbevio.app.objects.get_payplan_rangev_two;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayplanRangevTwoResp {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
