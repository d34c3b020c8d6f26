/*
 * Backs a ListView of the plots allotted to one applicant. Each row shows the applicant and
 * project names given at construction, the plot's details, and a nested expandable list of its
 * payments. A fresh AllotedPlotPaymentPlanAdapter feeds that nested list. getView reuses a
 * recycled row view when it receives one, but looks up the row's child views again on every call.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.PlotDataDO;

import java.util.List;

public class UserAllotedPlotListAdapter extends BaseAdapter
{
    private Context context;
    private List<PlotDataDO> lsPlotData;
    private String applicantName;
    private String projectName;

    public UserAllotedPlotListAdapter(Context context, List<PlotDataDO> lsPlotData, String applicantName,String projectName)
    {
        this.context = context;
        this.lsPlotData = lsPlotData;
        this.applicantName = applicantName;
        this.projectName = projectName;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        return (lsPlotData == null) ? 0 : lsPlotData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        // The view is inflated only when no recycled row is passed in. A recycled row still holds
        // the previous plot's texts until they are overwritten below.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.user_alloted_plote_details_cell, null);

        // A new holder is bound on every call, so the id lookups run even for recycled rows.
        final UserAllotedPlotListAdapter.ViewHolder holder = new UserAllotedPlotListAdapter.ViewHolder(view);
        final PlotDataDO pddo = lsPlotData.get(position);
        // For a null entry nothing is set, and a recycled row keeps showing whatever it last
        // displayed.
        if(pddo != null)
        {
            holder.tvApplicantName.setText(applicantName);
            holder.tvSetLocation.setText(projectName);
            // The title embeds the plot number. For example, plot number 12 gives "Plot
            // Information (12)".
            holder.tvPlotTittle.setText("Plot Information (" +pddo.getPlotno()+")");
            holder.tvPlotSize.setText(pddo.getPlot_size());
            holder.tvBlockName.setText(pddo.getBlock_name());
            holder.tvPlotNo.setText(pddo.getPlotno());
            holder.tvPlotValue.setText(pddo.getPlot_value());
            holder.tvPaymentPlan.setText(pddo.getPayplan());

            // A new payments adapter is built on each bind, so the nested list always shows this
            // plot's own payment details rather than those of the row's previous plot.
            AllotedPlotPaymentPlanAdapter adapter = new AllotedPlotPaymentPlanAdapter(context,pddo.getPaymentDetails());
            holder.lvPaymentList.setAdapter(adapter);
        }
        return view;
    }

    class ViewHolder
    {
        @BindView(R.id.tvPlotTittle) TextView tvPlotTittle;
        @BindView(R.id.tvApplicantName) TextView tvApplicantName;
        @BindView(R.id.tvSetLocation) TextView tvSetLocation;

        @BindView(R.id.tvPlotSize) TextView tvPlotSize;
        @BindView(R.id.tvBlockName) TextView tvBlockName;
        @BindView(R.id.tvPlotNo) TextView tvPlotNo;
        @BindView(R.id.tvPlotValue) TextView tvPlotValue;
        @BindView(R.id.tvPaymentPlan) TextView tvPaymentPlan;
        @BindView(R.id.tvDownload) TextView tvDownload;
        @BindView(R.id.lvPaymentList) ExpandableListView lvPaymentList;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
