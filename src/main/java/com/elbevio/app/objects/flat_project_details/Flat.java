/*
 * Holds one flat option: an int "flattype" and a String "value" from JSON, plus a selected flag
 * that has no @SerializedName and is changed through setSelected.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Flat implements Serializable, Parcelable {

    @Expose
    @SerializedName("flattype")
    private int flattype;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Not written by writeToParcel, so a Flat passed through a Parcel comes back with selected
     * false; Java serialization keeps it because the field is not transient.
     */
    private boolean selected;

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    private static final long serialVersionUID = 732400064265779955L;

    protected Flat(Parcel in) {
        // writeValue boxed flattype into an Integer, so it is read back as an Integer and unboxed.
        // int.class has a null class loader, which readValue accepts for built-in types.
        flattype = (Integer) in.readValue(int.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public Flat() {

    }

    public int getFlattype() {
        return flattype;
    }

    public void setFlattype(int flattype) {
        this.flattype = flattype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flattype);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Flat> CREATOR = new Parcelable.Creator<Flat>() {
        @Override
        public Flat createFromParcel(Parcel in) {
            return new Flat(in);
        }

        @Override
        public Flat[] newArray(int size) {
            return new Flat[size];
        }
    };

}
