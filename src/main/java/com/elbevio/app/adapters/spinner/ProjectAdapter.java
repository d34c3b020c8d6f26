/*
 * Backs a Spinner with GalleryDO items, showing each one's project name in the platform's simple
 * spinner layouts for the closed view and the drop-down. Both paths go through getRow, which
 * reuses a supplied view and differs only in the layout it inflates.
 */
package com.elbevio.app.adapters.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.app.objects.GalleryDO;

import java.util.List;

public class ProjectAdapter extends BaseAdapter {

    private Context context;
    private List<GalleryDO> lsProjects;

    public ProjectAdapter(Context context, List<GalleryDO> lsProjects) {
        this.context = context;
        this.lsProjects = lsProjects;
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner.
        return lsProjects != null ? lsProjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lsProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getRow(position, view, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getRow(position, view, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Casting the row to TextView depends on both platform layouts having a TextView as their root
     * view.
     */
    private View getRow(int position, View view, ViewGroup parent, int layout) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view).setText(lsProjects.get(position).getProject_name());
        return view;
    }
}
