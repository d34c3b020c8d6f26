/*
 * Top level of the inquiry response: "status" and "data" parse into this package's Status and
 * Data, so callers reach the WhatsApp fields through getData.
 */
package com.elbevio.app.objects.suraksha_apartment_inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurakshaApartmentInquiryResp {

    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
