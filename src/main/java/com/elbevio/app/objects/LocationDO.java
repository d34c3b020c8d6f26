/*
 * One location record with an id plus location, city and state names, all strings and read-only.
 */
package com.elbevio.app.objects;

public class LocationDO {

    private String id;
    private String location;
    private String city;
    private String state;

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
