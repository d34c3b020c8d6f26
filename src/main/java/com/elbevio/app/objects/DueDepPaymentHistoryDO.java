/*
 * Pairs one DueDepPlotDetailsDO summary with the list of DueDepPayDetailsDO rows belonging to it;
 * both start null and are set wholesale.
 */
package com.elbevio.app.objects;

import java.util.List;

public class DueDepPaymentHistoryDO {

	private DueDepPlotDetailsDO due_deposit;
	private List<DueDepPayDetailsDO> pay_data;

	public DueDepPlotDetailsDO getDue_deposit() {
		return due_deposit;
	}

	public void setDue_deposit(DueDepPlotDetailsDO due_deposit) {
		this.due_deposit = due_deposit;
	}

	public List<DueDepPayDetailsDO> getPay_data() {
		return pay_data;
	}

	public void setPay_data(List<DueDepPayDetailsDO> pay_data) {
		this.pay_data = pay_data;
	}

}
