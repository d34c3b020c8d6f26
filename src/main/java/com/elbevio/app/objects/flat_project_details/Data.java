/*
 * Holds the data part of the flat project details response: a "type_info" string and three lists
 * of navigation entries, projects and flat details. It is both Serializable and Parcelable. On the
 * Parcel path, writeToParcel writes typeInfo first and then each list with writeList, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable, Parcelable
{

    private static final long serialVersionUID = 6110520156679079479L;
    @SerializedName("flatNavigation")
    @Expose
    private List<FlatNavigation> flatNavigation = null;
    @SerializedName("projects")
    @Expose
    private List<Project> projects = null;
    @SerializedName("flatDetail")
    @Expose
    private List<FlatDetail> flatDetail = null;

    @SerializedName("type_info")
    @Expose
    private String typeInfo;

    /**
     * A list that was null when written comes back as an empty list, not null. writeList(null)
     * records a length of -1, and readList then adds nothing to the ArrayList created here.
     */
    protected Data(Parcel in) {
        typeInfo = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so the targets must not be null
        this.flatNavigation = new ArrayList<>();
        in.readList(this.flatNavigation, FlatNavigation.class.getClassLoader());
        this.projects = new ArrayList<>();
        in.readList(this.projects, Project.class.getClassLoader());
        this.flatDetail = new ArrayList<>();
        in.readList(this.flatDetail, FlatDetail.class.getClassLoader());
    }

    public Data()
    {

    }

    public String getTypeInfo()
    {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo)
    {
        this.typeInfo = typeInfo;
    }

    public List<FlatNavigation> getFlatNavigation() {
        return flatNavigation;
    }

    public void setFlatNavigation(List<FlatNavigation> flatNavigation) {
        this.flatNavigation = flatNavigation;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public List<FlatDetail> getFlatDetail() {
        return flatDetail;
    }

    public void setFlatDetail(List<FlatDetail> flatDetail) {
        this.flatDetail = flatDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeInfo);
        // writeList writes each element with writeValue, so FlatNavigation, Project and FlatDetail
        // elements go through their own Parcelable code, whose writers and readers must stay in
        // step.
        dest.writeList(flatNavigation);
        dest.writeList(projects);
        dest.writeList(flatDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

}
