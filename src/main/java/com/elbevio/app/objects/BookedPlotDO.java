/*
 * Carries one booked plot's pricing and location details as plain strings, set and read field by
 * field with no conversion or checks.
 */
package com.elbevio.app.objects;

public class BookedPlotDO {
	private String base_price;
	/**
	 * These five are declared together and, like the other fields, start null; amounts and sizes
	 * stay text, so callers must parse them before any arithmetic.
	 */
	private String block_name,discount_amount,plot_no,plot_size,project_name;
	private String regfee;
	/**
	 * sale_price is stored as given; nothing here derives it from base_price, discount_amount or
	 * regfee, so whoever sets them must keep them consistent.
	 */
	private String sale_price;
	
	public String getBase_price() {
		return base_price;
	}
	public void setBase_price(String base_price) {
		this.base_price = base_price;
	}
	public String getSale_price() {
		return sale_price;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	
	
	
	public String getPlot_no() {
		return plot_no;
	}
	public void setPlot_no(String plot_no) {
		this.plot_no = plot_no;
	}
	public String getPlot_size() {
		return plot_size;
	}
	public void setPlot_size(String plot_size) {
		this.plot_size = plot_size;
	}
	public String getBlock_name() {
		return block_name;
	}
	public void setBlock_name(String block_name) {
		this.block_name = block_name;
	}
	public String getDiscount_amount() {
		return discount_amount;
	}
	public void setDiscount_amount(String discount_amount) {
		this.discount_amount = discount_amount;
	}
	public String getProject_name() {
		return project_name;
	}
	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}
	public String getRegfee() {
		return regfee;
	}
	public void setRegfee(String regfee) {
		this.regfee = regfee;
	} 
	
}
