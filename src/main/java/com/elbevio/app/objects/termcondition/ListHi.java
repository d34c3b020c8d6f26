/*
 * Holds an "id" and a "note" string per entry, both read by Gson from the JSON keys of the same
 * names.
 */
package com.elbevio.app.objects.termcondition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListHi {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("note")
    @Expose
    private String note;

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }
}
