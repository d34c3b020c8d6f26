/*
 * Holds the header values of one due-deposit record: applicant name, project name, "flatno" and
 * "payurl". Each is a String mapped from the JSON key in its @SerializedName and kept exactly as
 * received.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DueDeposit implements Serializable
{

    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("flatno")
    @Expose
    private String flatno;

    @SerializedName("payurl")
    @Expose
    private String payurl;

    /**
     * Keeps the serialized form stable; if this value changes, previously serialized DueDeposit
     * objects fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = -5904481019515222825L;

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

    public String getFlatno() {
        return flatno;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    public String getPayurl()
    {
        return payurl;
    }

    public void setPayurl(String payurl)
    {
        this.payurl = payurl;
    }
}
