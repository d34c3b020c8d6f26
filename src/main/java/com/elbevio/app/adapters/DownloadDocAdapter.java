/*
 * Shows a numbered list of downloadable documents, each row with a title, a description and a
 * download area. The download area is shown only when the item has a non-empty URL, and tapping
 * its text asks the hosting BaseActivity to show the PDF at that URL. refreshList replaces the
 * list and redraws all rows.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.DownloadDocCellDO;

import java.util.List;

public class DownloadDocAdapter extends RecyclerView.Adapter<DownloadDocAdapter.ClipViewHolder> {

    private List<DownloadDocCellDO> userBoardsList;
    private Context context;

    public DownloadDocAdapter(Context context, List<DownloadDocCellDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }

    public List<DownloadDocCellDO> getadapterDataList() {
        return userBoardsList;
    }

    public void refreshList(List<DownloadDocCellDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_doc_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, final int position) {
        final DownloadDocCellDO ddcdo = userBoardsList.get(position);
        // Numbering starts at one: position 0 shows "1.".
        holder.tvCount.setText((position + 1) + ".");
        holder.tvTittle.setText(ddcdo.getTitle());
        holder.tvDesc.setText(ddcdo.getDescription());

        String url = ddcdo.getUrl();
        // Null or empty URLs hide the whole download area.
        if (url != null && !url.isEmpty()) {
            holder.llDownload.setVisibility(View.VISIBLE);
        } else {
            holder.llDownload.setVisibility(View.GONE);
        }

        // The context must be a BaseActivity or this cast throws ClassCastException; the URL is
        // captured on each bind, so a recycled holder opens its current item's document.
        holder.download_txt.setOnClickListener(view -> {
            ((BaseActivity) context).showPDF(url);

        });
    }

    @Override
    public int getItemCount() {
        if (userBoardsList != null) {
            return userBoardsList.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being reused between rows.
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
}
