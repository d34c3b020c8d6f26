/*
 * Holds one floor-range record parsed from a JSON response and lets it pass between Android
 * components as a Parcelable. Gson fills the annotated fields by their snake_case keys, using the
 * no-args constructor. The Parcel constructor and writeToParcel rebuild and flatten the same
 * fields in one shared order, with the ischeck flag as a single trailing byte. The getters and
 * setters only read and write fields, so any parsing or checking of values is left to callers.
 */
package com.elbevio.app.objects.get_floor_range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances are built either by Gson from JSON or by CREATOR from a parcel; both paths end with
 * the same field values except that ischeck only ever comes from setIscheck or a parcel.
 */
public class DataDO implements Parcelable {


    private static final long serialVersionUID = -5176858312149540661L;
    /**
     * Every JSON-mapped field is a String, even keys that hold numbers such as floor_start_price
     * or floor_no_of_flat. Callers must parse them, and any key missing from the response leaves
     * its field null.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("location_id")
    private String locationId;
    @Expose
    @SerializedName("project_id")
    private String projectId;
    @Expose
    @SerializedName("flattype_id")
    private String flattypeId;
    @Expose
    @SerializedName("flatplan_id")
    private String flatplanId;
    /**
     * The floor bounds stay as raw text; nothing here checks that they are numeric or that the
     * start is not above the end.
     */
    @Expose
    @SerializedName("floor_start_range")
    private String floorStartRange;
    @Expose
    @SerializedName("floor_end_range")
    private String floorEndRange;
    @Expose
    @SerializedName("floor_start_price")
    private String floorStartPrice;
    @Expose
    @SerializedName("floor_end_price")
    private String floorEndPrice;
    @Expose
    @SerializedName("floor_name")
    private String floorName;
    @Expose
    @SerializedName("floor_notes")
    private String floorNotes;
    @Expose
    @SerializedName("floor_no_of_flat")
    private String floorNoOfFlat;
    @Expose
    @SerializedName("floor_saleable_area")
    private String floorSaleableArea;
    @Expose
    @SerializedName("floor_applicants_no")
    private String floorApplicantsNo;
    @Expose
    @SerializedName("floor_applicants_applied")
    private String floorApplicantsApplied;
    @Expose
    @SerializedName("floor_status")
    private String floorStatus;
    /**
     * isactive and isdelete arrive as text, so tests on them need string comparison rather than a
     * boolean check.
     */
    @Expose
    @SerializedName("isactive")
    private String isactive;
    @Expose
    @SerializedName("isdelete")
    private String isdelete;
    @Expose
    @SerializedName("addedby")
    private String addedby;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("ipaddress")
    private String ipaddress;
    private boolean ischeck;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change the same way in the other, or every later value is read into the
     * wrong field.
     */
    protected DataDO(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null field written by
        // writeToParcel comes back as null rather than failing the cast.
        id = (String) in.readValue(String.class.getClassLoader());
        locationId = (String) in.readValue(String.class.getClassLoader());
        projectId = (String) in.readValue(String.class.getClassLoader());
        flattypeId = (String) in.readValue(String.class.getClassLoader());
        flatplanId = (String) in.readValue(String.class.getClassLoader());
        floorStartRange = (String) in.readValue(String.class.getClassLoader());
        floorEndRange = (String) in.readValue(String.class.getClassLoader());
        floorStartPrice = (String) in.readValue(String.class.getClassLoader());
        floorEndPrice = (String) in.readValue(String.class.getClassLoader());
        floorName = (String) in.readValue(String.class.getClassLoader());
        floorNotes = (String) in.readValue(String.class.getClassLoader());
        floorNoOfFlat = (String) in.readValue(String.class.getClassLoader());
        floorSaleableArea = (String) in.readValue(String.class.getClassLoader());
        floorApplicantsNo = (String) in.readValue(String.class.getClassLoader());
        floorApplicantsApplied = (String) in.readValue(String.class.getClassLoader());
        floorStatus = (String) in.readValue(String.class.getClassLoader());
        isactive = (String) in.readValue(String.class.getClassLoader());
        isdelete = (String) in.readValue(String.class.getClassLoader());
        addedby = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        ipaddress = (String) in.readValue(String.class.getClassLoader());
        // A byte of 1 becomes true and 0 becomes false, matching the ternary in writeToParcel; any
        // non-zero byte also reads as true.
        ischeck = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels a DataDO, for example
     * as an element of GetFloorRangeResponse's list.
     */
    public static final Creator<DataDO> CREATOR = new Creator<DataDO>() {
        @Override
        public DataDO createFromParcel(Parcel in) {
            return new DataDO(in);
        }

        @Override
        public DataDO[] newArray(int size) {
            // Returns an array of nulls of the requested size; the parcel code fills it.
            return new DataDO[size];
        }
    };

    /**
     * Reports the flag kept on this object, which is false until setIscheck is called or a parcel
     * restores it.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DataDO() {
    }

    /**
     * Returns whatever Gson, a parcel or setId stored, possibly null.
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The locationId
     */
    public String getLocationId() {
        return locationId;
    }

    /**
     *
     * @param locationId
     * The location_id
     */
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     *
     * @return
     * The projectId
     */
    public String getProjectId() {
        return projectId;
    }

    /**
     *
     * @param projectId
     * The project_id
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     *
     * @return
     * The flattypeId
     */
    public String getFlattypeId() {
        return flattypeId;
    }

    /**
     *
     * @param flattypeId
     * The flattype_id
     */
    public void setFlattypeId(String flattypeId) {
        this.flattypeId = flattypeId;
    }

    /**
     *
     * @return
     * The flatplanId
     */
    public String getFlatplanId() {
        return flatplanId;
    }

    /**
     *
     * @param flatplanId
     * The flatplan_id
     */
    public void setFlatplanId(String flatplanId) {
        this.flatplanId = flatplanId;
    }

    /**
     *
     * @return
     * The floorStartRange
     */
    public String getFloorStartRange() {
        return floorStartRange;
    }

    /**
     *
     * @param floorStartRange
     * The floor_start_range
     */
    public void setFloorStartRange(String floorStartRange) {
        // Stores the value unchanged; no range or format check is made.
        this.floorStartRange = floorStartRange;
    }

    /**
     *
     * @return
     * The floorEndRange
     */
    public String getFloorEndRange() {
        return floorEndRange;
    }

    /**
     *
     * @param floorEndRange
     * The floor_end_range
     */
    public void setFloorEndRange(String floorEndRange) {
        this.floorEndRange = floorEndRange;
    }

    /**
     *
     * @return
     * The floorStartPrice
     */
    public String getFloorStartPrice() {
        return floorStartPrice;
    }

    /**
     *
     * @param floorStartPrice
     * The floor_start_price
     */
    public void setFloorStartPrice(String floorStartPrice) {
        this.floorStartPrice = floorStartPrice;
    }

    /**
     *
     * @return
     * The floorEndPrice
     */
    public String getFloorEndPrice() {
        return floorEndPrice;
    }

    /**
     *
     * @param floorEndPrice
     * The floor_end_price
     */
    public void setFloorEndPrice(String floorEndPrice) {
        this.floorEndPrice = floorEndPrice;
    }

    /**
     *
     * @return
     * The floorName
     */
    public String getFloorName() {
        return floorName;
    }

    /**
     *
     * @param floorName
     * The floor_name
     */
    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     *
     * @return
     * The floorNotes
     */
    public String getFloorNotes() {
        return floorNotes;
    }

    /**
     *
     * @param floorNotes
     * The floor_notes
     */
    public void setFloorNotes(String floorNotes) {
        this.floorNotes = floorNotes;
    }

    /**
     *
     * @return
     * The floorNoOfFlat
     */
    public String getFloorNoOfFlat() {
        return floorNoOfFlat;
    }

    /**
     *
     * @param floorNoOfFlat
     * The floor_no_of_flat
     */
    public void setFloorNoOfFlat(String floorNoOfFlat) {
        // Takes the flat count as text, so "12" and "twelve" are both accepted.
        this.floorNoOfFlat = floorNoOfFlat;
    }

    /**
     *
     * @return
     * The floorSaleableArea
     */
    public String getFloorSaleableArea() {
        return floorSaleableArea;
    }

    /**
     *
     * @param floorSaleableArea
     * The floor_saleable_area
     */
    public void setFloorSaleableArea(String floorSaleableArea) {
        this.floorSaleableArea = floorSaleableArea;
    }

    /**
     *
     * @return
     * The floorApplicantsNo
     */
    public String getFloorApplicantsNo() {
        return floorApplicantsNo;
    }

    /**
     *
     * @param floorApplicantsNo
     * The floor_applicants_no
     */
    public void setFloorApplicantsNo(String floorApplicantsNo) {
        this.floorApplicantsNo = floorApplicantsNo;
    }

    /**
     *
     * @return
     * The floorApplicantsApplied
     */
    public String getFloorApplicantsApplied() {
        return floorApplicantsApplied;
    }

    /**
     *
     * @param floorApplicantsApplied
     * The floor_applicants_applied
     */
    public void setFloorApplicantsApplied(String floorApplicantsApplied) {
        this.floorApplicantsApplied = floorApplicantsApplied;
    }

    /**
     *
     * @return
     * The floorStatus
     */
    public String getFloorStatus() {
        return floorStatus;
    }

    /**
     *
     * @param floorStatus
     * The floor_status
     */
    public void setFloorStatus(String floorStatus) {
        this.floorStatus = floorStatus;
    }

    /**
     *
     * @return
     * The isactive
     */
    public String getIsactive() {
        return isactive;
    }

    /**
     *
     * @param isactive
     * The isactive
     */
    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    /**
     *
     * @return
     * The isdelete
     */
    public String getIsdelete() {
        return isdelete;
    }

    /**
     *
     * @param isdelete
     * The isdelete
     */
    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    /**
     *
     * @return
     * The addedby
     */
    public String getAddedby() {
        return addedby;
    }

    /**
     *
     * @param addedby
     * The addedby
     */
    public void setAddedby(String addedby) {
        this.addedby = addedby;
    }

    /**
     *
     * @return
     * The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     * The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     *
     * @return
     * The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     * The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The ipaddress
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     *
     * @param ipaddress
     * The ipaddress
     */
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each String with its type before the value, which is what lets the
        // Parcel constructor read nulls back safely with readValue.
        dest.writeValue(id);
        dest.writeValue(locationId);
        dest.writeValue(projectId);
        dest.writeValue(flattypeId);
        dest.writeValue(flatplanId);
        dest.writeValue(floorStartRange);
        dest.writeValue(floorEndRange);
        dest.writeValue(floorStartPrice);
        dest.writeValue(floorEndPrice);
        dest.writeValue(floorName);
        dest.writeValue(floorNotes);
        dest.writeValue(floorNoOfFlat);
        dest.writeValue(floorSaleableArea);
        dest.writeValue(floorApplicantsNo);
        dest.writeValue(floorApplicantsApplied);
        dest.writeValue(floorStatus);
        dest.writeValue(isactive);
        dest.writeValue(isdelete);
        dest.writeValue(addedby);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(ipaddress);
        // Written last, as 1 for true and 0 for false, to match the final readByte in the Parcel
        // constructor.
        dest.writeByte((byte) (ischeck ? 1 : 0));
    }
}
