/*
 * Bundles a string named english with three lists: DownloadDocCellDO rows, PlotsDataDO entries and
 * AllotedDataDO entries.
 */
package com.elbevio.app.objects;

import java.util.List;

public class DownloadDocDO {

	/**
	 * These fields have no access modifier, so other classes in com.elbevio.app.objects can read
	 * or replace them without going through the accessors.
	 */
	String english;
	List<DownloadDocCellDO> data;
	List<PlotsDataDO> plotdata;
	List<AllotedDataDO> allotdata;

	public String getEnglish() {
		return english;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public List<DownloadDocCellDO> getData() {
		return data;
	}

	public void setData(List<DownloadDocCellDO> data) {
		this.data = data;
	}

	public List<PlotsDataDO> getPlotdata() {
		return plotdata; 
	}

	public void setPlotdata(List<PlotsDataDO> plotdata) {
		this.plotdata = plotdata;
	}

	public List<AllotedDataDO> getAllotdata() {
		return allotdata;
	}

	public void setAllotdata(List<AllotedDataDO> allotdata) {
		this.allotdata = allotdata;
	}

}
