/*
 * Holds one navigation entry as a "key" and "value" string pair from JSON. It can be passed
 * through a Parcel, where key is written before value and read back in the same order.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlatNavigation implements Serializable, Parcelable {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * Fixed so that instances serialized earlier still match this class.
     */
    private static final long serialVersionUID = 4126999922016802504L;

    /**
     * A null key or value survives the round trip as null, because writeValue records a null
     * marker that readValue turns back into null.
     */
    protected FlatNavigation(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public FlatNavigation() {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlatNavigation> CREATOR = new Parcelable.Creator<FlatNavigation>() {
        @Override
        public FlatNavigation createFromParcel(Parcel in) {
            return new FlatNavigation(in);
        }

        @Override
        public FlatNavigation[] newArray(int size) {
            return new FlatNavigation[size];
        }
    };

}
