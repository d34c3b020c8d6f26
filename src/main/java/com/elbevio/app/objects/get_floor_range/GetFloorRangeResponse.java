/*
 * Wraps the floor-range API reply: a list of DataDO records plus a status object, both filled by
 * Gson from the "data" and "status" keys. It can be passed as a Parcelable, writing the list and
 * then the status and reading them back in that order.
 */
package com.elbevio.app.objects.get_floor_range;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetFloorRangeResponse implements Serializable,Parcelable {

    /**
     * Stays null when the JSON has no "data" key, so callers should check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<DataDO> data = null;
    @Expose
    @SerializedName("status")
    private Status status;
    private final static long serialVersionUID = -8179382279215414857L;

    /**
     * No args constructor for use in serialization
     *
     */
    public GetFloorRangeResponse() {
    }

    protected GetFloorRangeResponse(Parcel in) {
        // A fresh list is created because readList appends into an existing list. A null list
        // written by writeList is stored as length -1 and comes back here as an empty list, not
        // null.
        data = new ArrayList<>();
        in.readList(data, DataDO.class.getClassLoader());
        // readValue needs Status's class loader to find the class named in the stream.
        status = (com.elbevio.app.objects.get_floor_range.Status) in.readValue(Status.class.getClassLoader());
    }

    public static final Creator<GetFloorRangeResponse> CREATOR = new Creator<GetFloorRangeResponse>() {
        @Override
        public GetFloorRangeResponse createFromParcel(Parcel in) {
            return new GetFloorRangeResponse(in);
        }

        @Override
        public GetFloorRangeResponse[] newArray(int size) {
            return new GetFloorRangeResponse[size];
        }
    };

    /**
     *
     * @return
     * The data
     */
    public List<DataDO> getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(List<DataDO> data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The status
     */
    public Status getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(Status status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written with its class name and own writeToParcel, so DataDO's field
        // order governs the inner layout.
        dest.writeList(data);
        dest.writeValue(status);
    }
}
