/*
 * Groups an InstructionsDO, a list of PlcHeaderDO and one BookedPlotDO for a single plot booking.
 */
package com.elbevio.app.objects;

import java.util.List;

public class BookingPlotDeetailDO {

	private InstructionsDO instruction;
	private List<PlcHeaderDO> plc_detail;
	private BookedPlotDO plot_detail;

	public InstructionsDO getInstruction() {
		return instruction;
	}

	public void setInstruction(InstructionsDO instruction) {
		this.instruction = instruction;
	}

	/**
	 * Accessor names do not follow the field name plc_detail: by bean naming this getter exposes a
	 * property plcHeaders, while setPlc_header exposes plc_header.
	 */
	public List<PlcHeaderDO> getPlcHeaders() {
		return plc_detail;
	}

	public void setPlc_header(List<PlcHeaderDO> plc_detail) {
		this.plc_detail = plc_detail;
	}

	public BookedPlotDO getPlot() {
		return plot_detail;
	}

	public void setPlot(BookedPlotDO plot_detail) {
		this.plot_detail = plot_detail;
	}
}
