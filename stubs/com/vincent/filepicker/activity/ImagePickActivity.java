// Stand-in for the file picker's image screen: lists the images in shared storage; a tap returns one.
package com.vincent.filepicker.activity;

import android.os.Parcelable;

import com.vincent.filepicker.filter.entity.ImageFile;

public class ImagePickActivity extends NormalFilePickActivity {

    @Override
    protected String[] suffixes() {
        return new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    }

    @Override
    protected String resultKey() {
        return "ResultPickImage";
    }

    @Override
    protected Parcelable entry(String path) {
        return new ImageFile(path);
    }
}
