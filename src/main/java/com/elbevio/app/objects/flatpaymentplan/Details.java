/*
 * Describes the floor plan and floor a payment plan refers to: title, description, super area,
 * floor name and a start/end price range. Each value is read from its own JSON key into a String
 * field with a plain getter and setter. Data holds one instance under its details key.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("floorplan_title")
    @Expose
    private String floorplanTitle;
    @SerializedName("floorplan_description")
    @Expose
    private String floorplanDescription;
    /**
     * floorplan_super_area is a String, so no number format or unit is enforced here.
     */
    @SerializedName("floorplan_super_area")
    @Expose
    private String floorplanSuperArea;
    @SerializedName("floor_name")
    @Expose
    private String floorName;
    /**
     * Start and end prices arrive as text, so comparing or sorting them needs parsing first. As
     * strings, "900" would order after "1000".
     */
    @SerializedName("floor_start_price")
    @Expose
    private String floorStartPrice;
    @SerializedName("floor_end_price")
    @Expose
    private String floorEndPrice;

    public String getFloorplanTitle() {
        return floorplanTitle;
    }

    public void setFloorplanTitle(String floorplanTitle) {
        this.floorplanTitle = floorplanTitle;
    }

    public String getFloorplanDescription() {
        return floorplanDescription;
    }

    public void setFloorplanDescription(String floorplanDescription) {
        this.floorplanDescription = floorplanDescription;
    }

    public String getFloorplanSuperArea() {
        return floorplanSuperArea;
    }

    public void setFloorplanSuperArea(String floorplanSuperArea) {
        this.floorplanSuperArea = floorplanSuperArea;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorStartPrice() {
        return floorStartPrice;
    }

    public void setFloorStartPrice(String floorStartPrice) {
        this.floorStartPrice = floorStartPrice;
    }

    public String getFloorEndPrice() {
        return floorEndPrice;
    }

    public void setFloorEndPrice(String floorEndPrice) {
        this.floorEndPrice = floorEndPrice;
    }

}
