/*
 * Groups the parts of a payment plan: instructions, plan details, a down payment, and two
 * InstallmentDO blocks, one for installments and one for a loan. It holds no logic; each accessor
 * reads or writes a single field.
 */
package com.elbevio.app.objects;

public class PayplanDO {
    private InstructionsDO instruction;

    public InstructionsDO getInstruction() {
        return instruction;
    }

    public void setInstruction(InstructionsDO instruction) {
        this.instruction = instruction;
    }

    public PayPlandDetailsDO getDetails() {
        return details;
    }

    public void setDetails(PayPlandDetailsDO details) {
        this.details = details;
    }

    /**
     * The accessors are spelt Dawnpayment while the field is downpayment; a field-based mapper
     * such as Gson binds the field, so the JSON key stays "downpayment".
     */
    public DownpaymentDO getDawnpayment() {
        return downpayment;
    }

    public void setDawnpayment(DownpaymentDO downpayment) {
        this.downpayment = downpayment;
    }

    public InstallmentDO getInstallment() {
        return installment;
    }

    public void setInstallment(InstallmentDO installment) {
        this.installment = installment;
    }

    public InstallmentDO getLoan() {
        return loan;
    }

    public void setLoan(InstallmentDO loan) {
        this.loan = loan;
    }

    private PayPlandDetailsDO details;
    private DownpaymentDO downpayment;
    private InstallmentDO installment;
    private InstallmentDO loan;
}
