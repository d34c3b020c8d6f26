/*
 * Holds a plc_name and plc_amount pair; the fields are public, so callers may bypass the getters
 * and setters entirely.
 */
package com.elbevio.app.objects;

public class PlcHeaderDO {

    public String getPlc_name() {
        return plc_name;
    }

    public void setPlc_name(String plc_name) {
        this.plc_name = plc_name;
    }

    public String getPlc_amount() {
        return plc_amount;
    }

    public void setPlc_amount(String plc_amount) {
        this.plc_amount = plc_amount;
    }

    public String plc_name;
    public String plc_amount;
}
