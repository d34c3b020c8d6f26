/*
 * Models one row of a payment schedule: date, sale amount, detail text, edc, cam and total payable
 * amount. The Java fields use camelCase, while @SerializedName binds each one to a snake_case key
 * with a payable_ prefix. A field can therefore be renamed without changing the JSON, but editing
 * an annotation changes which key is read. All values are Strings, kept exactly as sent.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSchedule {

    /**
     * payableDate is a String, so ordering or comparing dates needs the sender's format parsed
     * first.
     */
    @SerializedName("payable_date")
    @Expose
    private String payableDate;
    @SerializedName("payable_sale_amount")
    @Expose
    private String payableSaleAmount;
    @SerializedName("payable_detail")
    @Expose
    private String payableDetail;
    @SerializedName("payable_edc")
    @Expose
    private String payableEdc;
    @SerializedName("payable_cam")
    @Expose
    private String payableCam;
    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;

    public String getPayableDate() {
        return payableDate;
    }

    public void setPayableDate(String payableDate) {
        this.payableDate = payableDate;
    }

    public String getPayableSaleAmount() {
        return payableSaleAmount;
    }

    public void setPayableSaleAmount(String payableSaleAmount) {
        this.payableSaleAmount = payableSaleAmount;
    }

    public String getPayableDetail() {
        return payableDetail;
    }

    public void setPayableDetail(String payableDetail) {
        this.payableDetail = payableDetail;
    }

    public String getPayableEdc() {
        return payableEdc;
    }

    public void setPayableEdc(String payableEdc) {
        this.payableEdc = payableEdc;
    }

    public String getPayableCam() {
        return payableCam;
    }

    public void setPayableCam(String payableCam) {
        this.payableCam = payableCam;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }
}
