/*
 * Describes a selectable slot: id, name, notes, start and end price, and two applicant counts, all
 * as Strings, plus a selected flag. It implements Serializable without declaring a
 * serialVersionUID. The JVM therefore computes one from the class shape, and adding or removing a
 * field stops older serialized instances from being read back.
 */
package com.elbevio.app.objects;

import java.io.Serializable;

public class SlotDO implements Serializable {
    private String id;
    private String notes;
    private String name;
    /**
     * start_price and end_price are unparsed text, so nothing here checks that start is at most
     * end.
     */
    private String start_price;
    private String end_price;
    /**
     * applicants_no and applicants_applied are also text, and they are not compared to each other
     * here.
     */
    private String applicants_no;
    private String applicants_applied;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getApplicants_no() {
        return applicants_no;
    }

    public void setApplicants_no(String applicants_no) {
        this.applicants_no = applicants_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getApplicants_applied() {
        return applicants_applied;
    }

    public void setApplicants_applied(String applicants_applied) {
        this.applicants_applied = applicants_applied;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Defaults to false and does not depend on the other fields. It is not transient, so Java
     * serialization also writes it.
     */
    private boolean selected;
}
