/*
 * Down payment section of the plan: an int plan type, its own Instruction_ block and a Details_
 * holding the three booking-stage lists.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Downpayment {

    /**
     * payplan_type is a primitive int, so a missing key reads as 0 instead of null. That 0 cannot
     * be told apart from a zero the server actually sent.
     */
    @SerializedName("payplan_type")
    @Expose
    private int payplanType;
    @SerializedName("instruction")
    @Expose
    private Instruction_ instruction;
    @SerializedName("details")
    @Expose
    private Details_ details;

    public int getPayplanType() {
        return payplanType;
    }

    public void setPayplanType(int payplanType) {
        this.payplanType = payplanType;
    }

    public Instruction_ getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction_ instruction) {
        this.instruction = instruction;
    }

    public Details_ getDetails() {
        return details;
    }

    public void setDetails(Details_ details) {
        this.details = details;
    }

}
