/*
 * Holds the figures of a down payment plan, such as base price, discount, booking, allotment and
 * possession amounts and a note, all as strings.
 */
package com.elbevio.app.objects;

public class DownpaymentDO {

	/**
	 * All eight fields start null and are independent: discountamt is not derived here from
	 * baseprice and discount_percent, so callers setting one must keep the others consistent and
	 * parse them before any arithmetic.
	 */
	private String payplan_type, discountamt, baseprice, discount_percent, bookingamt,note,allotmentamt, possessionamt;

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getDiscount_percent() {
		return discount_percent;
	}

	public void setDiscount_percent(String discount_percent) {
		this.discount_percent = discount_percent;
	}

	public String getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(String baseprice) {
		this.baseprice = baseprice;
	}

	public String getDiscountamt() {
		return discountamt;
	}

	public void setDiscountamt(String discountamt) {
		this.discountamt = discountamt;
	}

	public String getPayplan_type() {
		return payplan_type;
	}

	public void setPayplan_type(String payplan_type) {
		this.payplan_type = payplan_type;
	}

	public String getPossessionamt() {
		return possessionamt;
	}

	public void setPossessionamt(String possessionamt) {
		this.possessionamt = possessionamt;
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



}
