/*
 * A Gson model of a user's contact record: mobile, alternate mobile, a WhatsApp number, message
 * and note, a verification object and a user id. It is a plain holder with getters and setters and
 * no logic, and its values come only from JSON or from the setters.
 */
package com.elbevio.app.objects.whatsapp_verified_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data
{

    /**
     * Each String field starts as "", so a JSON key that is missing leaves an empty string rather
     * than null.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile="";
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile="";
    @SerializedName("whatsapp_message")
    @Expose
    private String whatsappMessage="";

    @SerializedName("whatsapp_note")
    @Expose
    private String whatsappNote="";
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp="";
    /**
     * This field has no default, so it stays null when the JSON lacks "whatsapp_verified".
     */
    @SerializedName("whatsapp_verified")
    @Expose
    private WhatsappVerified whatsappVerified;
    @SerializedName("user_id")
    @Expose
    private String userId="";

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    /**
     * May return null. Check the result before use.
     */
    public WhatsappVerified getWhatsappVerified() {
        return whatsappVerified;
    }

    /**
     * Accepts null and stores it as given.
     */
    public void setWhatsappVerified(WhatsappVerified whatsappVerified) {
        this.whatsappVerified = whatsappVerified;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWhatsappMessage() {
        return whatsappMessage;
    }

    public void setWhatsappMessage(String whatsappMessage) {
        this.whatsappMessage = whatsappMessage;
    }

    public String getWhatsappNote() {
        return whatsappNote;
    }

    public void setWhatsappNote(String whatsappNote) {
        this.whatsappNote = whatsappNote;
    }
}
