/*
 * Turns a list of DatuCostComponent entries into RecyclerView rows of title, amount and a divider
 * line. onCreateViewHolder inflates row_flat_othercharges into a MyHolder, whose constructor has
 * ButterKnife fill its views. onBindViewHolder then fills the holder from the entry at its
 * position and sets the visibility of all three views on every bind. The list is stored as passed,
 * not copied.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_ver2.DatuCostComponent;

import java.util.List;

public class CostComponentChargeAdapterVerTwo extends RecyclerView.Adapter<CostComponentChargeAdapterVerTwo.MyHolder> {
    private final Activity context;
    private final List<DatuCostComponent> dataCharges;

    public CostComponentChargeAdapterVerTwo(List<DatuCostComponent> dataCharges, Activity context) {
        this.context = context;
        this.dataCharges = dataCharges;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_othercharges, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        DatuCostComponent datuAddress = dataCharges.get(position);

        // The last row shows no divider; every row above it shows one.
        if (position == dataCharges.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        String title = datuAddress.getTitle();
        String amount = datuAddress.getAmount();

        // A null or empty title hides the text view instead of leaving a blank line; both branches
        // set visibility because a recycled holder may still carry GONE from an earlier row.
        if (title != null && !title.isEmpty()) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(title);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }

        // The amount string is shown as received, with no formatting; the same hide rule applies
        // as for the title.
        if (amount != null && !amount.isEmpty()) {
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(amount);
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return (dataCharges != null && dataCharges.size() > 0) ? dataCharges.size() : 0;
    }

    /**
     * Its fields are package-visible so that the binding class can assign them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.view_line)
        View view_line;

        public MyHolder(View convertView) {
            super(convertView);
            // Binding must happen here, before onBindViewHolder reads any field, or those fields
            // are still null.
            ButterKnife.bind(this, convertView);
        }
    }
}
