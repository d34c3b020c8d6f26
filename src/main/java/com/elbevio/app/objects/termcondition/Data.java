/*
 * Holds the terms-and-conditions payload that Gson fills from JSON, matching each key named in
 * @SerializedName to its field and exposing it through plain getters and setters. Gson builds the
 * object through the implicit no-argument constructor, so the two text fields start as empty
 * strings and a key absent from the response leaves them that way.
 */
package com.elbevio.app.objects.termcondition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("heading")
    @Expose
    private String heading = "";
    @SerializedName("term_read")
    @Expose
    private String termRead = "";
    /**
     * Both lists start as null and stay null when their keys are missing. The getters return the
     * stored list itself, so callers must null-check before iterating.
     */
    @SerializedName("list_en")
    @Expose
    private List<ListEn> listEn = null;
    @SerializedName("list_hi")
    @Expose
    private List<ListHi> listHi = null;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getTermRead() {
        return termRead;
    }

    public void setTermRead(String termRead) {
        this.termRead = termRead;
    }

    public List<ListEn> getListEn() {
        return listEn;
    }

    public void setListEn(List<ListEn> listEn) {
        this.listEn = listEn;
    }

    public List<ListHi> getListHi() {
        return listHi;
    }

    public void setListHi(List<ListHi> listHi) {
        this.listHi = listHi;
    }

}
