// Stand-in for the file picker's image entry: the path of a picked image.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

public class ImageFile extends NormalFile {

    public ImageFile(String path) {
        super(path);
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in.readString());
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
