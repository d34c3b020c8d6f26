/*
 * Holds a "title" and a "note" string that Gson fills from the JSON keys of the same names; either
 * stays null when its key is absent.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class English__2 {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("note")
    @Expose
    private String note;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }
}
