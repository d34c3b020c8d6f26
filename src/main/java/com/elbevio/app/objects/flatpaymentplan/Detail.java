/*
 * Holds one row of the Installment details list: a detail label plus the customer_contribution_per
 * and customer_contribution_amt values.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("detail")
    @Expose
    private String detail;
    /**
     * Both contribution values stay as the strings sent, so any arithmetic or formatting needs the
     * caller to parse them. The caller must also handle null or non-numeric text.
     */
    @SerializedName("customer_contribution_per")
    @Expose
    private String customerContributionPer;
    @SerializedName("customer_contribution_amt")
    @Expose
    private String customerContributionAmt;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCustomerContributionPer() {
        return customerContributionPer;
    }

    public void setCustomerContributionPer(String customerContributionPer) {
        this.customerContributionPer = customerContributionPer;
    }

    public String getCustomerContributionAmt() {
        return customerContributionAmt;
    }

    public void setCustomerContributionAmt(String customerContributionAmt) {
        this.customerContributionAmt = customerContributionAmt;
    }

}
