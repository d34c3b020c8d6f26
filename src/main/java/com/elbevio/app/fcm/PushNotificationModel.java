/*
 * Holds the fields of one push notification. All ten strings are set once in the constructor and
 * then only read back through getters, since the class has no setters.
 */
package com.elbevio.app.fcm;

public class PushNotificationModel {

    /**
     * The constructor stores whatever it is given without checks, so any of these fields may be
     * null.
     */
    private String title, body, type, id, publishdate, projectId, link, thumb, projectTitleEn, url;

    /**
     * Every parameter is a String, so a call that swaps two arguments still compiles and silently
     * puts values in the wrong fields; the argument order must match this signature exactly.
     */
    public PushNotificationModel(String title, String body, String type, String id, String publishdate,
                                 String projectId, String link, String thumb, String projectTitleEn, String url) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.id = id;
        this.publishdate = publishdate;
        this.projectId = projectId;
        this.link = link;
        this.thumb = thumb;
        this.projectTitleEn = projectTitleEn;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getLink() {
        return link;
    }

    public String getThumb() {
        return thumb;
    }

    public String getProjectTitleEn() {
        return projectTitleEn;
    }

    public String getUrl() {
        return url;
    }
}
