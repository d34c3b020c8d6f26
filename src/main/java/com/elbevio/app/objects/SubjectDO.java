/*
 * Holds an id and a type string, exposed through getters only.
 */
package com.elbevio.app.objects;

public class SubjectDO {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
