/*
 * Shows a support conversation as chat bubbles. Posts of type 1 appear on the right and all others
 * on the left, each with its date and an optional attachment link that opens either a PDF viewer
 * or an image dialog. The Context must be a BaseActivity for attachment taps to work. The list's
 * last element is never drawn: getItemCount reports one less than the size, and InsertrefreshList
 * adds new messages just ahead of that element.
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
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.objects.ChatDO;

import java.util.List;

public class PastIssuesDiscussionAdapter extends RecyclerView.Adapter<PastIssuesDiscussionAdapter.ClipViewHolder> {

    /**
     * Held by reference, so InsertrefreshList changes the caller's list in place.
     */
    private List<ChatDO> userBoardsList;
    private Context context;

    public PastIssuesDiscussionAdapter(Context context, List<ChatDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }

    public List<ChatDO> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * A new list is expected to follow the same layout, since its last element will not be shown.
     */
    public void refreshList(List<ChatDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }

    /**
     * Inserts before the thread's trailer (the last element, not shown) of the list passed to the
     * constructor or refreshList, so that list must be mutable. The caller sees the new element too.
     */
    public void InsertrefreshList(ChatDO cdo) {
        // With four elements (three shown), the new message goes to index 3 and the old last
        // element moves to index 4, so four rows show; an empty list gets it at index 0.
        this.userBoardsList.add(Math.max(userBoardsList.size() - 1, 0), cdo);
        notifyDataSetChanged();
    }


    @Override
    public ClipViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.past_issue_disc_cell, parent, false);

        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ClipViewHolder holder, final int position) {
        final ChatDO cdo = userBoardsList.get(position);
        // Everything starts hidden so the holder shows only the side and attachment chosen below,
        // not what an earlier bind left visible.
        holder.left_msg_ll.setVisibility(View.GONE);
        holder.right_msg_ll.setVisibility(View.GONE);
        holder.attach_ll.setVisibility(View.GONE);
        holder.attach_right_ll.setVisibility(View.GONE);

        if (cdo.getPost_type() == 1) {
            holder.right_msg_ll.setVisibility(View.VISIBLE);
            holder.right_msg_txt.setText((cdo.getMessage()));
            holder.right_date_txt.setText((cdo.getPublishdate()));

            if (cdo.getAttachment() != null && !cdo.getAttachment().equalsIgnoreCase("") && !cdo.getAttachment().equalsIgnoreCase("")) {
                holder.attach_right_ll.setVisibility(View.VISIBLE);
                // The name shown is the text after the last slash: "uploads/chat/scan.pdf" gives
                // "scan.pdf", and a path with no slash is shown whole.
                String[] splitRf = cdo.getAttachment().split("/");
                String filename = splitRf[(splitRf.length) - 1];
                holder.filename_right_txt.setText(filename);

            }
            // The listener is set even when the attachment row is hidden, so it checks again. Only
            // an exact lower-case ".pdf" suffix goes to showPDF; "photo.PDF" and everything else
            // open an ImagesDialogFragment tagged "Image".
            holder.attach_right_ll.setOnClickListener(view -> {

                if (cdo.getAttachment() != null && !cdo.getAttachment().equalsIgnoreCase("")) {
                    if (cdo.getAttachment().endsWith(".pdf"))
                        ((BaseActivity) context).showPDF(cdo.getAttachment());
                    else
                        ImagesDialogFragment.newInstance(cdo.getAttachment()).show(((BaseActivity) context).getSupportFragmentManager(), "Image");

                }
            });
        } else {
            // Every post type other than 1 is drawn on the left, with the same attachment
            // handling.
            holder.left_msg_ll.setVisibility(View.VISIBLE);
            holder.left_msg_txt.setText(cdo.getMessage());
            holder.left_date_txt.setText(cdo.getPublishdate());

            if (cdo.getAttachment() != null && !cdo.getAttachment().equalsIgnoreCase("")) {
                holder.attach_ll.setVisibility(View.VISIBLE);
                String[] splitRf = cdo.getAttachment().split("/");
                String filename = splitRf[(splitRf.length) - 1];
                holder.filename_txt.setText(filename);
            }
            holder.attach_ll.setOnClickListener(view -> {
                if (cdo.getAttachment() != null && !cdo.getAttachment().equalsIgnoreCase("")) {
                    if (cdo.getAttachment().endsWith(".pdf"))
                        ((BaseActivity) context).showPDF(cdo.getAttachment());
                    else
                        ImagesDialogFragment.newInstance(cdo.getAttachment()).show(((BaseActivity) context).getSupportFragmentManager(), "Image");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One less than the size: a list holding only its last element shows no rows.
        return userBoardsList != null ? userBoardsList.size() - 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_msg_txt)
        TextView left_msg_txt;
        @BindView(R.id.left_date_txt)
        TextView left_date_txt;
        @BindView(R.id.right_msg_txt)
        TextView right_msg_txt;
        @BindView(R.id.right_date_txt)
        TextView right_date_txt;
        @BindView(R.id.left_msg_ll)
        LinearLayout left_msg_ll;
        @BindView(R.id.right_msg_ll)
        LinearLayout right_msg_ll;
        @BindView(R.id.attach_ll)
        LinearLayout attach_ll;
        @BindView(R.id.filename_txt)
        TextView filename_txt;

        @BindView(R.id.attach_right_ll)
        LinearLayout attach_right_ll;

        @BindView(R.id.filename_right_txt)
        TextView filename_right_txt;


        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
