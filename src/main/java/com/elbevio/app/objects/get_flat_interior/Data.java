/*
 * Holds the list of interior detail entries from a JSON response and lets it travel inside a
 * Parcel. Gson fills the list by key. The Parcel constructor and writeToParcel move the whole list
 * as one value.
 */
package com.elbevio.app.objects.get_flat_interior;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    @SerializedName("interior_detail")
    @Expose
    private List<InteriorDetail> interiorDetail;

    public Data() {
    }

    protected Data(Parcel in) {
        // readList adds into an existing list rather than returning one, so the list must be
        // created before reading.
        interiorDetail = new ArrayList<>();
        in.readList(interiorDetail, InteriorDetail.class.getClassLoader());
    }

    public List<InteriorDetail> getInteriorDetail() {
        return interiorDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(interiorDetail);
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
