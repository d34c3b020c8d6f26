/*
 * One block entry: an id, which StepSevenFragment uses as the selection key, and a display name.
 */
package com.elbevio.app.objects;

public class BlockDO {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
