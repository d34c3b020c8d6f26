/*
 * Read-only entry for one downloadable document: a title, a description and a url.
 */
package com.elbevio.app.objects;

public class DownloadDocCellDO {

    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
