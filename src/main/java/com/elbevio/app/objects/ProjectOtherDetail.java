/*
 * Holds a project's title, RERA number and RERA web URL. Each starts as an empty string, so the
 * getters return null only if a setter was passed null.
 */
package com.elbevio.app.objects;

public class ProjectOtherDetail {
    private String title = "";
    private String rera_number = "";
    private String rera_web_url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRera_number() {
        return rera_number;
    }

    public void setRera_number(String rera_number) {
        this.rera_number = rera_number;
    }

    public String getRera_web_url() {
        return rera_web_url;
    }

    public void setRera_web_url(String rera_web_url) {
        this.rera_web_url = rera_web_url;
    }
}
