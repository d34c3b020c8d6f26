/*
 * Holds a list of BankDO entries together with one InstructionsDO; both start null and are only
 * replaced wholesale through the setters.
 */
package com.elbevio.app.objects;

import java.util.List;

public class BankResponseDO {

	private List<BankDO> bank_data;
	private InstructionsDO instruction;

	public List<BankDO> getBank_data() {
		return bank_data;
	}

	public void setBank_data(List<BankDO> bank_data) {
		this.bank_data = bank_data;
	}

	public InstructionsDO getInstruction() {
		return instruction;
	}

	public void setInstruction(InstructionsDO instruction) {
		this.instruction = instruction;
	}

}
