/*
 * Lists plot documents by title. Each row has a download link that asks the system to open the
 * document's file address, and the link is shown only when that address is non-empty. The divider
 * under a row is hidden only when the list holds exactly one document.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.PlotDocumentsDataDO;

import java.util.List;

public class PlotDocumentsAdapter extends RecyclerView.Adapter<PlotDocumentsAdapter.MyHolder> {
    private Context mContext;
    List<PlotDocumentsDataDO> data;

    public PlotDocumentsAdapter(Context mContext, List<PlotDocumentsDataDO> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_documents, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The divider hides only for a one-item list; with three items, all three rows show it,
        // including the last.
        if (data.size() == 1 && data.size() - 1 == position) {
            holder.view.setVisibility(View.GONE);

        } else {
            holder.view.setVisibility(View.VISIBLE);

        }
        String title = data.get(position).getTitle();
        holder.tvTitle.setText(String.format("%s", title));
        // A null file becomes "" and hides the download link; any other value is turned into text
        // by concatenation.
        String fileUrl = data.get(position).getFile() != null ? "" + data.get(position).getFile() : "";

        if (fileUrl != null && !fileUrl.isEmpty()) {
            holder.tvDownload.setVisibility(View.VISIBLE);
        } else {
            holder.tvDownload.setVisibility(View.GONE);
        }
        // The download link opens the parsed Uri with ACTION_VIEW. Failures in startActivity, such
        // as ActivityNotFoundException when no app handles the link, are caught and logged instead
        // of crashing the list.
        holder.tvDownload.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("PDF Not loaded", "exceptions" + e);

            }
        });


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tvDownload)
        TextView tvDownload;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
