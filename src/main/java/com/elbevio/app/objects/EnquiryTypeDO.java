/*
 * Pairs an InstructionsDO with a list of SubjectDO entries held in the field suject, whose
 * accessors keep that spelling.
 */
package com.elbevio.app.objects;

import java.util.List;

public class EnquiryTypeDO {

	private InstructionsDO instruction;
	private List<SubjectDO> suject;

	public InstructionsDO getInstruction() {
		return instruction;
	}

	public void setInstruction(InstructionsDO instruction) {
		this.instruction = instruction;
	}

	public List<SubjectDO> getSuject() {
		return suject;
	}

	public void setSuject(List<SubjectDO> suject) {
		this.suject = suject;
	}
	
}
