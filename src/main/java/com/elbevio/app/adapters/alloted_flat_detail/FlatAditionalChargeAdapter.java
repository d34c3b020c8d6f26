/*
 * Shows a list of DataFlatAdditionalCharge records in a RecyclerView, each as a
 * row_flat_othercharges row with a title and an amount. Rows are created in onCreateViewHolder,
 * filled in onBindViewHolder, and counted by getItemCount, which treats a null list as empty.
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
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatAdditionalCharge;

import java.util.List;

public class FlatAditionalChargeAdapter extends RecyclerView.Adapter<FlatAditionalChargeAdapter.MyHolder> {

    private final List<DataFlatAdditionalCharge> dataCharges;
    private final Activity context;

    public FlatAditionalChargeAdapter(List<DataFlatAdditionalCharge> dataCharges, Activity context) {
        this.context = context;
        this.dataCharges = dataCharges;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_othercharges, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        final DataFlatAdditionalCharge charges = dataCharges.get(position);

        String title = charges.getTitle();
        String amount = charges.getAmount();

        // The divider depends on the list size, not the position. With one charge it is hidden;
        // with three charges it is shown on all three rows, the last one included.
        if (dataCharges.size() <= 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        // Unlike FlaRegistraintAdapterVerTwo, which hides a LinearLayout, this hides the TextView
        // itself when its string is null or empty. Both branches are set because holders are
        // reused across positions.
        if (title != null && !title.isEmpty()) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(title);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }

        if (amount != null && !amount.isEmpty()) {
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(amount);
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (dataCharges != null && dataCharges.size() > 0) {
            return dataCharges.size();
        } else {
            return 0;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.view_line)
        View view_line;

        /**
         * ButterKnife.bind assigns tv_title, tv_amount and view_line before the holder is
         * returned, and throws if the row layout lacks any of their ids.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
