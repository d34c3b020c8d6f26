/*
 * Summarises dues for one plot: plot number, project, applicant name, principal, interest and
 * total due, and a payment URL, all as strings.
 */
package com.elbevio.app.objects;

public class DueDepPlotDetailsDO {

	/**
	 * principal_due, totalamount_due and interest_due start as empty strings while plotno,
	 * project_name and applicant_name start null; totalamount_due is stored as given, not summed
	 * here from principal and interest.
	 */
	private String plotno, project_name, principal_due="",totalamount_due="", interest_due="",applicant_name;

	/**
	 * payurl also defaults to "", so callers can test it with isEmpty without a null check unless
	 * a setter has passed null.
	 */
	private String payurl = "";
	
	public String getPlotno() {
		return plotno;
	}

	public void setPlotno(String plotno) {
		this.plotno = plotno;
	}

	public String getProject_name() {
		return project_name;
	}

	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public String getPrincipal_due() {
		return principal_due;
	}

	public void setPrincipal_due(String principal_due) {
		this.principal_due = principal_due;
	}

	public String getTotalamount_due() {
		return totalamount_due;
	}

	public void setTotalamount_due(String totalamount_due) {
		this.totalamount_due = totalamount_due;
	}

	public String getInterest_due() {
		return interest_due;
	}

	public void setInterest_due(String interest_due) {
		this.interest_due = interest_due;
	}

	public String getApplicant_name() {
		return applicant_name;
	}

	public void setApplicant_name(String applicant_name) {
		this.applicant_name = applicant_name;
	}

	public String getPayurl() {
		return payurl;
	}

	public void setPayurl(String payurl) {
		this.payurl = payurl;
	}

	

}
