/*
 * Top-level result of the flat charges call: a Status and a DataFlat payload mapped by Gson from
 * the status and data keys. Like DataFlat, it is both Serializable and Parcelable. writeToParcel
 * and the Parcel constructor both handle data first and status second, regardless of the order the
 * fields are declared in.
 */
package com.elbevio.app.objects.get_flat_charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFlatChargesResponse implements Serializable, Parcelable {

	@SerializedName("status")
	@Expose
	private Status status;
	@SerializedName("data")
	@Expose
	private DataFlat data;
	public final static Creator<GetFlatChargesResponse> CREATOR = new Creator<GetFlatChargesResponse>() {

		@Override
		public GetFlatChargesResponse createFromParcel(Parcel in) {
			return new GetFlatChargesResponse(in);
		}

		@Override
		public GetFlatChargesResponse[] newArray(int size) {
			return (new GetFlatChargesResponse[size]);
		}
	};
	private static final long serialVersionUID = 5340214044129498102L;

	/**
	 * Keep this read order in step with writeToParcel. Swapping these two lines would cast the
	 * DataFlat value to Status and throw a ClassCastException.
	 */
	protected GetFlatChargesResponse(Parcel in) {
		this.data = ((DataFlat) in.readValue((DataFlat.class.getClassLoader())));
		this.status = ((Status) in.readValue((Status.class.getClassLoader())));
	}

	public GetFlatChargesResponse() {
	}

	public DataFlat getData() {
		return data;
	}

	public void setData(DataFlat data) {
		this.data = data;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(data);
		dest.writeValue(status);
	}

}
