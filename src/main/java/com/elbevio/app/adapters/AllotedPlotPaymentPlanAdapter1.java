/*
 * Shows a payment schedule as an expandable list with one group row per PaymentSchedule entry,
 * titled with its payable detail, and exactly one child under each group. That child holds a
 * vertical RecyclerView fed by a UserPlotPaymentChildAdapter1 over a key/value list of PayInfoDO
 * built at bind time. Group 0 is special: its child lists entries from the headerDetail list
 * instead of a schedule entry's amount and date, so the two constructor lists are read side by
 * side. Each child bind builds a fresh list and adapter.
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
import com.elbevio.app.objects.HeaderDetail;
import com.elbevio.app.objects.PayInfoDO;
import com.elbevio.app.objects.PaymentSchedule;

import java.util.ArrayList;
import java.util.List;

public class AllotedPlotPaymentPlanAdapter1 extends BaseExpandableListAdapter {


    Context context;
    List<PaymentSchedule> lsGroups;
    private List<HeaderDetail> headerDetail;

    public AllotedPlotPaymentPlanAdapter1(Context context, List<PaymentSchedule> lsGroups, List<HeaderDetail> headerDetail) {
        this.context = context;
        this.lsGroups = lsGroups;
        this.headerDetail = headerDetail;
    }

    @Override
    public int getGroupCount() {
        // A null schedule list yields no groups instead of failing.
        return lsGroups != null ? lsGroups.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has one child, the card holding the nested list; getChild ignores
        // childPosition and returns the group's own schedule entry.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return lsGroups.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lsGroups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All groups report the same id; with hasStableIds returning false the list does not rely
        // on ids to track groups.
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
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.alloted_plot_payment_group_cell, null);
        }

        TextView tvtittle = (TextView) view.findViewById(R.id.tvTittle);
        tvtittle.setText(lsGroups.get(groupPosition).getPayableDetail());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.alloted_plot_payment_child_cell, null);
        }
        PaymentSchedule payData = lsGroups.get(groupPosition);
        RecyclerView rcvUserNotes = (RecyclerView) view.findViewById(R.id.rcv_plot_payment);
        // A new LinearLayoutManager is set on each bind, so a recycled child view also gets a
        // vertical layout.
        rcvUserNotes.setLayoutManager(new LinearLayoutManager(context));

        List<PayInfoDO> payDataList = new ArrayList<>();
        if (groupPosition == 0) {
            // Skips the first and last header entries: with five entries, indices 1, 2 and 3
            // become rows; with two or fewer entries, no rows are added.
            for (int i = 1; i < headerDetail.size() - 1; i++) {
                PayInfoDO pido = new PayInfoDO();
                pido.setKey(headerDetail.get(i).getTitle());
                pido.setVal(headerDetail.get(i).getDetail());
                payDataList.add(pido);
            }
        } else {
            // Groups other than 0 show two fixed rows, the entry's payable amount and its payable
            // date.
            PayInfoDO pido = new PayInfoDO();
            pido.setKey("Amount");
            pido.setVal(payData.getPayableAmount());
            payDataList.add(pido);

            PayInfoDO pido1 = new PayInfoDO();
            pido1.setKey("Payment Due /Last Date");
            pido1.setVal(payData.getPayableDate());
            payDataList.add(pido1);
        }

        UserPlotPaymentChildAdapter1 bankDetailChildAdapter = new UserPlotPaymentChildAdapter1(payDataList, context);

        rcvUserNotes.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer expandable list.
        rcvUserNotes.setNestedScrollingEnabled(false);
        rcvUserNotes.setAdapter(bankDetailChildAdapter);


        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);

    }
}
