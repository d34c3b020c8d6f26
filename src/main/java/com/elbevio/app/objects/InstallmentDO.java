/*
 * Holds an instalment plan: EMI, last EMI, booking, allotment and balance amounts, base price,
 * plan type, note, tenure count and instructions.
 */
package com.elbevio.app.objects;

public class InstallmentDO {
	/**
	 * Amounts are strings that start null, so callers parse them before arithmetic; lastemiamt is
	 * stored separately and is not derived here from emiamt, tenyour or balanceamt.
	 */
	private String emiamt, allotmentamt, balanceamt, baseprice, lastemiamt,
			payplan_type, bookingamt;
	private String note; 
	/**
	 * tenyour is an int defaulting to 0, so an unset tenure reads as 0; a caller dividing an int
	 * amount by it without a guard throws ArithmeticException.
	 */
	private int tenyour;
	private InstructionsDO instruction;
	public InstructionsDO getInstruction() {
		return instruction;
	}

	public void setInstruction(InstructionsDO instruction) {
		this.instruction = instruction;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getTenyour() {
		return tenyour;
	}

	public void setTenyour(int tenyour) {
		this.tenyour = tenyour;
	}



	public String getBalanceamt() {
		return balanceamt;
	}

	public void setBalanceamt(String balanceamt) {
		this.balanceamt = balanceamt;
	}

	public String getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(String baseprice) {
		this.baseprice = baseprice;
	}

	public String getPayplan_type() {
		return payplan_type;
	}

	public void setPayplan_type(String payplan_type) {
		this.payplan_type = payplan_type;
	}

	public String getEmiamt() {
		return emiamt;
	}

	public void setEmiamt(String emiamt) {
		this.emiamt = emiamt;
	}

	public String getBookingamt() {
		return bookingamt;
	}

	public void setBookingamt(String bookingamt) {
		this.bookingamt = bookingamt;
	}

	public String getAllotmentamt() {
		return allotmentamt;
	}

	public void setAllotmentamt(String allotmentamt) {
		this.allotmentamt = allotmentamt;
	}

	public String getLastemiamt() {
		return lastemiamt;
	}

	public void setLastemiamt(String lastemiamt) {
		this.lastemiamt = lastemiamt;
	}



}
