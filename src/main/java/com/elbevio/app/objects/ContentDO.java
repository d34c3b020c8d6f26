/*
 * Read-only content section with title and body text, optional nested sub_advantage entries and a
 * list of plain string points; either list may be null.
 */
package com.elbevio.app.objects;

import java.util.List;

public class ContentDO {

    private String title;
    private String content;
    private List<SubContentDO> sub_advantage;
    private List<String> points;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<SubContentDO> getSub_advantage() {
        return sub_advantage;
    }

    public List<String> getPoints() {
        return points;
    }
}
