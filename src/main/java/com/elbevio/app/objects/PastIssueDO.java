/*
 * Describes one past issue record decoded by Gson: ticket and issue ids, department, status,
 * priority, the user_urn, and update and publish dates kept as strings. Numeric fields are boxed
 * Integer, so an absent key leaves null, and unboxing that null throws. Two fields sit outside the
 * annotated naming scheme: spt_unread_msg has no annotations, and message_able has @Expose without
 * @SerializedName. The class is Serializable, so an instance can be passed through Java
 * serialization.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PastIssueDO implements Serializable {





    @SerializedName("ticket_id")
    @Expose
    private Integer ticket_id;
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
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("user_urn")
    @Expose
    private String user_urn;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    public String getSpt_unread_msg() {
        return spt_unread_msg;
    }

    public void setSpt_unread_msg(String spt_unread_msg) {
        this.spt_unread_msg = spt_unread_msg;
    }
    /**
     * This field has no annotations. Gson maps it under its own name only when the Gson instance
     * is not built to exclude un-annotated fields; with that exclusion set, it stays null unless
     * setSpt_unread_msg is called.
     */
    private String spt_unread_msg;

    public boolean isMessage_able() {
        return message_able;
    }

    public void setMessage_able(boolean message_able) {
        this.message_able = message_able;
    }
    @Expose
    private boolean message_able;
    @SerializedName("updatedate")
    @Expose
    private String updatedate;
    @SerializedName("publishdate")
    @Expose
    private String publishdate;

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


    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public String getUpdatedate() {
        return updatedate;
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


    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getPublishdate() {
        return publishdate;
    }


    public void setTicket_id(Integer ticket_id) {
        this.ticket_id = ticket_id;
    }

    public Integer getTicket_id() {
        return ticket_id;
    }


    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }


    public void setUser_urn(String user_urn) {
        this.user_urn = user_urn;
    }

    public String getUser_urn() {
        return user_urn;
    }


    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

}
