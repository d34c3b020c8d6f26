/*
 * Loan section: a plan type, an Instruction___ block and a list of Detail_ rows. Unlike
 * Installment's Detail rows, these also carry bank contribution strings.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Loan {

    /**
     * A missing payplan_type reads as 0 because the field is a primitive int.
     */
    @SerializedName("payplan_type")
    @Expose
    private int payplanType;
    @SerializedName("instruction")
    @Expose
    private Instruction___ instruction;
    /**
     * The list stays null when the key is absent, so check it before looping.
     */
    @SerializedName("details")
    @Expose
    private List<Detail_> details = null;

    public int getPayplanType() {
        return payplanType;
    }

    public void setPayplanType(int payplanType) {
        this.payplanType = payplanType;
    }

    public Instruction___ getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction___ instruction) {
        this.instruction = instruction;
    }

    public List<Detail_> getDetails() {
        return details;
    }

    public void setDetails(List<Detail_> details) {
        this.details = details;
    }

}
