/*
 * Top-level Gson model for a response with a data object and a status object, each mapped from the
 * JSON key of that name and passed between Android components as a Parcelable.
 */
package com.elbevio.app.objects.get_flat_interior;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFlatInteriorResponse implements Parcelable {
    public static final Creator<GetFlatInteriorResponse> CREATOR = new Creator<GetFlatInteriorResponse>() {
        @Override
        public GetFlatInteriorResponse createFromParcel(Parcel in) {
            return new GetFlatInteriorResponse(in);
        }

        @Override
        public GetFlatInteriorResponse[] newArray(int size) {
            return new GetFlatInteriorResponse[size];
        }
    };
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private Status status;

    /**
     * Reads data and then status, the order writeToParcel uses; readValue restores each by the
     * type tag that writeValue stored, using the Data or Status class loader to resolve the type,
     * and a null field comes back as null.
     */
    protected GetFlatInteriorResponse(Parcel in) {
        data = (Data) in.readValue(Data.class.getClassLoader());
        status = (Status) in.readValue(Status.class.getClassLoader());
    }

    public GetFlatInteriorResponse() {
    }

    /**
     * @return The data
     */
    public Data getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(Data data) {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
