/*
 * Top-level model for a flat-type response: a list of DataFlatTypeDO entries under data and a
 * status object. Gson fills both, and the object can travel as a Parcelable or as a Java
 * Serializable object.
 */
package com.elbevio.app.objects.get_flat_type;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetFlatTypeResponse implements Serializable, Parcelable {


    public static final Creator<GetFlatTypeResponse> CREATOR = new Creator<GetFlatTypeResponse>() {
        @Override
        public GetFlatTypeResponse createFromParcel(Parcel in) {
            return new GetFlatTypeResponse(in);
        }

        @Override
        public GetFlatTypeResponse[] newArray(int size) {
            return new GetFlatTypeResponse[size];
        }
    };
    private static final long serialVersionUID = -4538787178017870302L;
    @SerializedName("data")
    @Expose
    private List<DataFlatTypeDO> data = null;
    @SerializedName("status")
    @Expose
    private Status status;

    public GetFlatTypeResponse() {
    }

    /**
     * Reads the list and then status, the order writeToParcel uses; list elements are rebuilt with
     * the DataFlatTypeDO class loader, and a null list written by writeList comes back as an empty
     * list, not null.
     */
    protected GetFlatTypeResponse(Parcel in) {
        data = new ArrayList<>();
        in.readList(data, DataFlatTypeDO.class.getClassLoader());
        status = (Status) in.readValue(Status.class.getClassLoader());
    }

    /**
     * @return The data
     */
    public List<DataFlatTypeDO> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<DataFlatTypeDO> data) {
        this.data = data;
    }

    /**
     * @return The status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @param status The status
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
        dest.writeList(data);
        dest.writeValue(status);
    }

}
