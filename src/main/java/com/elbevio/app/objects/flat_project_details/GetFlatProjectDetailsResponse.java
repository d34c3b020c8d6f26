/*
 * Top-level response for flat project details: a Data payload and a Status, read by Gson from the
 * JSON keys "data" and "status". It can be passed through a Parcel or through Java serialization.
 * Data is the one from this package, so writing it also writes its type info and three lists.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFlatProjectDetailsResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("status")
    private Status status;

    private static final long serialVersionUID = -5445464975081457792L;

    /**
     * Reads data before status to match writeToParcel. The Data class loader lets readValue find
     * the Data CREATOR, and a null field written by writeValue comes back as null.
     */
    protected GetFlatProjectDetailsResponse(Parcel in) {
        data = (Data) in.readValue(Data.class.getClassLoader());
        status = (Status) in.readValue(Status.class.getClassLoader());
    }

    public GetFlatProjectDetailsResponse() {

    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Status getStatus() {
        return status;
    }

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

    public static final Parcelable.Creator<GetFlatProjectDetailsResponse> CREATOR = new Parcelable.Creator<GetFlatProjectDetailsResponse>() {
        @Override
        public GetFlatProjectDetailsResponse createFromParcel(Parcel in) {
            return new GetFlatProjectDetailsResponse(in);
        }

        @Override
        public GetFlatProjectDetailsResponse[] newArray(int size) {
            return new GetFlatProjectDetailsResponse[size];
        }
    };

}
