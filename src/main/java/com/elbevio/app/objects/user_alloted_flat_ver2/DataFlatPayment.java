/*
 * Carries one row of a payment breakdown as a flat set of string fields that Gson maps from JSON
 * keys; there is no logic beyond getters and setters.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFlatPayment {

    @SerializedName("detail")
    @Expose
    private String detail;
    /**
     * Percentages and amounts are kept as text, not numbers. Gson's String handling takes a JSON
     * number as its literal text, so 10 arrives as "10". Any arithmetic needs a parse that can
     * fail on a null, empty or non-numeric value.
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
