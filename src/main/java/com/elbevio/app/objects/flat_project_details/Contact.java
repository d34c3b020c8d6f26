/*
 * Describes a contact with a name, a number, a thumbnail image string and a list of flats, all
 * filled by Gson from matching JSON keys.
 */
package com.elbevio.app.objects.flat_project_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contact implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * The Java name differs from the JSON key image_thumb, and the annotation keeps the two
     * linked.
     */
    @SerializedName("image_thumb")
    @Expose
    private String imageThumb;
    @SerializedName("flat")
    @Expose
    private List<Flat> flat;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public List<Flat> getFlat() {
        return flat;
    }
}
