/*
 * Groups three QuestionsDO lists (faq_data, faq_data_english, faq_data_hindi), a page title, a
 * more_details string and a CompanyDetailsDO under ncc_letter.
 */
package com.elbevio.app.objects;

import java.util.List;

public class FaqDO {

	/**
	 * The three lists are independent: nothing here fills one from another or checks that they
	 * hold the same number of entries, so a caller picking one list must handle it being null.
	 */
	private List<QuestionsDO> faq_data;
	private List<QuestionsDO> faq_data_english;
	private List<QuestionsDO> faq_data_hindi;
	private String page_title;
	private String more_details;
	private CompanyDetailsDO ncc_letter;

	public List<QuestionsDO> getFaq_data() {
		return faq_data;
	}

	public void setFaq_data(List<QuestionsDO> faq_data) {
		this.faq_data = faq_data;
	}

	public List<QuestionsDO> getFaq_data_english() {
		return faq_data_english;
	}

	public void setFaq_data_english(List<QuestionsDO> faq_data_english) {
		this.faq_data_english = faq_data_english;
	}

	public String getPage_title() {
		return page_title;
	}

	public void setPage_title(String page_title) {
		this.page_title = page_title;
	}

	public String getMore_details() {
		return more_details;
	}

	public void setMore_details(String more_details) {
		this.more_details = more_details;
	}

	public CompanyDetailsDO getNcc_letter() {
		return ncc_letter;
	}

	public void setNcc_letter(CompanyDetailsDO ncc_letter) {
		this.ncc_letter = ncc_letter;
	}

	public List<QuestionsDO> getFaq_data_hindi() {
		return faq_data_hindi;
	}

	public void setFaq_data_hindi(List<QuestionsDO> faq_data_hindi) {
		this.faq_data_hindi = faq_data_hindi;
	}

}
