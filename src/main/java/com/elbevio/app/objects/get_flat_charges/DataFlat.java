/*
 * Carries the data block of the flat charges response: a list of ChargesDataDO entries and a Notes
 * object, filled by Gson from the chargesData and notes keys. It also implements Parcelable so an
 * instance can pass through an Android Parcel. writeToParcel writes the list, then the notes. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.elbevio.app.objects.get_flat_charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataFlat implements Serializable, Parcelable {

	@SerializedName("chargesData")
	@Expose
	private List<ChargesDataDO> chargesData = null;
	@SerializedName("notes")
	@Expose
	private Notes notes;
	public final static Creator<DataFlat> CREATOR = new Creator<DataFlat>() {

		@Override
		public DataFlat createFromParcel(Parcel in) {
			return new DataFlat(in);
		}

		@Override
		public DataFlat[] newArray(int size) {
			return (new DataFlat[size]);
		}
	};
	private static final long serialVersionUID = -2690825633537065523L;

	/**
	 * Reads must mirror the order in writeToParcel exactly, or the stream is misread. A fresh
	 * ArrayList is allocated because readList fills an existing list rather than returning one.
	 */
	protected DataFlat(Parcel in) {
		this.chargesData = new ArrayList<>();
		in.readList(this.chargesData, (ChargesDataDO.class.getClassLoader()));
		this.notes = ((Notes) in.readValue((Notes.class.getClassLoader())));
	}

	public DataFlat() {
	}

	public List<ChargesDataDO> getChargesData() {
		return chargesData;
	}

	public void setChargesData(List<ChargesDataDO> chargesData) {
		this.chargesData = chargesData;
	}

	public Notes getNotes() {
		return notes;
	}

	public void setNotes(Notes notes) {
		this.notes = notes;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(chargesData);
		dest.writeValue(notes);
	}

}
