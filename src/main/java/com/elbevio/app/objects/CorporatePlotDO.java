/*
 * Describes one plot record with its ids, number, size, launch status and dates, all kept as
 * strings and exposed through one getter and setter pair per field.
 */
package com.elbevio.app.objects;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write the object; every field is a String, so
 * the whole object graph serializes without extra work.
 */
public class CorporatePlotDO implements Serializable {

	private String id;
	private String plotsize;
	private String plotno;
	private String range_id;
	private String launch_status;
	/**
	 * current_date and booking_close_date are stored as text, so any comparison between them needs
	 * the caller to parse both first; plain string comparison orders them correctly only if their
	 * format sorts lexically.
	 */
	private String current_date;
	private String project_id;
	private String booking_close_date;
	/**
	 * The record carries both id and plot_id, plus block_id, location_id, project_id, range_id and
	 * slot_id; nothing here checks that these references agree with each other.
	 */
	private String plot_id;
	private String block_id;
	private String location_id;
	private String slot_id;

	public String getSlot_id() {
		return slot_id;
	}

	public void setSlot_id(String slot_id) {
		this.slot_id = slot_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlotsize() {
		return plotsize;
	}

	public void setPlotsize(String plotsize) {
		this.plotsize = plotsize;
	}

	public String getPlotno() {
		return plotno;
	}

	public void setPlotno(String plotno) {
		this.plotno = plotno;
	}

	public String getRange_id() {
		return range_id;
	}

	public void setRange_id(String range_id) {
		this.range_id = range_id;
	}

	public String getLaunch_status() {
		return launch_status;
	}

	public void setLaunch_status(String launch_status) {
		this.launch_status = launch_status;
	}

	public String getCurrent_date() {
		return current_date;
	}

	public void setCurrent_date(String current_date) {
		this.current_date = current_date;
	}

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public String getBooking_close_date() {
		return booking_close_date;
	}

	public void setBooking_close_date(String booking_close_date) {
		this.booking_close_date = booking_close_date;
	}

	public String getPlot_id() {
		return plot_id;
	}

	public void setPlot_id(String plot_id) {
		this.plot_id = plot_id;
	}

	public String getBlock_id() {
		return block_id;
	}

	public void setBlock_id(String block_id) {
		this.block_id = block_id;
	}

	public String getLocation_id() {
		return location_id;
	}

	public void setLocation_id(String location_id) {
		this.location_id = location_id;
	}
}
