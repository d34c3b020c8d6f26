/*
 * One payment-plan group in a FlatAllotedData record, read by Gson from JSON. The paymentplan and
 * title_head values are labels, and the data array becomes DataFlatPaymentplan rows carrying
 * customer and bank contribution figures. As with the charge groups, the list stays null rather
 * than empty when the data key is absent.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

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
    private List<DataFlatPaymentplan> data = null;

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

    public List<DataFlatPaymentplan> getData() {
        return data;
    }

    public void setData(List<DataFlatPaymentplan> data) {
        this.data = data;
    }

}
