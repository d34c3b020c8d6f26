/*
 * Same fields as English: a title plus a list of List__1 entries, read from the JSON title and
 * list keys.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class English__1 {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("list")
    @Expose
    private java.util.List<List__1> list;

    public String getTitle() {
        return title;
    }

    public java.util.List<List__1> getList() {
        return list;
    }
}
