/*
 * Holds the "instruction" object and the "payment_history" list of a due-deposit JSON payload as
 * Gson maps it. It is Serializable, so the whole object graph can be written as one unit.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable
{

    @SerializedName("instruction")
    @Expose
    private Instruction instruction;

    private final static long serialVersionUID = -5713838492895252540L;
    @SerializedName("payment_history")
    @Expose
    private List<PaymentHistory> paymentHistory = null;

    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    public List<PaymentHistory> getPaymentHistory() {
        return paymentHistory;
    }

    public void setPaymentHistory(List<PaymentHistory> paymentHistory) {
        this.paymentHistory = paymentHistory;
    }

}
