/*
 * Holds a single "note" string that Gson reads from the JSON key "note".
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List__1 {

    @SerializedName("note")
    @Expose
    private String note;

    public String getNote() {
        return note;
    }
}
