/*
 * Collects the string parameters of a payment request, from ORDER_ID, TXN_AMOUNT and CUST_ID to
 * CHANNEL_ID, WEBSITE, THEME and CHECKSUMHASH, for Gson to read from or write to JSON. Each field
 * carries an @SerializedName key spelled exactly like its Java name, so the upper-case keys hold
 * even if a field naming policy is set on the Gson instance. Every field is a String with no
 * default, so a key the server omits comes back as null from its getter. The class holds no logic;
 * each getter and setter touches one field.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmDO {





    @SerializedName("CHANNEL_ID")
    @Expose
    private String CHANNEL_ID;
    @SerializedName("MSISDN")
    @Expose
    private String MSISDN;


    @SerializedName("MID")
    @Expose
    private String MID;

    public String getINDUSTRY_TYPE_ID() {
        return INDUSTRY_TYPE_ID;
    }

    public void setINDUSTRY_TYPE_ID(String INDUSTRY_TYPE_ID) {
        this.INDUSTRY_TYPE_ID = INDUSTRY_TYPE_ID;
    }

    @SerializedName("INDUSTRY_TYPE_ID")
    @Expose
    private String INDUSTRY_TYPE_ID;

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    @SerializedName("EMAIL")
    @Expose
    private String EMAIL;
    @SerializedName("CUST_ID")
    @Expose
    private String CUST_ID;

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    @SerializedName("ORDER_ID")
    @Expose
    private String ORDER_ID;
    @SerializedName("THEME")
    @Expose
    private String THEME;
    /**
     * TXN_AMOUNT is text, not a number, so its exact formatting passes through unchanged.
     */
    @SerializedName("TXN_AMOUNT")
    @Expose
    private String TXN_AMOUNT;
    @SerializedName("action")
    @Expose
    private String action;



    public String getVERIFIED_BY() {
        return VERIFIED_BY;
    }

    public void setVERIFIED_BY(String VERIFIED_BY) {
        this.VERIFIED_BY = VERIFIED_BY;
    }

    @SerializedName("VERIFIED_BY")
    @Expose
    private String VERIFIED_BY;

    public String getWEBSITE() {
        return WEBSITE;
    }

    public void setWEBSITE(String WEBSITE) {
        this.WEBSITE = WEBSITE;
    }

    @SerializedName("WEBSITE")
    @Expose
    private String WEBSITE;

    public String getIS_USER_VERIFIED() {
        return IS_USER_VERIFIED;
    }

    public void setIS_USER_VERIFIED(String IS_USER_VERIFIED) {
        this.IS_USER_VERIFIED = IS_USER_VERIFIED;
    }

    @SerializedName("IS_USER_VERIFIED")
    @Expose
    private String IS_USER_VERIFIED;



    /**
     * PAYTM_ENVIRONMENT is a plain String like the others; nothing here restricts which values it
     * may hold.
     */
    @SerializedName("PAYTM_ENVIRONMENT")
    @Expose
    private String PAYTM_ENVIRONMENT;


    public void setCUST_ID(String value) {
        CUST_ID = value;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }


    public void setCHANNEL_ID(String value) {
        CHANNEL_ID = value;
    }

    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }


    public void setMSISDN(String value) {
        MSISDN = value;
    }

    public String getMSISDN() {
        return MSISDN;
    }


    public void setMID(String value) {
        MID = value;
    }

    public String getMID() {
        return MID;
    }


    public String getTHEME() {
        return THEME;
    }

    public void setTHEME(String THEME) {
        this.THEME = THEME;
    }

    public void setTXN_AMOUNT(String value) {
        TXN_AMOUNT = value;
    }

    public String getTXN_AMOUNT() {
        return TXN_AMOUNT;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setCHECKSUMHASH(String value) {
        CHECKSUMHASH = value;
    }

    public String getCHECKSUMHASH() {
        return CHECKSUMHASH;
    }

    /**
     * The checksum is only stored: no method here computes it or compares it against the other
     * fields, so it changes only through setCHECKSUMHASH or decoding.
     */
    @SerializedName("CHECKSUMHASH")
    @Expose
    private String CHECKSUMHASH;

    public String getPAYTM_ENVIRONMENT() {
        return PAYTM_ENVIRONMENT;
    }

    public void setPAYTM_ENVIRONMENT(String PAYTM_ENVIRONMENT) {
        this.PAYTM_ENVIRONMENT = PAYTM_ENVIRONMENT;
    }
}
