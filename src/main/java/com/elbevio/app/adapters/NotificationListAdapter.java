/*
 * Lists NotificationDO entries with title, body and date, and marks each one read or unread. A tap
 * on an unread entry first reports its id through NotificationReadListner. The tap then opens one
 * of three screens, chosen by the entry's type and project id, and plays a slide transition on the
 * context, which is cast to NotificationListActivity. refreshList replaces the data and redraws
 * every row.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.listeners.NotificationReadListner;
import com.elbevio.app.notifications.NotificationDetailsActivity;
import com.elbevio.app.notifications.NotificationDetailsOne;
import com.elbevio.app.notifications.NotificationListActivity;
import com.elbevio.app.notifications.pushNotificationGalleryView;
import com.elbevio.app.objects.NotificationDO;

import java.io.Serializable;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ClipViewHolder> {

    //region Declaration
    private Context context;
    private List<NotificationDO> userBoardsList;
    /**
     * Receives the id of an unread entry when it is tapped. Updating the stored read state is left
     * to the listener.
     */
    private NotificationReadListner mReadListner;

    //endregion

    //region Constructor
    public NotificationListAdapter(Context context, List<NotificationDO> userBoardsList,NotificationReadListner mReadListner) {
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.mReadListner=mReadListner;
    }
    //endregion

    //region Supportive methods
    public List<NotificationDO> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * Replaces the list and redraws all rows. The detail screens get whatever list is current at
     * tap time.
     */
    public void refreshList(List<NotificationDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }

    // End Region

    //region Override methods
    @NonNull
    @Override
    public ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_cell, parent, false);
        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, final int position) {
        final NotificationDO ndo = userBoardsList.get(position);

        // An isread value of 0 shows img_read and black text. Any other value shows img_unread and
        // grey text. Both branches set all four properties, so a reused holder never keeps the
        // previous row's state.
        if (userBoardsList.get(position).getIsread()==0){
            holder.img_read.setVisibility(View.VISIBLE);
            holder.img_unread.setVisibility(View.GONE);
            holder.noti_title_tv.setTextColor(Color.parseColor("#000000"));
            holder.noti_desc_tv.setTextColor(Color.parseColor("#000000"));
        }else{
            holder.img_read.setVisibility(View.GONE);
            holder.img_unread.setVisibility(View.VISIBLE);
            holder.noti_title_tv.setTextColor(Color.parseColor("#888888"));
            holder.noti_desc_tv.setTextColor(Color.parseColor("#888888"));
        }
        // fromHtml followed by toString keeps only the plain text, dropping markup and styling.
        holder.noti_title_tv.setText(Html.fromHtml(ndo.getTitle()).toString());
        holder.noti_desc_tv.setText(Html.fromHtml(ndo.getBody()).toString());
        holder.noti_date_tv.setText(ndo.getPublishdate());

        holder.card_view.setOnClickListener(v -> {
            // Only an entry whose isread is 0 reports its id. The id is turned into a String by
            // appending an empty string.
            if (userBoardsList.get(position).getIsread()==0) {
                mReadListner.read(userBoardsList.get(position).getId()+"");
            }
            String type = userBoardsList.get(position).getType();
            // Chooses the target screen. A non-empty project id with type "1" goes to
            // NotificationDetailsOne. For example, type "1" with an empty project id fails this
            // test and also fails the next one, so it ends in NotificationDetailsActivity.
            if (!userBoardsList.get(position).getProject_id().equalsIgnoreCase("") && type!=null && type.equalsIgnoreCase("1")) {
                Intent intent = new Intent(context, NotificationDetailsOne.class);
                intent.putExtra("data", (Serializable) userBoardsList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }else if (type==null || type.isEmpty() || type.equalsIgnoreCase("7") || type.equalsIgnoreCase("100")) {
                Intent intent = new Intent(context, pushNotificationGalleryView.class);
                intent.putExtra("project_id", userBoardsList.get(position).getProject_id());
                intent.putExtra("project_name", userBoardsList.get(position).getProject_title_en());
                intent.putExtra("CategoryName", userBoardsList.get(position).getProject_title_en());
                intent.putExtra("from", "location_news");
                intent.putExtra("type", type);
                intent.putExtra("url", userBoardsList.get(position).getUrl());
                intent.putExtra("title", userBoardsList.get(position).getTitle());
                intent.putExtra("body", userBoardsList.get(position).getBody());
                intent.putExtra("date", userBoardsList.get(position).getPublishdate());
                intent.putExtra("id", userBoardsList.get(position).getId() + "");
                intent.putExtra("image", userBoardsList.get(position).getLink());
                intent.putExtra("thumb", userBoardsList.get(position).getThumb());
                intent.putExtra("intent_from", "Notification_list");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, NotificationDetailsActivity.class);
                intent.putExtra("data", (Serializable) userBoardsList);
                intent.putExtra("position", position);
                intent.putExtra("intent_from","");
                context.startActivity(intent);
            }
            /**set animation**/
            ((NotificationListActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });
    }

    @Override
    public int getItemCount() {
        // Unlike refreshList, this calls size() directly, so the list must not be null.
        return userBoardsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noti_title_tv)
        TextView noti_title_tv;
        @BindView(R.id.noti_desc_tv)
        TextView noti_desc_tv;
        @BindView(R.id.noti_date_tv)
        TextView noti_date_tv;
        @BindView(R.id.img_read)
        ImageView img_read;
        @BindView(R.id.img_unread)
        ImageView img_unread;
        @BindView(R.id.card_view)
        CardView card_view;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion
}
