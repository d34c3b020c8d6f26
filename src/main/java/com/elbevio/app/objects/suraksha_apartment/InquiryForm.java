/*
 * Gson holder for an inquiry form: a title, a photo string and two lists, one of Location__1 and
 * one of FlatType, each read from its JSON key.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryForm {

    /**
     * Only the title defaults to an empty string; the photo and both lists stay null when the JSON
     * omits them. So getTitle is the only getter sure to return non-null, unless setTitle is given
     * null.
     */
    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("locations")
    @Expose
    private List<Location__1> locations;
    @SerializedName("flat_types")
    @Expose
    private List<FlatType> flatTypes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The photo
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * 
     * @param photo
     *     The photo
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * 
     * @return
     *     The locations
     */
    public List<Location__1> getLocations() {
        return locations;
    }

    /**
     * 
     * @param locations
     *     The locations
     */
    public void setLocations(List<Location__1> locations) {
        this.locations = locations;
    }

    /**
     * 
     * @return
     *     The flatTypes
     */
    public List<FlatType> getFlatTypes() {
        // Returns the stored list itself rather than a copy, so adding or removing items changes
        // this form.
        return flatTypes;
    }

    /**
     * 
     * @param flatTypes
     *     The flat_types
     */
    public void setFlatTypes(List<FlatType> flatTypes) {
        this.flatTypes = flatTypes;
    }

}
