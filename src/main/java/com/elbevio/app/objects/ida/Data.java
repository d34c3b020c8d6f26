/*
 * Groups three page sections read by Gson: first uses the First subclass with extra share and
 * video links, while second and third use plain Section.
 */
package com.elbevio.app.objects.ida;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("first")
    @Expose
    private First first;
    @SerializedName("second")
    @Expose
    private Section second;
    @SerializedName("third")
    @Expose
    private Section third;

    public First getFirst() {
        return first;
    }

    public Section getSecond() {
        return second;
    }

    public Section getThird() {
        return third;
    }
}
