package com.elbevio.app.objects.ida;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The first section of the IDA page, with its share and video links. */
public class First extends Section {

    @SerializedName("share_url")
    @Expose
    private String shareUrl;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
