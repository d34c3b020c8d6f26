/*
 * One titled group of cost-component charges for an allotted flat. Gson maps title_head to
 * titleHead and turns the data array into DataFlatCostComponentCharge rows. When the data key is
 * absent the list stays null, not empty.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatCostComponentCharge {

    @SerializedName("title_head")
    @Expose
    private String titleHead;
    @SerializedName("data")
    @Expose
    private List<DataFlatCostComponentCharge> data = null;

    public String getTitleHead() {
        return titleHead;
    }

    public void setTitleHead(String titleHead) {
        this.titleHead = titleHead;
    }

    public List<DataFlatCostComponentCharge> getData() {
        return data;
    }

    public void setData(List<DataFlatCostComponentCharge> data) {
        this.data = data;
    }

}
