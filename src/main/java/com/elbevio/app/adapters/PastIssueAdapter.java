/*
 * Shows past support issues as rows with a department icon, title, description, query number,
 * coloured status, date and unread badge, and opens a details screen when a row is tapped. Titles,
 * descriptions and icons come from lookups on the hosting HelpSupportActivity, so the Context
 * passed in must be that activity. The list is held by reference: refreshList swaps it and redraws
 * every row, and a tap hands the whole list and the tapped position to PastIssuesDetailsActivity.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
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

import com.elbevio.app.HelpSupportActivity;
import com.elbevio.app.PastIssuesDetailsActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.PastIssueDO;
import com.elbevio.app.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class PastIssueAdapter extends RecyclerView.Adapter<PastIssueAdapter.ClipViewHolder> {

    private List<PastIssueDO> userBoardsList;
    private Context context;

    public PastIssueAdapter(Context context, List<PastIssueDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }

    public List<PastIssueDO> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * Rebinds every visible row; a null list shows zero rows through getItemCount.
     */
    public void refreshList(List<PastIssueDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }


    @Override
    public ClipViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.past_issue_list_cell, parent, false);

        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ClipViewHolder holder, final int position) {
        // The unread count arrives as a string: null or "0" hides the badge, "7" shows 7, and
        // "250" parses to 250, which is at least 100, so "99+" is shown.
        final PastIssueDO pido = userBoardsList.get(position);
        if (pido.getSpt_unread_msg() != null && !pido.getSpt_unread_msg().equalsIgnoreCase("0"))
            if (Integer.parseInt(pido.getSpt_unread_msg()) >= 100) {
                holder.noti_count.setVisibility(View.VISIBLE);
                holder.noti_count.setText("99+");
            } else {
                holder.noti_count.setVisibility(View.VISIBLE);
                holder.noti_count.setText(pido.getSpt_unread_msg());
            }
        else
            holder.noti_count.setVisibility(View.GONE);

        // These casts throw ClassCastException unless the adapter was built with a
        // HelpSupportActivity.
        holder.tvTittle.setText(((HelpSupportActivity) context).getTitle(pido.getDepartment_id()));
        holder.tvDesc.setText(((HelpSupportActivity) context).getDesc(pido.getIssue_id()));

        // fromHtml renders the font tag, so the number shows in that colour after the plain label,
        // e.g. "Query No: #42".
        String color = "<font color='#000000'>#" + pido.getTicket_id() + "</font>";

        holder.tvTicketid.setText(Html.fromHtml("Query No: " + color));


        String open = "<font color='" + "#eb3437" + "'>" + "Open" + "</font>";
        String onhold = "<font color='" + "#f27435" + "'>" + "On-Hold" + "</font>";
        String closed = "<font color='" + "#00a650" + "'>" + "Close" + "</font>";

        String s = "";

        // Status 1 maps to Open and 2 to On-Hold; every other value, including 3, falls to Close.
        if (pido.getStatus() == 1) {
            s = open;
        } else if (pido.getStatus() == 2) {
            s = onhold;
        } else {
            s = closed;
        }

        // A status of 3 shows Close in the status text and also reveals the separate reopen label.
        if (pido.getStatus() == 3) {
            holder.tvStatus_reopen.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus_reopen.setVisibility(View.GONE);
        }

        holder.tvStatus.setText(Html.fromHtml("Status: " + s));

        holder.tvDate.setText(Utils.getEMMMDDYYYY(pido.getPublishdate()));

        // The icon is resized to 200 by 200, with the splash logo shown while loading and on
        // failure.
        Glide.with(context).load(((HelpSupportActivity) context).getIcon(pido.getDepartment_id())).override(200, 200)
                .placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.issues_iv);

        // The department id is read from the current list at tap time using the position captured
        // at bind, while ticket_id comes from the item captured at bind and subject is the
        // description already shown in the row.
        holder.issues_ll.setOnClickListener(view -> {
            Intent intent = new Intent(context, PastIssuesDetailsActivity.class);
            intent.putExtra("department_id", userBoardsList.get(position).getDepartment_id());
            // The cast throws ClassCastException unless the list's implementation is Serializable.
            intent.putExtra("data", (Serializable) userBoardsList);
            intent.putExtra("position", position);
            intent.putExtra("subject", holder.tvDesc.getText().toString());
            intent.putExtra("ticket_id", (pido.getTicket_id()));
            context.startActivity(intent);
            ((HelpSupportActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });


    }

    @Override
    public int getItemCount() {
        return userBoardsList != null ? userBoardsList.size() : 0;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.issues_iv)
        ImageView issues_iv;

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTicketid)
        TextView tvTicketid;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvStatus_reopen)
        TextView tvStatus_reopen;
        @BindView(R.id.issues_ll)
        LinearLayout issues_ll;
        @BindView(R.id.noti_count)
        TextView noti_count;


        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
