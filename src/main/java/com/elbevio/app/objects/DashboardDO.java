/*
 * One dashboard tile with a numeric id, header text, url and color string. id is an int, so it
 * reads 0 unless assigned.
 */
package com.elbevio.app.objects;

public class DashboardDO {

    private int id;
    private String header;
    private String url;
    private String color;

    public int getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }
}
