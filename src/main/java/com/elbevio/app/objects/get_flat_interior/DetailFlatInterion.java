/*
 * Holds one entry of a key, a value and a description, which Gson fills from the unit_key,
 * unit_value and description JSON keys, and which Android components can pass to each other as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which reads the three
 * strings in the same order that writeToParcel writes them.
 */
package com.elbevio.app.objects.get_flat_interior;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailFlatInterion implements Parcelable {
    /**
     * Android looks up this public static field by the exact name CREATOR to unparcel the class;
     * newArray only allocates, so every slot starts as null.
     */
    public static final Creator<DetailFlatInterion> CREATOR = new Creator<DetailFlatInterion>() {
        @Override
        public DetailFlatInterion createFromParcel(Parcel in) {
            return new DetailFlatInterion(in);
        }

        @Override
        public DetailFlatInterion[] newArray(int size) {
            return new DetailFlatInterion[size];
        }
    };
    @SerializedName("unit_key")
    @Expose
    private String unitKey;
    @SerializedName("unit_value")
    @Expose
    private String unitValue;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Parcel entries carry no field names, so these reads must follow writeToParcel's order;
     * swapping two would put the unit_value text into unitKey with no cast error, since all three
     * are strings.
     */
    protected DetailFlatInterion(Parcel in) {
        unitKey = (String) in.readValue(String.class.getClassLoader());
        unitValue = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
    }

    public DetailFlatInterion() {
    }

    /**
     * @return The unitKey
     */
    public String getUnitKey() {
        return unitKey;
    }

    /**
     * @param unitKey The unit_key
     */
    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    /**
     * @return The unitValue
     */
    public String getUnitValue() {
        return unitValue;
    }

    /**
     * @param unitValue The unit_value
     */
    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(unitKey);
        dest.writeValue(unitValue);
        dest.writeValue(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
