/*
 * Serializable gallery item that serves projects, images and videos alike. It carries the project
 * id, name and status details, several image fields, a video url and thumb, a feature url, a title
 * and description, and two flags. Only project_id and project_name have setters; every other field
 * is read-only from outside.
 */
package com.elbevio.app.objects;

import java.io.Serializable;

public class GalleryDO implements Serializable {

    private String project_id;
    private String project_name;
    /**
     * Starts as an empty string, unlike the other strings here, which start null.
     */
    private String project_status_details = "";
    /**
     * ProjectOtherDetail must also be serializable, or serializing an item with this field set
     * throws NotSerializableException.
     */
    private ProjectOtherDetail project_other_detail;
    private String image;
    private String main_img;
    private String thumb_img;
    private String thumb;
    private String video_url;
    private String video_thumb;
    private String feature_url;
    private String src;
    private String title;
    private String description;
    /**
     * Primitive flags start false when never assigned.
     */
    private boolean loadMore;
    private boolean imageType;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_status_details() {
        return project_status_details;
    }

    public ProjectOtherDetail getProject_other_detail() {
        return project_other_detail;
    }

    public String getImage() {
        return image;
    }

    public String getMain_img() {
        return main_img;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public String getFeature_url() {
        return feature_url;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isImageType() {
        return imageType;
    }
}
