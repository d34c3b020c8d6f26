/*
 * Top-level payload that groups separate sections: button, content, apartment, location, about
 * text, FAQ and inquiry form, plus a registration flag. Gson fills each section from its JSON key.
 * The getters hand back the same nested objects, not copies, so changes made through them show up
 * in this Data.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * No section field has a default, so a missing key leaves it null. Each section getter below
     * may return null, and callers must check before reading nested values.
     */
    @SerializedName("button")
    @Expose
    private Button button;
    @SerializedName("content")
    @Expose
    private Content content;
    @SerializedName("apartment")
    @Expose
    private Apartment apartment;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("about_ipan")
    @Expose
    private AboutIpan aboutIpan;
    /**
     * The FAQ section is a Faq that holds per-language titles and lists.
     */
    @SerializedName("faq")
    @Expose
    private Faq faq;
    /**
     * The inquiry form section carries a title, a photo, a location list and a flat type list.
     */
    @SerializedName("inquiry_form")
    @Expose
    private InquiryForm inquiryForm;
    /**
     * The explicit false matches the primitive default, so an absent key and a JSON false both
     * read as false.
     */
    @SerializedName("registration_status")
    @Expose
    private boolean registrationStatus = false;

    public boolean isRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(boolean registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    /**
     * 
     * @return
     *     The button
     */
    public Button getButton() {
        return button;
    }

    /**
     * 
     * @param button
     *     The button
     */
    public void setButton(Button button) {
        this.button = button;
    }

    /**
     * 
     * @return
     *     The content
     */
    public Content getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The apartment
     */
    public Apartment getApartment() {
        return apartment;
    }

    /**
     * 
     * @param apartment
     *     The apartment
     */
    public void setApartment(Apartment apartment) {
        this.apartment = apartment;
    }

    /**
     * 
     * @return
     *     The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * 
     * @return
     *     The aboutIpan
     */
    public AboutIpan getAboutIpan() {
        return aboutIpan;
    }

    /**
     * 
     * @param aboutIpan
     *     The about_ipan
     */
    public void setAboutIpan(AboutIpan aboutIpan) {
        // The Javadoc names the JSON key about_ipan, but the binding comes from the annotation on
        // the field, not from this setter.
        this.aboutIpan = aboutIpan;
    }

    /**
     * 
     * @return
     *     The faq
     */
    public Faq getFaq() {
        return faq;
    }

    /**
     * 
     * @param faq
     *     The faq
     */
    public void setFaq(Faq faq) {
        this.faq = faq;
    }

    /**
     * 
     * @return
     *     The inquiryForm
     */
    public InquiryForm getInquiryForm() {
        return inquiryForm;
    }

    /**
     * 
     * @param inquiryForm
     *     The inquiry_form
     */
    public void setInquiryForm(InquiryForm inquiryForm) {
        this.inquiryForm = inquiryForm;
    }

}
