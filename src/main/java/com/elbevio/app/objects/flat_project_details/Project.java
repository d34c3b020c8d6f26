/*
 * Holds one project entry: a location name, a project name and a Contact object, mapped from the
 * JSON keys "locationname", "projectname" and "contact". The Parcel constructor reads the three
 * fields in exactly the order writeToParcel writes them, so a new field must go at the same
 * position in both.
 */
package com.elbevio.app.objects.flat_project_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Project implements Serializable, Parcelable {

    @Expose
    @SerializedName("locationname")
    private String locationname;
    @Expose
    @SerializedName("projectname")
    private String projectname;
    @Expose
    @SerializedName("contact")
    private Contact contact;

    private static final long serialVersionUID = 3522947636125024424L;

    protected Project(Parcel in) {
        locationname = (String) in.readValue(String.class.getClassLoader());
        projectname = (String) in.readValue(String.class.getClassLoader());
        // Contact is written with writeValue, so it must be a type writeValue can encode, such as
        // Parcelable or Serializable. Its class loader is passed so that readValue can load that
        // type when reading.
        contact = (Contact) in.readValue(Contact.class.getClassLoader());
    }

    public Project() {

    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locationname);
        dest.writeValue(projectname);
        dest.writeValue(contact);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

}
