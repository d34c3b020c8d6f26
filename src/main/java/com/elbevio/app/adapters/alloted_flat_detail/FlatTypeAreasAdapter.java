/*
 * Lists FlatTypeArea entries as rows in a RecyclerView, each showing the area title followed by a
 * colon and the size followed by its unit. Either text is hidden when its source value is null or
 * empty. The list given to the constructor is read on every bind and in getItemCount.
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
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatTypeArea;

import java.util.List;

public class FlatTypeAreasAdapter extends RecyclerView.Adapter<FlatTypeAreasAdapter.MyHolder> {


    private final Activity context;
    private final List<FlatTypeArea> dataCharges;

    public FlatTypeAreasAdapter(List<FlatTypeArea> dataCharges, final Activity context) {
        this.context = context;
        this.dataCharges = dataCharges;
    }

    @NonNull
    @Override
    public FlatTypeAreasAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlatTypeAreasAdapter.MyHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.row_flat_type_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FlatTypeAreasAdapter.MyHolder holder, int position) {
        // This local shadows the list field; below it is the single area at position.
        FlatTypeArea dataCharges = this.dataCharges.get(position);

        String categoryItemsTitle = dataCharges.getAreaTitle();

        String amount = dataCharges.getAreaSize();
        String len_per = dataCharges.getAreain();

        /*******************************************************************************
         * ***************************  Category Item Title  ****************************
         *******************************************************************************/
        if (categoryItemsTitle != null && !categoryItemsTitle.isEmpty()) {
            holder.tv_title.setVisibility(View.VISIBLE);
            // For a title "Carpet" the view shows "Carpet:".
            holder.tv_title.setText(categoryItemsTitle + ":");
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }

        /*******************************************************************************
         * *************************************  Amount  *******************************
         *******************************************************************************/
        if (amount != null && !amount.isEmpty()) {
            holder.tv_amount.setVisibility(View.VISIBLE);
            // Size and unit are joined with one space, so size "1200" with unit "sq ft" shows
            // "1200 sq ft". Only the size decides visibility; the unit is not checked.
            holder.tv_amount.setText(amount + " " + len_per);
        } else {
            // Every bind sets this visibility on both branches, so a recycled holder never keeps
            // the hidden or shown state of an earlier row.
            holder.tv_amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (dataCharges != null && dataCharges.size() > 0) ? dataCharges.size() : 0;
    }

    /**
     * Non-static inner holder that binds its three fields with ButterKnife in the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.view_line)
        View view_line;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
