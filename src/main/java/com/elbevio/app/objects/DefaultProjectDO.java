/*
 * Holds the state of one project: a success flag, launch and draw dates, target dates, a timer
 * header, demo and image URLs, booking status and visibility. Strings, ints and one boolean are
 * set independently and read back unchanged.
 */
package com.elbevio.app.objects;

public class DefaultProjectDO {

	/**
	 * issuccess is a primitive boolean, so it reads false until set, unlike the String fields.
	 */
	private boolean issuccess;
	/**
	 * projectname starts as an empty string while launch_date and draw_date start null, so a fresh
	 * instance returns "" from getProjectname but null from the date getters.
	 */
	private String launch_date,draw_date,projectname="";
	/**
	 * isdemo and booking_status are ints that default to 0, so an unset value cannot be told apart
	 * from an explicit 0.
	 */
	private int isdemo,booking_status;
	/**
	 * islaunched, and isvisible below, are held as strings, so callers must compare their text
	 * rather than test them as booleans.
	 */
	private String islaunched,project_type;
	/**
	 * Dates such as current_date, targetdate and drawtargetdate are text; nothing here parses them
	 * or computes any gap between them.
	 */
	private String current_date,targetdate,timerHeader,demourl,locationname,drawtargetdate,drawmsg,isvisible;
	private String imgurl;
	
	
	public String getIsvisible() {
		return isvisible;
	}

	public void setIsvisible(String isvisible) {
		this.isvisible = isvisible;
	}

	public boolean isIssuccess() {
		return issuccess;
	}

	public void setIssuccess(boolean issuccess) {
		this.issuccess = issuccess;
	}

	public String getDraw_date() {
		return draw_date;
	}

	public void setDraw_date(String draw_date) {
		this.draw_date = draw_date;
	}

	public String getLaunch_date() {
		return launch_date;
	}

	public void setLaunch_date(String launch_date) {
		this.launch_date = launch_date;
	}

	public int getIsdemo() {
		return isdemo;
	}

	public void setIsdemo(int isdemo) {
		this.isdemo = isdemo;
	}

	public int getBooking_status() {
		return booking_status;
	}

	public void setBooking_status(int booking_status) {
		this.booking_status = booking_status;
	}

	public String getLocationname() {
		return locationname;
	}

	public void setLocationname(String locationname) {
		this.locationname = locationname;
	}

	public String getProjectname() {
		return projectname;
	}

	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}

	public String getIslaunched() {
		return islaunched;
	}

	public void setIslaunched(String islaunched) {
		this.islaunched = islaunched;
	}

	public String getProject_type() {
		return project_type;
	}

	public void setProject_type(String project_type) {
		this.project_type = project_type;
	}

	public String getCurrent_date() {
		return current_date;
	}

	public void setCurrent_date(String current_date) {
		this.current_date = current_date;
	}

	public String getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(String targetdate) {
		this.targetdate = targetdate;
	}

	public String getTimerHeader() {
		return timerHeader;
	}

	public void setTimerHeader(String timerHeader) {
		this.timerHeader = timerHeader;
	}

	public String getDemourl() {
		return demourl;
	}

	public void setDemourl(String demourl) {
		this.demourl = demourl;
	}

	public String getDrawtargetdate() {
		return drawtargetdate;
	}

	public void setDrawtargetdate(String drawtargetdate) {
		this.drawtargetdate = drawtargetdate;
	}

	public String getDrawmsg() {
		return drawmsg;
	}

	public void setDrawmsg(String drawmsg) {
		this.drawmsg = drawmsg;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	
	
}
