/*
 * User profile record with username, urn and created_at, force number and name, rank,
 * father_husband_name, email, PAN, three phone fields, current and permanent fields, dob, a
 * location id, two location fields and isedit. Only some fields have setters. urn, created_at,
 * forcenumber, mobile, whatsapp, location_id, location1, location2 and isedit are read-only. Code
 * that fills the profile through setters can change the other fields but not these.
 */
package com.elbevio.app.objects;

public class ProfileDO {

    private String username;
    private String urn;
    private String created_at;
    private String forcenumber;
    private String forcename;
    private String rank;
    private String father_husband_name;
    private String emailid;
    private String pan_no;
    /**
     * mobile has no setter while alt_mobile has one, so only the alternate number can be changed
     * through this class.
     */
    private String mobile;
    private String alt_mobile;
    private String whatsapp;
    private String current;
    private String permanent;
    /**
     * dob is kept as a string in whatever format it was given; nothing here parses it.
     */
    private String dob;
    private String location_id;
    private String location1;
    private String location2;
    /**
     * isedit is held as a String, not a boolean, and has no setter.
     */
    private String isedit;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUrn() {
        return urn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getForcenumber() {
        return forcenumber;
    }

    public String getForcename() {
        return forcename;
    }

    public void setForcename(String forcename) {
        this.forcename = forcename;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getFather_husband_name() {
        return father_husband_name;
    }

    public void setFather_husband_name(String father_husband_name) {
        this.father_husband_name = father_husband_name;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getPan_no() {
        return pan_no;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAlt_mobile() {
        return alt_mobile;
    }

    public void setAlt_mobile(String alt_mobile) {
        this.alt_mobile = alt_mobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPermanent() {
        return permanent;
    }

    public void setPermanent(String permanent) {
        this.permanent = permanent;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation1() {
        return location1;
    }

    public String getLocation2() {
        return location2;
    }

    public String getIsedit() {
        return isedit;
    }
}
