/*
 * Feeds an ExpandableListView with one group per PaymentDetailDO, each header showing that
 * record's detail text. Every group has exactly one child: a nested vertical RecyclerView that
 * lists the group's getPayinfoApp entries through UserPlotPaymentChildAdapter. Group and child
 * lookups both return the same PaymentDetailDO for a group position.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.R;
import com.elbevio.app.objects.PaymentDetailDO;

import java.util.List;

public class AllotedPlotPaymentPlanAdapter extends BaseExpandableListAdapter {

    Context context;
    List<PaymentDetailDO> lsGroups;

    public AllotedPlotPaymentPlanAdapter(Context context, List<PaymentDetailDO> lsGroups) {
        this.context = context;
        this.lsGroups = lsGroups;
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups instead of failing.
        return lsGroups != null ? lsGroups.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Fixed at one, because the single child row holds the whole payment list for its group.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return lsGroups.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored since the only child is the group's own record.
        return lsGroups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0 here; ids are declared unstable below.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.alloted_plot_payment_group_cell, null);
        }
        TextView tvtittle = view.findViewById(R.id.tvTittle);
        tvtittle.setText(lsGroups.get(groupPosition).getDetail());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.alloted_plot_payment_child_cell, null);
        }
        RecyclerView rcvPlotPayment = view.findViewById(R.id.rcv_plot_payment);
        // A recycled child view gets a fresh layout manager and adapter on every call, so the
        // nested list always shows the current group's payments.
        rcvPlotPayment.setLayoutManager(new LinearLayoutManager(context));
        rcvPlotPayment.setHasFixedSize(true);
        // Nested scrolling is off, so the inner list moves with the outer list instead of
        // scrolling on its own.
        rcvPlotPayment.setNestedScrollingEnabled(false);
        rcvPlotPayment.setAdapter(new UserPlotPaymentChildAdapter(lsGroups.get(groupPosition).getPayinfoApp(), context));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on the payment rows do not trigger the list's
        // child-click callback.
        return false;
    }
}
