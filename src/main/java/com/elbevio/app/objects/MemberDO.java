/*
 * One team member with a name, description text and an image value, all read-only.
 */
package com.elbevio.app.objects;

public class MemberDO {

    private String name;
    private String desc;
    private String img;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
