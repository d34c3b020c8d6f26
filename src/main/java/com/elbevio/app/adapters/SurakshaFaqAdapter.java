/*
 * Drives a RecyclerView of FAQ entries as an accordion, where each QuestionsDO carries a flag that
 * decides whether its answer is shown. onBindViewHolder renders the question and the HTML answer,
 * then shows or hides the answer and picks the up or down arrow from that flag. Tapping the
 * question or the arrow changes flags in the shared list and redraws every row. The flags, not the
 * views, hold the open or closed state.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.QuestionsDO;

import java.util.List;

public class SurakshaFaqAdapter extends RecyclerView.Adapter<SurakshaFaqAdapter.ClipViewHolder> {

    private Context context;
    private List<QuestionsDO> listData;

    public SurakshaFaqAdapter(Context context, List<QuestionsDO> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Replaces the list and redraws all rows, so the open or closed state comes from the new
     * list's flags.
     */
    public void refreshList(List<QuestionsDO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ClipViewHolder holder = new ClipViewHolder(inflater.inflate(R.layout.layout_suraksha_faq, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {
        QuestionsDO qdo = listData.get(position);
        holder.tvQuestion.setText(qdo.getQuestion());
        // The answer string is parsed as HTML in compact mode before it is displayed.
        holder.tvAnswer.setText(Html.fromHtml(qdo.getAnswer(), Html.FROM_HTML_MODE_COMPACT));

        // Both branches set visibility and icon explicitly, so a recycled view never keeps another
        // row's state. Writing the flag back leaves its value unchanged.
        if (qdo.isFlag()) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            listData.get(position).setFlag(true);
            holder.ivArrow.setBackgroundResource(R.drawable.ic_up);
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
            listData.get(position).setFlag(false);
            holder.ivArrow.setBackgroundResource(R.drawable.ic_down);
        }

        // Tapping an open item only closes it. Tapping a closed item clears every flag and then
        // opens that one, so opening one item closes all the others. Example: if item 1 is open
        // and item 2 is tapped, all flags are cleared and only item 2 ends up open.
        holder.tvQuestion.setOnClickListener(view -> {
            if (listData.get(position).isFlag()) {
                listData.get(position).setFlag(false);
            } else {
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setFlag(false);
                }
                listData.get(position).setFlag(true);
            }
            notifyDataSetChanged();
        });

        // The arrow runs the same toggle as the question, so tapping either one behaves
        // identically.
        holder.ivArrow.setOnClickListener(view -> {
            if (listData.get(position).isFlag()) {
                listData.get(position).setFlag(false);
            } else {
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setFlag(false);
                }
                listData.get(position).setFlag(true);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (listData.size() > 0) {
            return listData.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner holder for one FAQ row, whose views are bound by id through ButterKnife.
     */
    public class ClipViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ClipViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
