/*
 * Backs a ListView of the slots allotted to one applicant. Each row shows the applicant and
 * project names given at construction, plus the slot's range, amount, status, transaction number,
 * payment mode and payment plan. getView reuses a recycled row when one is passed in, but binds a
 * new holder on every call.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.SlotDataDO;

import java.util.List;

public class UserAllotedSlotListAdapter extends BaseAdapter
{
    private Context context;
    private List<SlotDataDO> slot_data;
    private String applicantName;
    private String projectName;

    public UserAllotedSlotListAdapter(Context context, List<SlotDataDO> slot_data, String applicantName,String projectName)
    {
        this.context = context;
        this.slot_data = slot_data;
        this.applicantName = applicantName;
        this.projectName = projectName;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return (slot_data == null) ? 0 : slot_data.size();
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
        // The view is inflated only when no recycled row is given. A recycled row keeps its old
        // texts until they are overwritten below.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.user_alloted_slot_details_cell, null);

        // The holder is rebuilt for each call, so the id lookups run even for recycled rows.
        final UserAllotedSlotListAdapter.ViewHolder holder = new UserAllotedSlotListAdapter.ViewHolder(view);
        final SlotDataDO sddo = slot_data.get(position);
        // A null entry leaves every field untouched, so a recycled row shows its previous slot.
        if(sddo != null)
        {
            holder.tvApplicantNameForSlot.setText(applicantName);
            holder.tvSetLocationForSlot.setText(projectName);
            // The title embeds the slot range. For example, a range of 5-10 gives "Slot Range
            // (5-10)".
            holder.tvSlotTittle.setText("Slot Range (" +sddo.getSlot_range()+")");
            holder.tvAmount.setText(sddo.getAmount());
            holder.tvStatus.setText(sddo.getStatus());
            holder.tvTxnNo.setText(sddo.getTxnid());
            holder.tvPayMode.setText(sddo.getPaymode());
            holder.tvPayPlan.setText(sddo.getPayplan());
        }
        return view;
    }

    class ViewHolder
    {
        @BindView(R.id.tvSlotTittle) TextView tvSlotTittle;
        @BindView(R.id.tvApplicantNameForSlot) TextView tvApplicantNameForSlot;
        @BindView(R.id.tvSetLocationForSlot) TextView tvSetLocationForSlot;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.tvAmount) TextView tvAmount;
        @BindView(R.id.tvTxnNo) TextView tvTxnNo;
        @BindView(R.id.tvPayMode) TextView tvPayMode;
        @BindView(R.id.tvPayPlan) TextView tvPayPlan;
        @BindView(R.id.llSlotInfo) LinearLayout llSlotInfo;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
