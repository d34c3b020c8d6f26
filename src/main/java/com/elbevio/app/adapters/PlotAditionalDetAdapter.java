/*
 * Lists plot details as key/value rows, rendering each key as HTML and each value as plain text.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.PlotAdditionalDetail;

import java.util.List;

public class PlotAditionalDetAdapter extends RecyclerView.Adapter<PlotAditionalDetAdapter.MyHolder> {
    private Context mContext;
    /**
     * Held by reference; a null list shows no rows.
     */
    List<PlotAdditionalDetail> data;

    public PlotAditionalDetAdapter(Context mContext, List<PlotAdditionalDetail> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_plot_aditional_details, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String title = data.get(position).getKey();
        String desc = data.get(position).getValue();
        // Any exception thrown while setting either text is caught and dropped, so the failing row
        // keeps whatever text its reused holder last showed.
        try {
            holder.tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            holder.tvDescription.setText(desc);
        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
