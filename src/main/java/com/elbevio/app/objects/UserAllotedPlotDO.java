/*
 * Holds a user's plot_alloted and slot_registraint values as Strings, plus an int total_count.
 */
package com.elbevio.app.objects;

public class UserAllotedPlotDO {

    private String plot_alloted;
    private String slot_registraint;
    /**
     * A primitive int, so it reads 0 until set. A count that was never set cannot be told apart
     * from a real zero.
     */
    private int total_count;

    public String getSlot_registraint() {
        return slot_registraint;
    }

    public void setSlot_registraint(String slot_registraint) {
        this.slot_registraint = slot_registraint;
    }

    public String getPlot_alloted() {
        return plot_alloted;
    }

    public void setPlot_alloted(String plot_alloted) {
        this.plot_alloted = plot_alloted;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
