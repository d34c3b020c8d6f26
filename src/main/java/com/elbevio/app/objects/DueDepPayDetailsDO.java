/*
 * Describes one entry of a DueDepPaymentHistoryDO pay_data list: serial number, due date,
 * balances, interest, instalment, transaction and cheque details, amount paid and a payment URL,
 * all as strings.
 */
package com.elbevio.app.objects;

public class DueDepPayDetailsDO {
	
	/**
	 * All of these start null; sno is text, so sorting rows by it as a string puts "10" before "2"
	 * unless the caller parses it.
	 */
	private String  bankname,chequedate,txnid,opening_balance,detail,principal_balance,sno,due_date,interest_due;
	
	/**
	 * These three, like the fields above, are stored as given; nothing here recomputes balances
	 * from current_month_installment or total_amt_paid.
	 */
	private String current_month_installment,txndate,payurl;
	
	/**
	 * total_amt_paid alone starts as an empty string, so an unset instance returns "" here but
	 * null from every other getter; a caller parsing it as a number must handle the empty case.
	 */
	private String total_amt_paid = "";

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getChequedate() {
		return chequedate;
	}

	public void setChequedate(String chequedate) {
		this.chequedate = chequedate;
	}

	public String getTxnid() {
		return txnid;
	}

	public void setTxnid(String txnid) {
		this.txnid = txnid;
	}

	public String getOpening_balance() {
		return opening_balance;
	}

	public void setOpening_balance(String opening_balance) {
		this.opening_balance = opening_balance;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getPrincipal_balance() {
		return principal_balance;
	}

	public void setPrincipal_balance(String principal_balance) {
		this.principal_balance = principal_balance;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getTotal_amt_paid() {
		return total_amt_paid;
	}

	public void setTotal_amt_paid(String total_amt_paid) {
		this.total_amt_paid = total_amt_paid;
	}

	public String getDue_date() {
		return due_date;
	}

	public void setDue_date(String due_date) {
		this.due_date = due_date;
	}

	public String getInterest_due() {
		return interest_due;
	}

	public void setInterest_due(String interest_due) {
		this.interest_due = interest_due;
	}

	public String getCurrent_month_installment() {
		return current_month_installment;
	}

	public void setCurrent_month_installment(String current_month_installment) {
		this.current_month_installment = current_month_installment;
	}

	public String getTxndate() {
		return txndate;
	}

	public void setTxndate(String txndate) {
		this.txndate = txndate;
	}

	public String getPayurl() {
		return payurl;
	}

	public void setPayurl(String payurl) {
		this.payurl = payurl;
	}
	
	
	
}
