/*
 * Shows a list of pay headers as rows with one title each. The activity supplies the list at
 * construction, and the adapter keeps it by reference without copying it. RecyclerView asks
 * getItemCount for the row count and inflates row_pay_header through onCreateViewHolder.
 * onBindViewHolder then fills each row's title from the header key at that position.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.flat_due_deposit.PayHeader;

import java.util.List;

public class PayHeaderAdapter extends RecyclerView.Adapter<PayHeaderAdapter.MyHolder> {
    private final Activity context;
    private final List<PayHeader> payHeaderList;

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public MyHolder(View view) {
            super(view);
            // ButterKnife.bind fills tv_title through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }


    public PayHeaderAdapter(List<PayHeader> payHeaderList, Activity context) {
        this.context = context;
        this.payHeaderList = payHeaderList;


    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pay_header, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String key = payHeaderList.get(position).getKey();

        // Both branches set visibility because holders are reused: a row that once hid its title
        // must show it again when a later key is non-empty.
        if (key != null && !key.isEmpty()) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(key);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (payHeaderList != null && payHeaderList.size() > 0) {
            return payHeaderList.size();
        } else {
            return 0;
        }
    }

}
