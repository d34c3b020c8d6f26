/*
 * Groups one DueDeposit header with a "pay_header" list and a "pay_data" list of PayDatum rows,
 * forming one payment-history entry inside the due-deposit Data.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentHistory implements Serializable
{

    @SerializedName("due_deposit")
    @Expose
    private DueDeposit dueDeposit;

    private final static long serialVersionUID = -8989298285076575952L;
    @SerializedName("pay_header")
    @Expose
    private List<PayHeader> payHeader = null;
    @SerializedName("pay_data")
    @Expose
    private List<PayDatum> payData = null;

    public DueDeposit getDueDeposit() {
        return dueDeposit;
    }

    public void setDueDeposit(DueDeposit dueDeposit) {
        this.dueDeposit = dueDeposit;
    }

    public List<PayHeader> getPayHeader() {
        return payHeader;
    }

    public void setPayHeader(List<PayHeader> payHeader) {
        this.payHeader = payHeader;
    }

    public List<PayDatum> getPayData() {
        return payData;
    }

    public void setPayData(List<PayDatum> payData) {
        this.payData = payData;
    }

}
