/*
 * Holds a title, url and type with getters only; nothing in the class sets them.
 */
package com.elbevio.app.objects;

public class ProjectDetailDO {

    private String title;
    private String url;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
