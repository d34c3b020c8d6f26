/*
 * Holds "whatsapp_message" and "whatsapp_number" as strings; @SerializedName maps the underscored
 * JSON keys onto the camel-case fields, and a missing key leaves its field null.
 */
package com.elbevio.app.objects.suraksha_apartment_inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("whatsapp_message")
    @Expose
    private String whatsappMessage;
    @SerializedName("whatsapp_number")
    @Expose
    private String whatsappNumber;

    public String getWhatsappMessage() {
        return whatsappMessage;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }
}
