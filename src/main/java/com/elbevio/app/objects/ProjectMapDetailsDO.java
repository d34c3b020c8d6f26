/*
 * Describes one project's map and booking view. It holds id, names, city, location id and type,
 * image and video references with a visibility flag for each, a booking message and status, and
 * whether the user has booked. Fields are declared in between the accessors, which Java allows in
 * any order. Only userisbooked is a real boolean; every other value is a String whose meaning is
 * left to the code that reads it.
 */
package com.elbevio.app.objects;

public class ProjectMapDetailsDO {

    /**
     * Each *_isVisible flag pairs by name with a reference field: feature_url, video_url, imagemap
     * or imageprice. Nothing here links the two, so a reader has to check both fields.
     */
    private String feature_url_isVisible;

    public String getFeature_url_isVisible() {
        return feature_url_isVisible;
    }

    public void setFeature_url_isVisible(String feature_url_isVisible) {
        this.feature_url_isVisible = feature_url_isVisible;
    }

    public String getVideo_url_isVisible() {
        return video_url_isVisible;
    }

    public void setVideo_url_isVisible(String video_url_isVisible) {
        this.video_url_isVisible = video_url_isVisible;
    }

    public String getImagemap_isVisible() {
        return imagemap_isVisible;
    }

    public void setImagemap_isVisible(String imagemap_isVisible) {
        this.imagemap_isVisible = imagemap_isVisible;
    }

    public String getImageprice_isVisible() {
        return imageprice_isVisible;
    }

    public void setImageprice_isVisible(String imageprice_isVisible) {
        this.imageprice_isVisible = imageprice_isVisible;
    }

    private String video_url_isVisible;
    private String imagemap_isVisible;
    private String imageprice_isVisible;
    private String book_message;
    /**
     * A primitive boolean, so it is false until set. A missing value and an explicit false look
     * the same.
     */
    private boolean userisbooked;

    public String getBook_message() {
        return book_message;
    }

    public void setBook_message(String book_message) {
        this.book_message = book_message;
    }

    public boolean isUserisbooked() {
        return userisbooked;
    }

    public void setUserisbooked(boolean userisbooked) {
        this.userisbooked = userisbooked;
    }

    private String id;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsdemo() {
        return isdemo;
    }

    public void setIsdemo(String isdemo) {
        this.isdemo = isdemo;
    }

    /**
     * isdemo is text, not a boolean, so any check on it is a string comparison made elsewhere.
     */
    private String isdemo;
    private String name;
    private String imageprice;
    /**
     * name and projectname are separate fields, and no link between them is kept here.
     */
    private String projectname;
    private String project_type;
    private String imagemap;
    private String location_id;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    private String video_url;

    public String getFeature_url() {
        return feature_url;
    }

    public void setFeature_url(String feature_url) {
        this.feature_url = feature_url;
    }

    private String feature_url;

    public String getBooking_status() {
        return booking_status;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    /**
     * booking_status is text and is kept apart from userisbooked. This class does not keep the two
     * in agreement.
     */
    private String booking_status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageprice() {
        return imageprice;
    }

    public void setImageprice(String imageprice) {
        this.imageprice = imageprice;
    }


    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public String getImagemap() {
        return imagemap;
    }

    public void setImagemap(String imagemap) {
        this.imagemap = imagemap;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
