/*
 * One row of the Loan details list. It has the same detail and customer contribution keys as
 * Detail, plus a matching pair of bank_contribution keys, all kept as raw JSON strings.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail_ {

    /**
     * A missing key leaves its field null rather than an empty string, so displays need to
     * null-check each getter.
     */
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("customer_contribution_per")
    @Expose
    private String customerContributionPer;
    @SerializedName("customer_contribution_amt")
    @Expose
    private String customerContributionAmt;
    /**
     * The bank pair sits beside the customer pair in the same row, so a view can show both splits
     * of one stage. Nothing here checks that the two pairs add up to any total.
     */
    @SerializedName("bank_contribution_per")
    @Expose
    private String bankContributionPer;
    @SerializedName("bank_contribution_amt")
    @Expose
    private String bankContributionAmt;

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

    public String getBankContributionPer() {
        return bankContributionPer;
    }

    public void setBankContributionPer(String bankContributionPer) {
        this.bankContributionPer = bankContributionPer;
    }

    public String getBankContributionAmt() {
        return bankContributionAmt;
    }

    public void setBankContributionAmt(String bankContributionAmt) {
        this.bankContributionAmt = bankContributionAmt;
    }

}
