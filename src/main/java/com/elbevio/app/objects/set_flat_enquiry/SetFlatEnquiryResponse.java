/*
 * Carries a flat enquiry reply made of a data string and a status object. Gson fills it from JSON,
 * and it can travel between Android components as a Parcelable or through Java serialization.
 */
package com.elbevio.app.objects.set_flat_enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetFlatEnquiryResponse implements Serializable, Parcelable {

    /**
     * No args constructor for use in serialization
     * 
     */
    public SetFlatEnquiryResponse() {
    }

    /**
     * Fixes the serialized form version, so Java serialization accepts streams written with the
     * same value.
     */
    private static final long serialVersionUID = 6745904705482569986L;
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("status")
    private Status status;

    /**
     * Reads data before status, the same order writeToParcel writes them; swapping either side
     * would put each value into the wrong field.
     */
    protected SetFlatEnquiryResponse(Parcel in) {
        this.data = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((Status) in.readValue((Status.class.getClassLoader())));
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * gives it typed arrays.
     */
    public static final Parcelable.Creator<SetFlatEnquiryResponse> CREATOR = new Parcelable.Creator<SetFlatEnquiryResponse>() {


        @Override
        public SetFlatEnquiryResponse createFromParcel(Parcel in) {
            return new SetFlatEnquiryResponse(in);
        }

        @Override
        public SetFlatEnquiryResponse[] newArray(int size) {
            return new SetFlatEnquiryResponse[size];
        }

    };

    /**
     * 
     * @return
     *     The data
     */
    public String getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(status);
    }
}
