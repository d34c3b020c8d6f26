/*
 * Read-only certificate and description strings for one plot record.
 */
package com.elbevio.app.objects;

public class PlotsDataDO {

    private String certificate;
    private String description;

    public String getCertificate() {
        return certificate;
    }

    public String getDescription() {
        return description;
    }
}
