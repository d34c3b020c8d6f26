/*
 * Holds one read-only name; nothing in this class assigns it, so a new instance returns null.
 */
package com.elbevio.app.objects;

public class ProjectChargesDO {

    private String name;

    public String getName() {
        return name;
    }
}
