/*
 * One plot entry with id, plot number, booking status, user id, block id and range id, all
 * read-only, plus a selected flag that can be changed.
 */
package com.elbevio.app.objects;

public class PlotDO {

    private String id;
    private String plotno;
    /**
     * Held as an int, so it reads 0 if never assigned.
     */
    private int booking_status;
    private String user_id;
    private String block_id;
    private String range_id;
    /**
     * The only mutable field; it starts false.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getPlotno() {
        return plotno;
    }

    public int getBooking_status() {
        return booking_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public String getRange_id() {
        return range_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
