/*
 * Holds a sub-title and sub-content string pair; both are read-only and unset by this class.
 */
package com.elbevio.app.objects;

public class SubContentDO {

    private String sub_title;
    private String sub_content;

    public String getSub_title() {
        return sub_title;
    }

    public String getSub_content() {
        return sub_content;
    }
}
