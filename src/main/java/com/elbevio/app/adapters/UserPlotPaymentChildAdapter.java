/*
 * Feeds a RecyclerView with payment details shown as key and value pairs, one text pair per row.
 * refreshList replaces the list and redraws all rows. Each row is bound straight from the entry at
 * its position.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.PayInfoDO;

import java.util.List;

public class UserPlotPaymentChildAdapter extends RecyclerView.Adapter<UserPlotPaymentChildAdapter.ClipViewHolder>
{
    private Context context;
    private List<PayInfoDO> userLocationList;

    /**
     * The list comes first and the context second, unlike the other adapters here.
     */
    public UserPlotPaymentChildAdapter(List<PayInfoDO> userLocationList,Context context)
    {
        this.context = context;
        this.userLocationList = userLocationList;
    }

    public List<PayInfoDO> getadapterDataList()
    {
        return this.userLocationList;
    }

    /**
     * Keeps the new list reference and triggers a full rebind. Passing null makes the list show
     * nothing.
     */
    public void refreshList(List<PayInfoDO> list)
    {
        userLocationList = list;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expend_list_child_cell, viewGroup, false);
        return new ClipViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, final int position) {
        // The position must lie inside the list currently held.
        PayInfoDO pido = userLocationList.get(position);

        holder.tv_Key.setText(pido.getKey());
        holder.tv_Val.setText(pido.getVal());
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so zero rows are shown.
        if (userLocationList != null)
        {
            return userLocationList.size();
        }
        else
        {
            return 0;
        }
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_Key)
        TextView tv_Key;

        @BindView(R.id.tv_Val)
        TextView tv_Val;

        public ClipViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returning the position gives every row its own view type, so a cell is only reused at its
     * own position. For example, 8 entries yield 8 view types.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
