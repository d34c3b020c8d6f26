/*
 * Feeds an ExpandableListView in which each group is a project and each child row holds a
 * three-column grid of that child's videos. Group rows show "project_name - project_hn". Child
 * rows get a new GridLayoutManager and TestimonyGalleryAdapter on every call, built from the
 * child's video list and the group position. refreshAll replaces the groups and asks the view to
 * redraw.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.R;
import com.elbevio.app.objects.TestimonyChildDO;
import com.elbevio.app.objects.TestimonyGroupDO;

import java.util.List;

public class TestimonyExpandAdapter extends BaseExpandableListAdapter {


    Context context;
    List<TestimonyGroupDO> lsGroups;

    public TestimonyExpandAdapter(Context context, List<TestimonyGroupDO> data) {
        this.context = context;
        this.lsGroups = data;
    }

    public void refreshAll(List<TestimonyGroupDO> data) {
        this.lsGroups = data;
        notifyDataSetChanged();
    }



    @Override
    public int getGroupCount() {
        // A null group list means no groups, so the child and view methods are never asked for
        // any.
        return lsGroups != null ? lsGroups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports zero children, so its child views are never
        // requested.
        return lsGroups.get(groupPosition).getLsChilds() != null ? lsGroups.get(groupPosition).getLsChilds().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lsGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lsGroups.get(groupPosition).getLsChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 1. With hasStableIds returning false, the view is told that ids
        // do not identify items across data changes.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view = convertView;
        // convertView is reused when given and a new row is inflated only otherwise. The title is
        // set on every call, so a reused row never keeps old text.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_testimoney_group_cell, null);
        }

        TextView tvProjectName = (TextView) view.findViewById(R.id.tvProjectName);
        tvProjectName.setText(lsGroups.get(groupPosition).getProject_name() + " - " + lsGroups.get(groupPosition).getProject_hn());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_testimoney_child_cell, null);
        }

        TestimonyChildDO tcdo = lsGroups.get(groupPosition).getLsChilds().get(childPosition);
        RecyclerView rcvGallery = (RecyclerView) view.findViewById(R.id.rcvGallery);
        // The layout manager and adapter are replaced on every call, even for a reused row, so the
        // grid always shows this child's videos in three columns.
        rcvGallery.setLayoutManager(new GridLayoutManager(context, 3));
        rcvGallery.setAdapter(new TestimonyGalleryAdapter(context, tcdo.getLsVideos(), groupPosition));

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so the list does not treat a tap on a child row as a
        // selection.
        return false;
    }

}
