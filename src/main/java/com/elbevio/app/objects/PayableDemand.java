/*
 * Wraps the two lists of a payable demand, header_detail and payment_schedule, which Gson maps
 * onto HeaderDetail and PaymentSchedule items. Both lists start null and stay null when their key
 * is absent, so callers must check before iterating.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayableDemand {

    @SerializedName("header_detail")
    @Expose
    private List<HeaderDetail> headerDetail = null;
    @SerializedName("payment_schedule")
    @Expose
    private List<PaymentSchedule> paymentSchedule = null;

    public List<HeaderDetail> getHeaderDetail() {
        return headerDetail;
    }

    public void setHeaderDetail(List<HeaderDetail> headerDetail) {
        this.headerDetail = headerDetail;
    }

    public List<PaymentSchedule> getPaymentSchedule() {
        return paymentSchedule;
    }

    public void setPaymentSchedule(List<PaymentSchedule> paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }
}
