/*
 * Groups a project's testimony videos: project_name, project_hn, a cover image reference as a
 * String, and a GalleryDO list. It implements Serializable. Writing an instance with a non-empty
 * videos list fails with NotSerializableException unless GalleryDO is serializable too.
 */
package com.elbevio.app.objects;

import java.io.Serializable;
import java.util.List;

public class TestimoneyVideosDO implements Serializable {

    private String project_name;
    private String project_hn;
    private String cover_image;
    private List<GalleryDO> videos;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_hn() {
        return project_hn;
    }

    public void setProject_hn(String project_hn) {
        this.project_hn = project_hn;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public List<GalleryDO> getVideos() {
        return videos;
    }

    public void setVideos(List<GalleryDO> videos) {
        this.videos = videos;
    }
}
