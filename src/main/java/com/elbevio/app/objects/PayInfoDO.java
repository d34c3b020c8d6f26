/*
 * Mutable key and value string pair with a getter and setter for each; both start null.
 */
package com.elbevio.app.objects;

public class PayInfoDO {

    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
