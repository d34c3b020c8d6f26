/*
 * Holds a "title" string and a "list" array whose entries Gson parses into this package's List
 * class.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hindi__1 {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The element type is this package's List, which shadows the simple name, so the collection
     * type is written as java.util.List.
     */
    @SerializedName("list")
    @Expose
    private java.util.List<List> list;

    public String getTitle() {
        return title;
    }

    public java.util.List<List> getList() {
        return list;
    }
}
