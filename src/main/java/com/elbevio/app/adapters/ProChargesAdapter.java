/*
 * Lists ProjectChargesDO entries as plain rows that show each entry's name. The list can be
 * replaced through refreshList, which redraws every row. The adapter keeps the context but never
 * reads it.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.ProjectChargesDO;

import java.util.List;

public class ProChargesAdapter extends RecyclerView.Adapter<ProChargesAdapter.ClipViewHolder> {

    private Context context;
    private List<ProjectChargesDO> list;

    public ProChargesAdapter(Context context, List<ProjectChargesDO> list) {
        this.context = context;
        this.list = list;
    }

    public List<ProjectChargesDO> getadapterDataList() {
        return this.list;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the caller's list show
     * up on the next bind.
     */
    public void refreshList(List<ProjectChargesDO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ProChargesAdapter.ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View views = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pro_charges, viewGroup, false);
        ProChargesAdapter.ClipViewHolder clippingviewholder = new ProChargesAdapter.ClipViewHolder(views);
        return clippingviewholder;
    }


    @Override
    public void onBindViewHolder(final ProChargesAdapter.ClipViewHolder viewHolder, final int position) {

        ProjectChargesDO s = list.get(position);
        // Formatting with %s shows a null name as the text "null" instead of failing.
        viewHolder.txtName.setText(String.format("%s", s.getName()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between rows.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public static class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
