/*
 * Shows the other charges attached to a flat, one row per entry with a title, an amount and a
 * divider. RecyclerView reads getItemCount, asks onCreateViewHolder for rows inflated from the
 * shared charge layout, and hands recycled holders to onBindViewHolder. There each view is
 * explicitly shown or hidden according to the current entry.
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
import com.elbevio.app.objects.user_alloted_flat_detail.DataOtherCharge;

import java.util.List;

public class FlatOtherChargeAdapter extends RecyclerView.Adapter<FlatOtherChargeAdapter.MyHolder> {

    /**
     * The list is held as given, and the row count and the bind step both read it on every call.
     */
    private final List<DataOtherCharge> flatOtherChargeList;
    private final Activity context;

    public FlatOtherChargeAdapter(List<DataOtherCharge> flatOtherChargeList, Activity context) {
        this.context = context;
        this.flatOtherChargeList = flatOtherChargeList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_othercharges, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataOtherCharge datum = flatOtherChargeList.get(position);
        // The divider is visible on every row whenever the list has more than one entry, and
        // hidden only when it has exactly one.
        if (flatOtherChargeList.size() <= 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        String title = datum.getTitle();
        // The amount is turned into text with String.valueOf, which never returns null, so the
        // amount view shows the string form of whatever the getter returns.
        String amount = String.valueOf(datum.getAmount());

        // An empty or null title hides the title view, so a reused row does not keep an older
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

        // A null list counts as empty, giving 0 rows instead of an exception.
        int count = 0;

        if (flatOtherChargeList != null) {

            if (flatOtherChargeList.size() > 0) {
                count = flatOtherChargeList.size();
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
