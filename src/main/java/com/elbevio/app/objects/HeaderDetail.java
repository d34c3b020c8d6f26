/*
 * Read-only title and detail text pair; both may be null.
 */
package com.elbevio.app.objects;

public class HeaderDetail {

    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
