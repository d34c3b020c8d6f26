/*
 * Shows a list of PayInfoDO key/value pairs as RecyclerView rows, one expend_list_child_cell per
 * item. refreshList swaps in a new list and redraws every row, and onBindViewHolder hides any row
 * whose value is empty or null, so only filled pairs are seen.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.PayInfoDO;

import java.util.List;

public class UserPlotPaymentChildAdapter1 extends RecyclerView.Adapter<UserPlotPaymentChildAdapter1.ClipViewHolder>{
    private List<PayInfoDO> userLocationList;
    private Context context;

    /**
     * Returns the same list reference the adapter draws from, so changes made to it only appear
     * after refreshList or a notify call.
     */
    public List<PayInfoDO> getadapterDataList() {
        return userLocationList;
    }

    public void refreshList(List<PayInfoDO> list) {
        this.userLocationList=list;
        notifyDataSetChanged();
    }

    public UserPlotPaymentChildAdapter1(List<PayInfoDO> userLocationList, Context c) {
        this.context = c;
        this.userLocationList = userLocationList;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Key)
        TextView tv_Key;
        @BindView(R.id.tv_Val)
        TextView tv_Val;
        @BindView(R.id.llRow)
        LinearLayout llRow;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @NonNull
    @Override
    public UserPlotPaymentChildAdapter1.ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expend_list_child_cell, parent, false);
        return new UserPlotPaymentChildAdapter1.ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserPlotPaymentChildAdapter1.ClipViewHolder holder, int position) {

        final  PayInfoDO pido = userLocationList.get(position);
        // Appending "" turns a null value into the text "null", which is why the check below tests
        // for that string as well as for empty; e.g. getVal() returning null gives "null" and the
        // row is hidden.
        String value = (pido.getVal())+ "";

            // Rows without a value are hidden
            if(value.equalsIgnoreCase("") || value.equalsIgnoreCase("null") ) {
                // A hidden row keeps whatever key and value text it had; only visible rows get new
                // text.
                holder.llRow.setVisibility(View.GONE);
            } else {
                holder.llRow.setVisibility(View.VISIBLE);
                holder.tv_Key.setText(pido.getKey());
                holder.tv_Val.setText(value);
            }

    }

    @Override
    public int getItemCount () {
        // A null list counts as empty instead of failing.
        if (userLocationList != null){
            return userLocationList.size();
        } else {
            return 0;
        }

    }
}
