/*
 * Holds a user's id, name, urn, mobile, email, edit marker and location id as read-only strings.
 */
package com.elbevio.app.objects;

public class UserDO {

    private String id;
    private String name;
    private String urn;
    private String mobile;
    private String emailid;
    /**
     * A string, not a boolean, so its meaning depends on the text callers compare against.
     */
    private String isedit;
    private String location_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrn() {
        return urn;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getIsedit() {
        return isedit;
    }

    public String getLocation_id() {
        return location_id;
    }
}
