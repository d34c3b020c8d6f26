/*
 * Holds one titled group of other charges for an allotted flat. Gson sets titleHead from
 * title_head and builds DataOtherCharge rows from the data array. The list remains null if the
 * data key is missing.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatOtherCharge {

    @SerializedName("title_head")
    @Expose
    private String titleHead;
    @SerializedName("data")
    @Expose
    private List<DataOtherCharge> data = null;

    public String getTitleHead() {
        return titleHead;
    }

    public void setTitleHead(String titleHead) {
        this.titleHead = titleHead;
    }

    public List<DataOtherCharge> getData() {
        return data;
    }

    public void setData(List<DataOtherCharge> data) {
        this.data = data;
    }

}
