/*
 * Bundles one page's content. It has a page title, three ContentDO sections and three
 * CompanyDetailsDO sections. SurakshaEnclaveDO holds an instance as its set_data. Every field is
 * null until set, and the accessors only store and return references. Callers reading any section
 * must therefore check for null first.
 */
package com.elbevio.app.objects;

public class SetDataDO {
    private String page_title;
    private ContentDO set;
    /**
     * set, project_advantage and salient_features share the ContentDO type, so they differ only in
     * which field holds them.
     */
    private ContentDO project_advantage;
    private ContentDO salient_features;
    /**
     * five_steps, booking_steps and ncc_letter all use CompanyDetailsDO, even though they hold
     * different sections.
     */
    private CompanyDetailsDO five_steps;
    private CompanyDetailsDO booking_steps;
    private CompanyDetailsDO ncc_letter;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public ContentDO getSet() {
        return set;
    }

    public void setSet(ContentDO set) {
        this.set = set;
    }

    public ContentDO getProject_advantage() {
        return project_advantage;
    }

    public void setProject_advantage(ContentDO project_advantage) {
        this.project_advantage = project_advantage;
    }

    public ContentDO getSalient_features() {
        return salient_features;
    }

    public void setSalient_features(ContentDO salient_features) {
        this.salient_features = salient_features;
    }

    public CompanyDetailsDO getFive_steps() {
        return five_steps;
    }

    public void setFive_steps(CompanyDetailsDO five_steps) {
        this.five_steps = five_steps;
    }

    public CompanyDetailsDO getBooking_steps() {
        return booking_steps;
    }

    public void setBooking_steps(CompanyDetailsDO booking_steps) {
        this.booking_steps = booking_steps;
    }

    public CompanyDetailsDO getNcc_letter() {
        return ncc_letter;
    }

    public void setNcc_letter(CompanyDetailsDO ncc_letter) {
        this.ncc_letter = ncc_letter;
    }
}
