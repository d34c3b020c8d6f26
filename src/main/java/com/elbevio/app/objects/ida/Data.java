package com.elbevio.app.objects.ida;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("first")
    @Expose
    private First first;
    @SerializedName("second")
    @Expose
    private Second second;
    @SerializedName("third")
    @Expose
    private Third third;

    public First getFirst() {
        return first;
    }

    public Second getSecond() {
        return second;
    }

    public Third getThird() {
        return third;
    }
}
