/*
 * One row of a payment plan, which Gson reads from each object inside a flat_paymentplan group's
 * data array. Every value arrives as a String, including the contribution percentages and amounts.
 * Any arithmetic therefore requires the caller to parse it first and to handle null when a key is
 * absent.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFlatPaymentplan {

    /**
     * The customer and bank figures are stored independently. Nothing here checks that the two
     * percentages add up or that an amount matches its percentage.
     */
    @SerializedName("customer_contribution_per")
    @Expose
    private String customerContributionPer;
    @SerializedName("customer_contribution_amt")
    @Expose
    private String customerContributionAmt;
    @SerializedName("bank_contribution_per")
    @Expose
    private String bankContributionPer;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * This field is declared after its accessors, but Gson matches it by the detail key, not by
     * its position in the class.
     */
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("bank_contribution_amt")
    @Expose
    private String bankContributionAmt;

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
