/*
 * Installment section: a plan type, a tenyour count, an Instruction__ block and a list of Detail
 * rows. Each row pairs a label with the customer contribution strings.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Installment {

    @SerializedName("payplan_type")
    @Expose
    private int payplanType;
    /**
     * The annotation string must match the server's key, spelling included. If it does not, this
     * int silently stays 0, as it also does when the key is missing.
     */
    @SerializedName("tenyour")
    @Expose
    private int tenyour;
    @SerializedName("instruction")
    @Expose
    private Instruction__ instruction;
    /**
     * details is null when the key is missing, not an empty list.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public int getPayplanType() {
        return payplanType;
    }

    public void setPayplanType(int payplanType) {
        this.payplanType = payplanType;
    }

    public int getTenyour() {
        return tenyour;
    }

    public void setTenyour(int tenyour) {
        this.tenyour = tenyour;
    }

    public Instruction__ getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction__ instruction) {
        this.instruction = instruction;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

}
