/*
 * Carries an app-info response made of a status part and a data part, which Gson maps from the
 * JSON keys "status" and "data". It is Parcelable, so it can be passed between Android components
 * and rebuilt through CREATOR.
 */
package com.elbevio.app.objects.app_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAppInfoDO implements Parcelable {

    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Reads status and then data, which is the order writeToParcel writes them; if one side
     * changes order, each value is cast to the wrong type.
     */
    protected GetAppInfoDO(Parcel in) {
        status = (Status) in.readValue(Status.class.getClassLoader());
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public GetAppInfoDO() {
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue picks the encoding from each value's runtime type and records null as well,
        // so a missing status or data comes back as null.
        dest.writeValue(status);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetAppInfoDO> CREATOR = new Parcelable.Creator<GetAppInfoDO>() {
        @Override
        public GetAppInfoDO createFromParcel(Parcel in) {
            return new GetAppInfoDO(in);
        }

        @Override
        public GetAppInfoDO[] newArray(int size) {
            return new GetAppInfoDO[size];
        }
    };
}
