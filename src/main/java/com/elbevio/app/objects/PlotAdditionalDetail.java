/*
 * Read-only key and value pair for one extra plot attribute.
 */
package com.elbevio.app.objects;

public class PlotAdditionalDetail {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
