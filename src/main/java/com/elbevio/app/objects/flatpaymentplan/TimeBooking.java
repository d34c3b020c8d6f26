/*
 * One row of the time_booking list in Details_: the customer_contribution_per and
 * customer_contribution_amt values, kept as unparsed strings.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeBooking {

    /**
     * Both fields stay null when their keys are absent, and numeric use requires parsing the text
     * first.
     */
    @SerializedName("customer_contribution_per")
    @Expose
    private String customerContributionPer;
    @SerializedName("customer_contribution_amt")
    @Expose
    private String customerContributionAmt;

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
