/*
 * Models one floor-plan entry for a flat type: nine string fields that Gson fills from JSON keys
 * such as floorplan_title and super_area, plus an ischeck flag that has no JSON annotation. The
 * class works both as a Parcelable and as a Java Serializable object. writeToParcel writes the
 * nine strings with writeValue and then ischeck as a trailing byte, and the Parcel constructor
 * reads them back in that order. Java serialization also keeps ischeck, since the field is not
 * transient.
 */
package com.elbevio.app.objects.get_flat_type;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataFlatTypeDO implements Parcelable, Serializable {
    public static final Creator<DataFlatTypeDO> CREATOR = new Creator<DataFlatTypeDO>() {
        @Override
        public DataFlatTypeDO createFromParcel(Parcel in) {
            return new DataFlatTypeDO(in);
        }

        @Override
        public DataFlatTypeDO[] newArray(int size) {
            return new DataFlatTypeDO[size];
        }
    };
    /**
     * Fixed stream version for Java serialization; changing it makes earlier serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5440537614150931247L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("flattype_id")
    @Expose
    private String flattypeId;
    @SerializedName("floorplan_title")
    @Expose
    private String floorplanTitle;
    @SerializedName("floorplan_price")
    @Expose
    private String floorplanPrice;
    /**
     * Kept as the raw JSON string, like the price and applicant fields; nothing in this class
     * parses it into a boolean or a number.
     */
    @SerializedName("floorplan_price_visible")
    @Expose
    private String floorplanPriceVisible;
    @SerializedName("floorplan_applicants_no")
    @Expose
    private String floorplanApplicantsNo;
    @SerializedName("floorplan_applicants_applied")
    @Expose
    private String floorplanApplicantsApplied;
    @SerializedName("super_area")
    @Expose
    private String superArea;
    @SerializedName("description")
    @Expose
    private String description;

    private boolean ischeck;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * These reads must mirror writeToParcel: the nine strings in declaration order, then one byte
     * for ischeck.
     */
    protected DataFlatTypeDO(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        flattypeId = (String) in.readValue(String.class.getClassLoader());
        floorplanTitle = (String) in.readValue(String.class.getClassLoader());
        floorplanPrice = (String) in.readValue(String.class.getClassLoader());
        floorplanPriceVisible = (String) in.readValue(String.class.getClassLoader());
        floorplanApplicantsNo = (String) in.readValue(String.class.getClassLoader());
        floorplanApplicantsApplied = (String) in.readValue(String.class.getClassLoader());
        superArea = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        ischeck = in.readByte() != 0;
    }

    /**
     * Gson creates the instance through this constructor before it sets fields, so ischeck stays
     * false and each string stays null until a value is assigned.
     */
    public DataFlatTypeDO() {
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The flattypeId
     */
    public String getFlattypeId() {
        return flattypeId;
    }

    /**
     * @param flattypeId The flattype_id
     */
    public void setFlattypeId(String flattypeId) {
        this.flattypeId = flattypeId;
    }

    /**
     * @return The floorplanTitle
     */
    public String getFloorplanTitle() {
        return floorplanTitle;
    }

    /**
     * @param floorplanTitle The floorplan_title
     */
    public void setFloorplanTitle(String floorplanTitle) {
        this.floorplanTitle = floorplanTitle;
    }

    /**
     * @return The floorplanPrice
     */
    public String getFloorplanPrice() {
        return floorplanPrice;
    }

    /**
     * @param floorplanPrice The floorplan_price
     */
    public void setFloorplanPrice(String floorplanPrice) {
        this.floorplanPrice = floorplanPrice;
    }

    /**
     * @return The floorplanPriceVisible
     */
    public String getFloorplanPriceVisible() {
        return floorplanPriceVisible;
    }

    /**
     * @param floorplanPriceVisible The floorplan_price_visible
     */
    public void setFloorplanPriceVisible(String floorplanPriceVisible) {
        this.floorplanPriceVisible = floorplanPriceVisible;
    }

    /**
     * @return The floorplanApplicantsNo
     */
    public String getFloorplanApplicantsNo() {
        return floorplanApplicantsNo;
    }

    /**
     * @param floorplanApplicantsNo The floorplan_applicants_no
     */
    public void setFloorplanApplicantsNo(String floorplanApplicantsNo) {
        this.floorplanApplicantsNo = floorplanApplicantsNo;
    }

    /**
     * @return The floorplanApplicantsApplied
     */
    public String getFloorplanApplicantsApplied() {
        return floorplanApplicantsApplied;
    }

    /**
     * @param floorplanApplicantsApplied The floorplan_applicants_applied
     */
    public void setFloorplanApplicantsApplied(String floorplanApplicantsApplied) {
        this.floorplanApplicantsApplied = floorplanApplicantsApplied;
    }

    /**
     * @return The superArea
     */
    public String getSuperArea() {
        return superArea;
    }

    /**
     * @param superArea The super_area
     */
    public void setSuperArea(String superArea) {
        this.superArea = superArea;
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

    /**
     * A new field must be written here and read at the same position in the Parcel constructor;
     * inserting it before the trailing byte moves the position where that byte is read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(flattypeId);
        dest.writeValue(floorplanTitle);
        dest.writeValue(floorplanPrice);
        dest.writeValue(floorplanPriceVisible);
        dest.writeValue(floorplanApplicantsNo);
        dest.writeValue(floorplanApplicantsApplied);
        dest.writeValue(superArea);
        dest.writeValue(description);
        // Stores the flag as a byte, 1 for true and 0 for false; the Parcel constructor decodes it
        // with != 0, so 1 reads back as true.
        dest.writeByte((byte) (ischeck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
