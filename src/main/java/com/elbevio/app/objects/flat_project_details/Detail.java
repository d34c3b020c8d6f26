/*
 * Carries one project detail entry parsed by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel read and write the same ten fields in the
 * same order. Changing one side without the other shifts every later field.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Detail implements Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("image_thumb")
    @Expose
    private String imageThumb;
    @SerializedName("image_feature")
    @Expose
    private String imageFeature;
    @SerializedName("super_area")
    @Expose
    private String superArea;
    /**
     * The field name follows the JSON key's spelling; as a primitive, it stays false when the key
     * is missing.
     */
    @SerializedName("issummery")
    @Expose
    private boolean issummery;
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    /**
     * Used by Gson and by callers creating an empty entry; fields stay null or false until filled.
     */
    public Detail() {
    }

    /**
     * Strings are read with readValue, which restores null values as well, matching the writeValue
     * calls in writeToParcel.
     */
    protected Detail(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        imageThumb = (String) in.readValue(String.class.getClassLoader());
        imageFeature = (String) in.readValue(String.class.getClassLoader());
        superArea = (String) in.readValue(String.class.getClassLoader());
        // The boolean was written as one byte, 1 for true and 0 for false, so any nonzero byte
        // reads back as true.
        issummery = in.readByte() != 0;
        colorCode = (String) in.readValue(String.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public String getImageFeature() {
        return imageFeature;
    }

    public String getSuperArea() {
        return superArea;
    }

    public boolean getIssummery() {
        return issummery;
    }

    public String getColorCode() {
        return colorCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(url);
        dest.writeValue(imageThumb);
        dest.writeValue(imageFeature);
        dest.writeValue(superArea);
        // Encodes the boolean as byte 1 or 0 (true writes 1), and the Parcel constructor turns it
        // back into true.
        dest.writeByte((byte) (issummery ? 1 : 0));
        dest.writeValue(colorCode);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Detail objects and arrays from a
     * Parcel.
     */
    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };
}
