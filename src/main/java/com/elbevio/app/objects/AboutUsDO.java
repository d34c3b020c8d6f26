/*
 * Read-only holder of about-us content text and a list of members; either may be null.
 */
package com.elbevio.app.objects;

import java.util.List;

public class AboutUsDO {

    private String content;
    private List<MemberDO> members;

    public String getContent() {
        return content;
    }

    public List<MemberDO> getMembers() {
        return members;
    }
}
