/*
 * Carries a visible-days count and a list of gallery entries, which Gson fills from JSON, and
 * passes them between components as a Parcelable. The int is written before the list and read back
 * in that same order, so swapping either side breaks the read.
 */
package com.elbevio.app.objects.get_galleries_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    /**
     * A primitive int, so a missing JSON key leaves it at 0.
     */
    @SerializedName("is_visible_days")
    @Expose
    private int is_visible_days;
    @SerializedName("gallery_data")
    @Expose
    private List<GalleryDatum> galleryData;

    public Data() {
    }

    protected Data(Parcel in) {
        is_visible_days = in.readInt();
        // Created first because readList fills a list it is given.
        galleryData = new ArrayList<>();
        in.readList(galleryData, GalleryDatum.class.getClassLoader());
    }

    public int getIs_visible_days() {
        return is_visible_days;
    }

    public List<GalleryDatum> getGalleryData() {
        return galleryData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_visible_days);
        dest.writeList(galleryData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
