/*
 * Holds two GalleryDO lists for a project location, one for news items and one for videos.
 */
package com.elbevio.app.objects;

import java.util.List;

public class ProjectLocationNewsDO {
    private List<GalleryDO> projectLocationNews;
    /**
     * Spelled with a lowercase v. A mapper that goes by field name needs a key with this exact
     * spelling, and the accessors repeat it.
     */
    private List<GalleryDO> projectLocationvideo;

    public List<GalleryDO> getProjectLocationNews() {
        return projectLocationNews;
    }

    public void setProjectLocationNews(List<GalleryDO> projectLocationNews) {
        this.projectLocationNews = projectLocationNews;
    }

    public List<GalleryDO> getProjectLocationvideo() {
        return projectLocationvideo;
    }

    public void setProjectLocationvideo(List<GalleryDO> projectLocationvideo) {
        this.projectLocationvideo = projectLocationvideo;
    }

}
