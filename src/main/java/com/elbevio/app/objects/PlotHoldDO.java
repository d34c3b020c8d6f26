/*
 * Carries the state of a hold on one plot: the plot and profile ids, hold and release status, a
 * message, and three time values, all as Strings. Lists of these objects sit inside
 * PlotHoldStatusDO.
 */
package com.elbevio.app.objects;

public class PlotHoldDO {
    private String message;
    private String hold_status;
    private String hold_time;
    private String profile_id;
    private String plot_id;
    /**
     * current_time, hold_time and target_time are plain text with no enforced format. Any
     * comparison between them has to parse them outside this class.
     */
    private String current_time;
    private String plot_no;
    private String target_time;
    private String release_status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHold_status() {
        return hold_status;
    }

    public void setHold_status(String hold_status) {
        this.hold_status = hold_status;
    }

    public String getHold_time() {
        return hold_time;
    }

    public void setHold_time(String hold_time) {
        this.hold_time = hold_time;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    /**
     * plot_no and plot_id are separate fields, and neither is derived from the other.
     */
    public String getPlot_no() {
        return plot_no;
    }

    public void setPlot_no(String plot_no) {
        this.plot_no = plot_no;
    }

    public String getPlot_id() {
        return plot_id;
    }

    public void setPlot_id(String plot_id) {
        this.plot_id = plot_id;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getTarget_time() {
        return target_time;
    }

    public void setTarget_time(String target_time) {
        this.target_time = target_time;
    }

    public String getRelease_status() {
        return release_status;
    }

    public void setRelease_status(String release_status) {
        this.release_status = release_status;
    }
}
