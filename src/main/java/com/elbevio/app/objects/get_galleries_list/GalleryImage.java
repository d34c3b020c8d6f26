/*
 * Describes one gallery image with thumbnail and main image strings, a feature url, a description
 * and a creation time, all read by Gson from JSON keys.
 */
package com.elbevio.app.objects.get_galleries_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalleryImage implements Serializable {

    @SerializedName("thumb_img")
    @Expose
    private String thumbImg;
    @SerializedName("main_img")
    @Expose
    private String mainImg;
    /**
     * Keeps the snake_case name of its JSON key, unlike the camel-case fields around it.
     */
    @SerializedName("feature_url")
    @Expose
    private String feature_url;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the raw string, so callers do any date parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getThumbImg() {
        return thumbImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getFeature_url() {
        return feature_url;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
