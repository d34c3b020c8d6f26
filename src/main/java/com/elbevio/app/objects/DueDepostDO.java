/*
 * Top-level holder for due deposits: instructions, a project type, a list of header strings and a
 * list of DueDepPaymentHistoryDO entries.
 */
package com.elbevio.app.objects;

import java.util.List;

public class DueDepostDO {

	private InstructionsDO instruction;
	private List<DueDepPaymentHistoryDO> payment_history;
	private List<String> payment_header;
	/**
	 * project_type starts as "" while the other three fields start null, so only getProject_type
	 * is non-null on a fresh instance; nothing ties the header count to the history entries.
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
	public List<DueDepPaymentHistoryDO> getPayment_history() {
		return payment_history;
	}

	public void setPayment_history(List<DueDepPaymentHistoryDO> payment_history) {
		this.payment_history = payment_history;
	}
	
}
