/*
 * Holds the top-level payload of an allotted-flat response as Gson reads it. Each field is filled
 * from the JSON key named in its @SerializedName, and a key absent from the JSON leaves the field
 * null, including the two lists. The getters hand back the same list instances the setters
 * received, so a caller that edits a returned list edits this object.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("flat_registraint")
    @Expose
    private List<FlatRegistraint> flatRegistraint = null;
    @SerializedName("flat_alloted_data")
    @Expose
    private List<FlatAllotedDatum> flatAllotedData = null;
    @SerializedName("instruction")
    @Expose
    private Instruction instruction;
    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("project_name")
    @Expose
    private String projectName;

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

    public List<FlatAllotedDatum> getFlatAllotedData() {
        return flatAllotedData;
    }

    public void setFlatAllotedData(List<FlatAllotedDatum> flatAllotedData) {
        this.flatAllotedData = flatAllotedData;
    }

}
