/*
 * Models one interior option with an id, title, price, colour and a list of DetailFlatInterion
 * entries, which Gson fills from the matching JSON keys and which moves between Android components
 * as a Parcelable. writeToParcel writes the four strings with writeValue and then the list with
 * writeList. The Parcel constructor reads them back in that order and rebuilds each list element
 * through the DetailFlatInterion CREATOR, found with that class's loader.
 */
package com.elbevio.app.objects.get_flat_interior;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InteriorDetail implements Parcelable {

    public static final Creator<InteriorDetail> CREATOR = new Creator<InteriorDetail>() {
        @Override
        public InteriorDetail createFromParcel(Parcel in) {
            return new InteriorDetail(in);
        }

        @Override
        public InteriorDetail[] newArray(int size) {
            return new InteriorDetail[size];
        }
    };
    @SerializedName("interior_id")
    @Expose
    private String interiorId;
    @SerializedName("interior_title")
    @Expose
    private String interiorTitle;
    @SerializedName("interior_price")
    @Expose
    private String interiorPrice;
    /**
     * Unlike the other fields its name has an underscore, so its accessors are getInterior_color
     * and setInterior_color; the JSON key is interior_color.
     */
    @SerializedName("interior_color")
    @Expose
    private String interior_color;
    /**
     * Stays null when Gson finds no details key, because Gson builds the object through the no-arg
     * constructor, which keeps this initializer.
     */
    @SerializedName("details")
    @Expose
    private List<DetailFlatInterion> details = null;

    public InteriorDetail() {
    }

    /**
     * Reads interiorId, interiorTitle, interiorPrice, interior_color and then details, matching writeToParcel.
     * details is always a new list here: writeList(null) writes a length of -1 and readList then
     * adds nothing, so a null list comes back empty.
     */
    protected InteriorDetail(Parcel in) {
        interiorId = (String) in.readValue(String.class.getClassLoader());
        interiorTitle = (String) in.readValue(String.class.getClassLoader());
        interiorPrice = (String) in.readValue(String.class.getClassLoader());
        interior_color = (String) in.readValue(String.class.getClassLoader());
        details = new ArrayList<>();
        in.readList(details, DetailFlatInterion.class.getClassLoader());
    }

    /**
     * @return The interiorId
     */
    public String getInteriorId() {
        return interiorId;
    }

    /**
     * @param interiorId The interior_id
     */
    public void setInteriorId(String interiorId) {
        this.interiorId = interiorId;
    }

    /**
     * @return The interiorTitle
     */
    public String getInteriorTitle() {
        return interiorTitle;
    }

    /**
     * @param interiorTitle The interior_title
     */
    public void setInteriorTitle(String interiorTitle) {
        this.interiorTitle = interiorTitle;
    }

    /**
     * @return The interiorPrice
     */
    public String getInteriorPrice() {
        return interiorPrice;
    }

    /**
     * @param interiorPrice The interior_price
     */
    public void setInteriorPrice(String interiorPrice) {
        this.interiorPrice = interiorPrice;
    }

    /**
     * @return The details
     */
    public List<DetailFlatInterion> getDetails() {
        // Returns the stored list itself, so a caller that changes the returned list changes this
        // object's details.
        return details;
    }

    /**
     * @param details The details
     */
    public void setDetails(List<DetailFlatInterion> details) {
        this.details = details;
    }

    public String getInterior_color() {
        return interior_color;
    }

    public void setInterior_color(String interior_color) {
        this.interior_color = interior_color;
    }

    /**
     * Keep these writes in the same order as the Parcel constructor's reads; a new field must be
     * written and read at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(interiorId);
        dest.writeValue(interiorTitle);
        dest.writeValue(interiorPrice);
        dest.writeValue(interior_color);
        dest.writeList(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
