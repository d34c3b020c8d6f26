/*
 * Holds one gallery entry from the gallery-list JSON: development status, date, note and image, a
 * gallery title and a list of GalleryImage items, all mapped by Gson. Gson uses the public no-args
 * constructor, so the four development strings start as empty strings and stay empty when their
 * keys are absent. The Parcelable methods write and read the gallery title and then the image
 * list, in that order.
 */
package com.elbevio.app.objects.get_galleries_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryDatum implements Parcelable {

    public GalleryDatum() {
    }

    /**
     * Initialised to "" so callers reading a missing development value get an empty string rather
     * than null.
     */
    @Expose
    @SerializedName("development_status")
    private String developmentStatus = "";
    @Expose
    @SerializedName("development_date")
    private String developmentDate = "";
    @Expose
    @SerializedName("development_note")
    private String developmentNote = "";
    @Expose
    @SerializedName("development_image")
    private String developmentImage = "";
    @Expose
    @SerializedName("gallery_title")
    private String galleryTitle;
    /**
     * Null until Gson finds "gallery_images" or a setter or parcel supplies a list.
     */
    @Expose
    @SerializedName("gallery_images")
    private List<GalleryImage> galleryImages = null;

    /**
     * Reads the title and then the images, the same order writeToParcel uses; changing one order
     * without the other misreads the stream.
     */
    protected GalleryDatum(Parcel in) {
        galleryTitle = (String) in.readValue(String.class.getClassLoader());
        // readList adds into the list it is given, so an empty one is made first. A list written
        // as null is read back as empty.
        galleryImages = new ArrayList<>();
        in.readList(galleryImages, GalleryImage.class.getClassLoader());
    }

    public String getDevelopmentStatus() {
        return developmentStatus;
    }

    public void setDevelopmentStatus(String developmentStatus) {
        this.developmentStatus = developmentStatus;
    }

    public String getDevelopmentDate() {
        return developmentDate;
    }

    public void setDevelopmentDate(String developmentDate) {
        this.developmentDate = developmentDate;
    }

    public String getDevelopmentNote() {
        return developmentNote;
    }

    public void setDevelopmentNote(String developmentNote) {
        this.developmentNote = developmentNote;
    }

    public String getDevelopmentImage() {
        return developmentImage;
    }

    public void setDevelopmentImage(String developmentImage) {
        this.developmentImage = developmentImage;
    }

    public String getGalleryTitle() {
        return galleryTitle;
    }

    public void setGalleryTitle(String galleryTitle) {
        this.galleryTitle = galleryTitle;
    }

    public List<GalleryImage> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(List<GalleryImage> galleryImages) {
        this.galleryImages = galleryImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title goes first and the images second, matching the Parcel constructor.
        dest.writeValue(galleryTitle);
        dest.writeList(galleryImages);
    }

    /**
     * Android finds this field by name when rebuilding a GalleryDatum from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GalleryDatum> CREATOR = new Parcelable.Creator<GalleryDatum>() {
        @Override
        public GalleryDatum createFromParcel(Parcel in) {
            return new GalleryDatum(in);
        }

        @Override
        public GalleryDatum[] newArray(int size) {
            return new GalleryDatum[size];
        }
    };
}
