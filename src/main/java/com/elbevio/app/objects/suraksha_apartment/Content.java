/*
 * Describes one content block with a video url and its video image, a photo, a note and a title,
 * all strings filled by Gson.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    /**
     * No defaults are set here, so each field stays null when its JSON key is missing.
     */
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("video_image")
    @Expose
    private String videoImage;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("title")
    @Expose
    private String title;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }
}
