/*
 * Holds a plot's payment history. It has a list of column headers, a list of DueDepPayDetailsDO
 * rows, a paid total as text, an instruction block and a project type. Headers and rows are
 * separate lists, so nothing here checks that each row fits the header count.
 */
package com.elbevio.app.objects;

import java.util.List;

public class PlotPayHistoryDO {
    private List<String> payment_header;
    private List<DueDepPayDetailsDO> payment_history;
    private String paid_amount;
    private InstructionsDO instruction;
    /**
     * Starts as an empty string rather than null; the other four fields stay null until set.
     */
    private String project_type = "";

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public InstructionsDO getInstruction() {
        return instruction;
    }

    public void setInstruction(InstructionsDO instruction) {
        this.instruction = instruction;
    }

    public List<String> getPayment_header() {
        return payment_header;
    }

    public void setPayment_header(List<String> payment_header) {
        this.payment_header = payment_header;
    }

    public List<DueDepPayDetailsDO> getPayment_history() {
        return payment_history;
    }

    public void setPayment_history(List<DueDepPayDetailsDO> payment_history) {
        this.payment_history = payment_history;
    }

    /**
     * paid_amount is stored as given and is not summed from the payment_history rows here.
     */
    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }
}
