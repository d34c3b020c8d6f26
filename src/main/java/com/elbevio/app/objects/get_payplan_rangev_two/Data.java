/*
 * Holds a payment plan list with a terms-agreement flag, plot size, note and English and Hindi
 * text, all mapped by Gson from JSON keys.
 */
package com.elbevio.app.objects.get_payplan_rangev_two;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("payment_tc_agree")
    @Expose
    private boolean paymentTcAgree;
    /**
     * Nothing here defaults this list, so it is null when the response has no payment_plan key.
     */
    @SerializedName("payment_plan")
    @Expose
    private List<PaymentPlan> paymentPlan;
    @SerializedName("plot_size")
    @Expose
    private String plotSize;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("hindi")
    @Expose
    private String hindi;

    public boolean isPaymentTcAgree() {
        return paymentTcAgree;
    }

    public List<PaymentPlan> getPaymentPlan() {
        return paymentPlan;
    }

    public String getPlotSize() {
        return plotSize;
    }

    public String getNote() {
        return note;
    }

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
