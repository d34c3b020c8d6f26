// Stand-in for the file picker's document screen: lists the files in shared storage with the asked suffixes; a tap returns one.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NormalFilePickActivity extends Activity {

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] suffixes = suffixes();
        for (int i = 0; i < suffixes.length; i++) {
            suffixes[i] = "." + suffixes[i].replaceFirst("^\\.", "").toLowerCase(Locale.ROOT);
        }
        // This stub walks the storage tree itself and skips hidden names, whereas the library
        // queries the media store.
        collect(Environment.getExternalStorageDirectory(), suffixes);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A tap returns one file at once, whereas the library lets the user select several, up to
        // a maximum count, and then confirm.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Parcelable> picked = new ArrayList<>();
            picked.add(entry(files.get(position).getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(resultKey(), picked));
            finish();
        });
        setContentView(listView);
        if (files.isEmpty()) {
            setTitle("No files found");
        }
    }

    protected String[] suffixes() {
        String[] suffixes = getIntent().getStringArrayExtra("Suffix");
        return suffixes == null ? new String[0] : suffixes.clone();
    }

    protected String resultKey() {
        return "ResultPickFILE";
    }

    protected Parcelable entry(String path) {
        return new NormalFile(path);
    }

    private void collect(File dir, String[] suffixes) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, suffixes);
            } else {
                for (String suffix : suffixes) {
                    if (name.endsWith(suffix)) {
                        files.add(child);
                        break;
                    }
                }
            }
        }
    }
}
