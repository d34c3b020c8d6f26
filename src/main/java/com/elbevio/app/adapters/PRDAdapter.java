/*
 * Lists PRDHolderDO documents as numbered rows, with a download area shown only when the entry
 * asks for one. Tapping the download text either opens the entry's URL through
 * BaseActivity.showPDF or starts CertificateActivity with the entry's certificate. The choice
 * depends on the entry's allotted flag. refreshList swaps the data and redraws every row.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.CertificateActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.PRDHolderDO;

import java.util.List;

public class PRDAdapter extends RecyclerView.Adapter<PRDAdapter.ClipViewHolder> {

    //region Declaration
    private Context context;
    private List<PRDHolderDO> listData;
    //endregion

    //region Constructor
    public PRDAdapter(Context context, List<PRDHolderDO> listData) {
        this.context = context;
        this.listData = listData;
    }
    //endregion

    //region Supportive methods
    public List<PRDHolderDO> getadapterDataList() {
        return listData;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every row is rebound and renumbered.
     */
    public void refreshList(List<PRDHolderDO> listData) {
        this.listData = listData;

        notifyDataSetChanged();
    }


    // End Region

    //region Override methods
    @NonNull
    @Override
    public ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_doc_cell, parent, false);
        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, final int position) {
        final PRDHolderDO prdhdo = this.listData.get(position);

        // Row numbers start at 1. For example, position 0 shows "1." and position 4 shows "5.".
        holder.tvCount.setText((position + 1) + ".");
        holder.tvTittle.setText(prdhdo.getDescription());
        holder.tvDesc.setText(prdhdo.getDescription());
        // Captured here so the click listener opens the URL from this bind.
        String url = prdhdo.getUrl();
        // Hiding with GONE takes the download area out of the layout, not just out of sight.
        if (prdhdo.isDownloadBtn()) {
            holder.llDownload.setVisibility(View.VISIBLE);
        } else {
            holder.llDownload.setVisibility(View.GONE);
        }
        holder.download_txt.setOnClickListener(v -> {
            // An allotted entry opens its URL through the host activity, which must be a
            // BaseActivity for the cast to work. Any other entry passes its certificate to
            // CertificateActivity.
            if (prdhdo.isAllotedData()) {
                ((BaseActivity) context).showPDF(url);
            } else {
                Intent intentBrowser = new Intent(context, CertificateActivity.class);
                intentBrowser.putExtra("data", prdhdo.getCertificate());
                context.startActivity(intentBrowser);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (listData != null) {
            return listData.size();
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.llDownload)
        LinearLayout llDownload;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.download_txt)
        TextView download_txt;
        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion
}
