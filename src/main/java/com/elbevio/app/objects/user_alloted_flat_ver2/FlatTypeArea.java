/*
 * Holds one area row of a flat: a title, a size and the areain value, each a string that Gson
 * copies from the matching JSON key.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatTypeArea {

    @SerializedName("area_title")
    @Expose
    private String areaTitle;
    /**
     * The size is text and is not tied to areain by any check here, so a caller that pairs them
     * must do that itself.
     */
    @SerializedName("area_size")
    @Expose
    private String areaSize;
    @SerializedName("areain")
    @Expose
    private String areain;

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getAreain() {
        return areain;
    }

    public void setAreain(String areain) {
        this.areain = areain;
    }

}
