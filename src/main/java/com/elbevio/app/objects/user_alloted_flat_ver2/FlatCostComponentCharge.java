/*
 * Groups cost component rows under a heading. Gson reads title_head into a string and the data
 * array into a list of DatuCostComponent, and that list stays null when the key is missing.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatCostComponentCharge {

    @SerializedName("title_head")
    @Expose
    private String titleHead;
    @SerializedName("data")
    @Expose
    private List<DatuCostComponent> data = null;

    public String getTitleHead() {
        return titleHead;
    }

    public void setTitleHead(String titleHead) {
        this.titleHead = titleHead;
    }

    public List<DatuCostComponent> getData() {
        return data;
    }

    public void setData(List<DatuCostComponent> data) {
        this.data = data;
    }

}
