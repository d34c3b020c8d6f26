/*
 * Shows cost component charges as a list of rows, each with a title, an amount and a divider line.
 * RecyclerView sizes the list from getItemCount and builds rows in onCreateViewHolder, whose
 * holder binds its views through ButterKnife. onBindViewHolder then fills a possibly recycled
 * holder for one position. Every bind sets each view's visibility both ways, so nothing from an
 * earlier entry stays on screen.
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
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatCostComponentCharge;

import java.util.List;

public class FlatCostComponentChargeAdapter extends RecyclerView.Adapter<FlatCostComponentChargeAdapter.MyHolder> {

    /**
     * The list is stored as passed in, not copied, so a caller that changes it must notify the
     * adapter before the next bind.
     */
    private final List<DataFlatCostComponentCharge> dataCharges;
    private final Activity context;

    public FlatCostComponentChargeAdapter(List<DataFlatCostComponentCharge> dataCharges, Activity context) {
        this.context = context;
        this.dataCharges = dataCharges;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_othercharges, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataFlatCostComponentCharge datum = dataCharges.get(position);
        // The divider depends on the list's total size, not on the position. With two or more
        // entries every row shows it, the last one included, and with a single entry it is hidden.
        if (dataCharges.size() <= 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        String title = datum.getTitle();
        String amount = datum.getAmount();

        // A null or empty title hides the view, so a recycled row never keeps a previous entry's
        // title.
        if ((title != null) && (!title.isEmpty())) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(title);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }

        if ((amount != null) && (!amount.isEmpty())) {
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(amount);
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        // A null list and an empty list both give 0, so onBindViewHolder is never asked to index a
        // null list.
        int count = 0;

        if (dataCharges != null) {

            if (dataCharges.size() > 0) {
                count = dataCharges.size();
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
