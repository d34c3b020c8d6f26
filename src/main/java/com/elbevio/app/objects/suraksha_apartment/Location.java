/*
 * Gson holder for a location section made of a Hindi__1 list and an English__1 list, bound to the
 * hindi and english keys.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Location {

    /**
     * Neither list has a default, so a missing key leaves null rather than an empty list.
     */
    @SerializedName("hindi")
    @Expose
    private List<Hindi__1> hindi;
    @SerializedName("english")
    @Expose
    private List<English__1> english;

    /**
     * 
     * @return
     *     The hindi
     */
    public List<Hindi__1> getHindi() {
        // Returns the stored list itself, so edits to it change this object.
        return hindi;
    }

    /**
     * 
     * @param hindi
     *     The hindi
     */
    public void setHindi(List<Hindi__1> hindi) {
        this.hindi = hindi;
    }

    /**
     * 
     * @return
     *     The english
     */
    public List<English__1> getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(List<English__1> english) {
        this.english = english;
    }

}
