/*
 * Gson-mapped root of a flat payment plan payload. Each JSON key named in @SerializedName fills
 * one field: a Details block, three plan sections (Downpayment, Installment, Loan) and an
 * Instruction. Callers read the tree top-down through the getters. The setters only swap
 * references and never validate or link the parts.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Any key absent from the JSON leaves its field null, so each getter here may return null.
 */
public class Data {

    @SerializedName("instruction")
    @Expose
    private Instruction instruction;
    @SerializedName("details")
    @Expose
    private Details details;
    @SerializedName("downpayment")
    @Expose
    private Downpayment downpayment;
    @SerializedName("installment")
    @Expose
    private Installment installment;
    @SerializedName("loan")
    @Expose
    private Loan loan;

    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public Downpayment getDownpayment() {
        return downpayment;
    }

    public void setDownpayment(Downpayment downpayment) {
        this.downpayment = downpayment;
    }

    public Installment getInstallment() {
        return installment;
    }

    public void setInstallment(Installment installment) {
        this.installment = installment;
    }

    public Loan getLoan() {
        return loan;
    }

    public void setLoan(Loan loan) {
        this.loan = loan;
    }

}
