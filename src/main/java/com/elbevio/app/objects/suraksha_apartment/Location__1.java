/*
 * Holds a "name" and a "note" string mapped by Gson from those keys; both have setters, so code
 * can change them after parsing, and each is null when absent.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location__1 {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("note")
    @Expose
    private String note;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
