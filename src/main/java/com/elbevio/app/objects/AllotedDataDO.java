/*
 * Read-only pair of a url and its description; it has no setters.
 */
package com.elbevio.app.objects;

public class AllotedDataDO {

    private String url;
    private String description;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
