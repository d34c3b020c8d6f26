/*
 * Describes one charge line by its head, charge type, title, rate and rate unit, all strings that
 * Gson fills from snake_case JSON keys.
 */
package com.elbevio.app.objects.get_flat_charges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargesDataDO implements Serializable {

    @SerializedName("head")
    @Expose
    private String head;
    @SerializedName("charge_type")
    @Expose
    private String chargeType;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The rate stays a string, so numeric use needs parsing, and its meaning depends on rateUnit.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("rate_unit")
    @Expose
    private String rateUnit;

    public String getHead() {
        return head;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getTitle() {
        return title;
    }

    public String getRate() {
        return rate;
    }

    public String getRateUnit() {
        return rateUnit;
    }
}
