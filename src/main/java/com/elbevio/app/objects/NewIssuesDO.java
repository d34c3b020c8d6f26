/*
 * Serializable record with a department id, name, description, icon and several other fields. Four
 * fields, ipaddress, isactive, pid and publishdate, have setters but no getters, so this class
 * never reads them back. They stay inside the object and travel with it when it is serialized.
 */
package com.elbevio.app.objects;

import java.io.Serializable;

public class NewIssuesDO implements Serializable {

    /**
     * Int fields start at 0 until set.
     */
    private int department_id;
    private String description;
    private String icon;
    private String ipaddress;
    private int isactive;
    private String name;
    private int pid;
    private String publishdate;

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }
}
