/*
 * Holds the allotment details for one applicant: the applicant and project names, a list of plot
 * entries, a list of slot entries, an additional-charges string, a project type and a boolean
 * flag. Each field is read and written through a plain getter and setter pair with no checks. The
 * setters store the given list reference, so the getters return those same list objects.
 */
package com.elbevio.app.objects;

import java.util.List;

public class UserAllotedPlotDetailsDO {

    private String applicant_name, project_name;

    private List<PlotDataDO> plot_data;
    private List<SlotDataDO> slot_data;

    private String project_additional_charges;

    /**
     * Starts as an empty string, so getProject_type returns "" until a value is set, while the
     * other String fields start as null.
     */
    private String project_type = "";

    private boolean ipan_alloted = false;

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public boolean isIpan_alloted() {
        return ipan_alloted;
    }

    public void setIpan_alloted(boolean ipan_alloted) {
        this.ipan_alloted = ipan_alloted;
    }

    public String getProject_additional_charges() {
        return project_additional_charges;
    }

    public void setProject_additional_charges(String project_additional_charges) {
        this.project_additional_charges = project_additional_charges;
    }

    public String getApplicant_name() {
        return applicant_name;
    }

    public void setApplicant_name(String applicant_name) {
        this.applicant_name = applicant_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public List<PlotDataDO> getPlot_data() {
        return plot_data;
    }

    public void setPlot_data(List<PlotDataDO> plot_data) {
        this.plot_data = plot_data;
    }

    public List<SlotDataDO> getSlot_data() {
        return slot_data;
    }

    public void setSlot_data(List<SlotDataDO> slot_data) {
        this.slot_data = slot_data;
    }
}
