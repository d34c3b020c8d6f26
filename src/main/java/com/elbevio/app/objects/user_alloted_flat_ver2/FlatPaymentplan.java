/*
 * Holds one payment plan as Gson reads it: a plan name, a heading and a list of DataFlatPayment
 * rows. It is reached through the flat_paymentplan list of FlatAllotedDatum. A missing data key
 * leaves the list null, while an empty JSON array gives an empty list.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatPaymentplan {

    @SerializedName("paymentplan")
    @Expose
    private String paymentplan;
    @SerializedName("title_head")
    @Expose
    private String titleHead;
    @SerializedName("data")
    @Expose
    private List<DataFlatPayment> data = null;

    public String getPaymentplan() {
        return paymentplan;
    }

    public void setPaymentplan(String paymentplan) {
        this.paymentplan = paymentplan;
    }

    public String getTitleHead() {
        return titleHead;
    }

    public void setTitleHead(String titleHead) {
        this.titleHead = titleHead;
    }

    public List<DataFlatPayment> getData() {
        return data;
    }

    public void setData(List<DataFlatPayment> data) {
        this.data = data;
    }

}
