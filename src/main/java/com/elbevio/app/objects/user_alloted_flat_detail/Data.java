/*
 * Top-level data object of the allotted-flat response, which Gson fills from the JSON keys named
 * in @SerializedName. It carries two plain strings and an Instruction object. It also holds two
 * lists: flat_registraint entries as FlatRegistraint, and flat_alloted_data entries as
 * FlatAllotedData, which in turn hold the charge groups and payment plans.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("instruction")
    @Expose
    private Instruction instruction;

    /**
     * Both lists stay null when their keys are absent from the JSON. The getters return that null
     * or the stored list itself, so callers must null-check before looping, and changes made
     * through a returned list alter this object.
     */
    @SerializedName("flat_registraint")
    @Expose
    private List<FlatRegistraint> flatRegistraint = null;
    @SerializedName("flat_alloted_data")
    @Expose
    private List<FlatAllotedData> flatAllotedData = null;

    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<FlatRegistraint> getFlatRegistraint() {
        return flatRegistraint;
    }

    public void setFlatRegistraint(List<FlatRegistraint> flatRegistraint) {
        this.flatRegistraint = flatRegistraint;
    }

    public List<FlatAllotedData> getFlatAllotedData() {
        return flatAllotedData;
    }

    public void setFlatAllotedData(List<FlatAllotedData> flatAllotedData) {
        this.flatAllotedData = flatAllotedData;
    }

}
