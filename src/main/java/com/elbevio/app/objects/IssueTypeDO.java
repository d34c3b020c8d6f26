/*
 * Holds one issue type decoded by Gson from JSON. @SerializedName binds each field to a snake_case
 * key, and an isSelected flag can be toggled after decoding. Fields are boxed Integer or String,
 * so any key missing from the payload leaves null rather than zero. Only isSelected is primitive,
 * and it starts false. The class implements Serializable, so a whole instance can be written
 * through Java serialization.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IssueTypeDO implements Serializable {


    @SerializedName("ipaddress")
    @Expose
    private String ipaddress;
    @SerializedName("issue_id")
    @Expose
    private Integer issue_id;
    @SerializedName("department_id")
    @Expose
    private Integer department_id;
    @SerializedName("isactive")
    @Expose
    private Integer isactive;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("publishdate")
    @Expose
    private String publishdate;
    @SerializedName("lead_type")
    @Expose
    private String lead_type;


    @SerializedName("title")
    @Expose
    private String title;

    /**
     * isSelected uses the JavaBeans is-prefix for a boolean, but Gson reads and writes the field
     * directly, so the JSON key stays "isSelected" whatever these accessors are called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getIpaddress() {
        return ipaddress;
    }


    public void setIssue_id(Integer issue_id) {
        this.issue_id = issue_id;
    }

    public Integer getIssue_id() {
        return issue_id;
    }


    public void setDepartment_id(Integer department_id) {
        this.department_id = department_id;
    }

    public Integer getDepartment_id() {
        return department_id;
    }


    public void setIsactive(Integer isactive) {
        this.isactive = isactive;
    }

    public Integer getIsactive() {
        return isactive;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getPublishdate() {
        return publishdate;
    }


    public void setLead_type(String lead_type) {
        this.lead_type = lead_type;
    }

    public String getLead_type() {
        return lead_type;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
