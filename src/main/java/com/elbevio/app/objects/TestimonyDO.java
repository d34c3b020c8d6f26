/*
 * Holds three GalleryDO lists: images, videos and project progress. All are null until set. The
 * last two fields are declared after their accessors, which Java permits.
 */
package com.elbevio.app.objects;

import java.util.List;

public class TestimonyDO {
    private List<GalleryDO> images_data;

    public List<GalleryDO> getImages_data() {
        return images_data;
    }

    public void setImages_data(List<GalleryDO> images_data) {
        this.images_data = images_data;
    }

    public List<GalleryDO> getVideos_data() {
        return videos_data;
    }

    public void setVideos_data(List<GalleryDO> videos_data) {
        this.videos_data = videos_data;
    }

    public List<GalleryDO> getProject_progress() {
        return project_progress;
    }

    public void setProject_progress(List<GalleryDO> project_progress) {
        this.project_progress = project_progress;
    }

    private List<GalleryDO> videos_data;
    private List<GalleryDO> project_progress;
}
