/*
 * Read-only title and file value for one plot document.
 */
package com.elbevio.app.objects;

public class PlotDocumentsDataDO {

    private String title;
    private String file;

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }
}
