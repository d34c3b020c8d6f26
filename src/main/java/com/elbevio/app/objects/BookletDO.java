/*
 * Holds two strings, a booklet value and a page title, each null until its setter is called.
 */
package com.elbevio.app.objects;

public class BookletDO {

	private String booklet;
	private String page_title;
	public String getPage_title() {
		return page_title;
	}
	public void setPage_title(String page_title) {
		this.page_title = page_title;
	}
	public String getBooklet() {
		return booklet;
	}
	public void setBooklet(String booklet) {
		this.booklet = booklet;
	}
	
}
