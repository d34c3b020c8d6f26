/*
 * Gson fills these five strings from their JSON keys, and the class only reads them back. First
 * extends this class and adds share and video links. A field renamed or removed here therefore
 * changes what every section can return, the first one included.
 */
package com.elbevio.app.objects.ida;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One section of the IDA page: its image, two title lines, description and note. */
public class Section {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title2")
    @Expose
    private String title2;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("note")
    @Expose
    private String note;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }
}
