/*
 * Groups a down payment's schedule into three lists, one per JSON array key (time_booking,
 * whithin_booking, possession_booking). Each list holds rows of customer contribution strings.
 * Downpayment holds this object under its details key.
 */
package com.elbevio.app.objects.flatpaymentplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details_ {

    /**
     * Each list starts null and stays null when its key is absent, so callers must check before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("time_booking")
    @Expose
    private List<TimeBooking> timeBooking = null;
    @SerializedName("whithin_booking")
    @Expose
    private List<WhithinBooking> whithinBooking = null;
    @SerializedName("possession_booking")
    @Expose
    private List<PossessionBooking> possessionBooking = null;

    public List<TimeBooking> getTimeBooking() {
        return timeBooking;
    }

    public void setTimeBooking(List<TimeBooking> timeBooking) {
        this.timeBooking = timeBooking;
    }

    public List<WhithinBooking> getWhithinBooking() {
        return whithinBooking;
    }

    public void setWhithinBooking(List<WhithinBooking> whithinBooking) {
        this.whithinBooking = whithinBooking;
    }

    public List<PossessionBooking> getPossessionBooking() {
        return possessionBooking;
    }

    public void setPossessionBooking(List<PossessionBooking> possessionBooking) {
        this.possessionBooking = possessionBooking;
    }

}
