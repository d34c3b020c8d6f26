/*
 * Carries one project's details as plain strings, plus a selected flag, through getter and setter
 * pairs. Four fields (description, title and the two rera values) have setters only, so this class
 * offers no way to read them back.
 */
package com.elbevio.app.objects;

public class ProjectDO {

    private String id;
    private String name;
    private String area;
    private String city;
    private String state;
    /**
     * Stored as text rather than a boolean, so callers must compare the string themselves.
     */
    private String isdefault;
    private String offers;
    private String project_type;
    private String project_image;
    private String project_desc;
    private String title;
    private String rera_number;
    private String rera_web_url;
    /**
     * Not tied to any of the text fields; it starts false on construction and changes only through
     * setSelected.
     */
    private boolean selected;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getOffers() {
        return offers;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public String getProject_image() {
        return project_image;
    }

    public void setProject_image(String project_image) {
        this.project_image = project_image;
    }

    /**
     * Has no matching getter in this class, and the same holds for title, rera_number and
     * rera_web_url below.
     */
    public void setProject_desc(String project_desc) {
        this.project_desc = project_desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRera_number(String rera_number) {
        this.rera_number = rera_number;
    }

    public void setRera_web_url(String rera_web_url) {
        this.rera_web_url = rera_web_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
