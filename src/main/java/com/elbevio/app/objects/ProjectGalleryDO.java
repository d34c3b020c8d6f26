/*
 * Holds a project's gallery as two GalleryDO lists, one for images and one for videos.
 */
package com.elbevio.app.objects;

import java.util.List;

public class ProjectGalleryDO {

    /**
     * These field names start with a capital letter, so name-based mapping expects capitalised
     * keys. The setters assign without this. because the parameter names differ in case.
     */
    private List<GalleryDO> ProjectCategoryImg;
    private List<GalleryDO> ProjectCategoryVideo;

    public List<GalleryDO> getProjectCategoryImg() {
        return ProjectCategoryImg;
    }

    public void setProjectCategoryImg(List<GalleryDO> projectCategoryImg) {
        ProjectCategoryImg = projectCategoryImg;
    }

    public List<GalleryDO> getProjectCategoryVideo() {
        return ProjectCategoryVideo;
    }

    public void setProjectCategoryVideo(List<GalleryDO> projectCategoryVideo) {
        ProjectCategoryVideo = projectCategoryVideo;
    }

}
