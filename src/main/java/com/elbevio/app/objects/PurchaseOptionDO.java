/*
 * Holds three free-text strings for a purchase option.
 */
package com.elbevio.app.objects;

public class PurchaseOptionDO {

    /**
     * These fields have package-private access, so other classes in this package can read or write
     * them directly without the accessors.
     */
    String txt_info;

    public String getTxt_info() {
        return txt_info;
    }

    public void setTxt_info(String txt_info) {
        this.txt_info = txt_info;
    }

    public String getModel_info() {
        return model_info;
    }

    public void setModel_info(String model_info) {
        this.model_info = model_info;
    }

    public String getOther_info() {
        return other_info;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    String model_info;
    String other_info;
}
