/*
 * A Gson-mapped reply with two parts, a data object and a status object, that is also Parcelable
 * so it can be passed between Android components. Only the Parcel constructor and writeToParcel
 * depend on each other: the order in which they handle the two fields must stay the same.
 */
package com.elbevio.app.objects.user_app_version;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserAppVersionDO implements Parcelable
{

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private Status status;
    /**
     * CREATOR rebuilds instances through the Parcel constructor. newArray returns an array whose
     * slots are all null.
     */
    public final static Parcelable.Creator<GetUserAppVersionDO> CREATOR = new Creator<GetUserAppVersionDO>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GetUserAppVersionDO createFromParcel(Parcel in) {
            return new GetUserAppVersionDO(in);
        }

        public GetUserAppVersionDO[] newArray(int size) {
            return (new GetUserAppVersionDO[size]);
        }

    }
            ;

    /**
     * Reads data first and then status, the same order writeToParcel writes them. Swapping one
     * side alone would cast each value to the wrong type. The class loaders let readValue resolve
     * the nested types.
     */
    protected GetUserAppVersionDO(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.status = ((Status) in.readValue((Status.class.getClassLoader())));
    }

    public GetUserAppVersionDO() {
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

    /**
     * writeValue stores a type tag before each value, so a null field comes back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(status);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

}
