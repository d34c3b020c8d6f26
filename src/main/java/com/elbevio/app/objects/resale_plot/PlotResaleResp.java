/*
 * Top-level resale plot response: a status object plus a list of data entries, both set by Gson
 * from JSON keys.
 */
package com.elbevio.app.objects.resale_plot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlotResaleResp {

    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Status getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
