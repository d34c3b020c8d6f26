/*
 * Wraps the gallery-list API reply, holding the "data" and "status" objects that Gson fills. As a
 * Parcelable it writes data and then status with writeValue and reads them back in the same order,
 * so both values must themselves be types a Parcel can write.
 */
package com.elbevio.app.objects.get_galleries_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateGalleriesListRespBean implements Parcelable {

	@Expose
	@SerializedName("data")
	private Data data;
	@Expose
	@SerializedName("status")
	private Status status;

	/**
	 * Casts each value read back. The order must match writeToParcel: data first, then status.
	 */
	protected GenerateGalleriesListRespBean(Parcel in) {
		data = (Data) in.readValue(Data.class.getClassLoader());
		status = (Status) in.readValue(Status.class.getClassLoader());
	}

	/**
	 * Used when Gson builds the object; fields stay null until their JSON keys are read.
	 */
	public GenerateGalleriesListRespBean() {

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
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records the runtime type, so a null data or status is written as null and
		// read back as null.
		dest.writeValue(data);
		dest.writeValue(status);
	}

	public static final Parcelable.Creator<GenerateGalleriesListRespBean> CREATOR = new Parcelable.Creator<GenerateGalleriesListRespBean>() {
		@Override
		public GenerateGalleriesListRespBean createFromParcel(Parcel in) {
			return new GenerateGalleriesListRespBean(in);
		}

		@Override
		public GenerateGalleriesListRespBean[] newArray(int size) {
			return new GenerateGalleriesListRespBean[size];
		}
	};
}
