/*
 * Holds one key/value pair of flat detail with a nested list of Detail entries, as Gson maps it
 * from JSON. On the Parcel path, key, value and the list are written and read in that order.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlatDetail implements Serializable, Parcelable {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("detail")
    private List<Detail> detail = null;

    private static final long serialVersionUID = -4425049173352002510L;

    public FlatDetail() {

    }

    protected FlatDetail(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so the target must not be null
        this.detail = new ArrayList<>();
        in.readList(this.detail, Detail.class.getClassLoader());
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
        // Detail elements are written one by one with writeValue, so Detail must be a type
        // writeValue supports, and its own writer and reader must match.
        dest.writeList(detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlatDetail> CREATOR = new Parcelable.Creator<FlatDetail>() {
        @Override
        public FlatDetail createFromParcel(Parcel in) {
            return new FlatDetail(in);
        }

        @Override
        public FlatDetail[] newArray(int size) {
            return new FlatDetail[size];
        }
    };

}
