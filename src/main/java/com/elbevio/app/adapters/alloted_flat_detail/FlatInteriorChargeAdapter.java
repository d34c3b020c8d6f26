/*
 * Lists interior charges, showing each entry's title and amount in the same row layout as the
 * other charge lists. getItemCount tells RecyclerView how many rows to show, onCreateViewHolder
 * inflates a row and binds its views, and onBindViewHolder writes one entry into a recycled
 * holder. Because holders are reused, each bind explicitly shows or hides the title, the amount
 * and the divider.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_detail.DataInteriorCharge;

import java.util.List;

public class FlatInteriorChargeAdapter extends RecyclerView.Adapter<FlatInteriorChargeAdapter.MyHolder> {

    /**
     * The list is kept by reference and is never copied or changed here, so its size at bind time
     * drives both the row count and the divider choice.
     */
    private final List<DataInteriorCharge> dataInteriorCharges;
    private final Activity context;

    public FlatInteriorChargeAdapter(List<DataInteriorCharge> dataInteriorCharges, Activity context) {
        this.context = context;
        this.dataInteriorCharges = dataInteriorCharges;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_othercharges, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataInteriorCharge datum = dataInteriorCharges.get(position);
        // With three entries all three rows show the divider, and with one entry the divider is
        // hidden. The row's position plays no part in this choice.
        if (dataInteriorCharges.size() <= 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        String title = datum.getTitle();
        String amount = datum.getAmount();

        if ((title != null) && (!title.isEmpty())) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(title);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }

        // A missing or empty amount hides its TextView rather than leaving it blank, so the row
        // collapses to the title alone.
        if ((amount != null) && (!amount.isEmpty())) {
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(amount);
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        // Returns 0 for a null list, so RecyclerView never calls onBindViewHolder with a null
        // list.
        int count = 0;

        if (dataInteriorCharges != null) {

            if (dataInteriorCharges.size() > 0) {
                count = dataInteriorCharges.size();
            }
        }
        return count;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.view_line)
        View view_line;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
