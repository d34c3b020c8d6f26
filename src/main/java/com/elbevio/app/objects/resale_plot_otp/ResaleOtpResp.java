/*
 * Top-level OTP response shape: Gson fills a status object and a data object carrying a message.
 */
package com.elbevio.app.objects.resale_plot_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResaleOtpResp {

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
