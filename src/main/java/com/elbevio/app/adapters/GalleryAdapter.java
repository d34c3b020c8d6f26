/*
 * Shows gallery items as 200x200 thumbnails in a RecyclerView and routes each tap by the item's
 * kind. Each bind checks the video URL first, then the feature URL, then neither: the first two
 * show a play overlay over ivLogo, the last shows only ivLogo2. showGallery repeats the same
 * checks in the same order, so a tap opens the web video player with that URL, or otherwise a
 * GalleryDialogFragment opened at that position. The list is held by reference, exposed through
 * getadapterDataList and replaced whole by refreshList.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.ProjectStatusGalleryActivity;
import com.elbevio.app.R;
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.dialogfragments.GalleryDialogFragment;
import com.elbevio.app.objects.GalleryDO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ClipViewHolder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<GalleryDO> userBoardsList;

    public GalleryAdapter(Context mContext, List<GalleryDO> mList) {
        this.context = mContext;
        this.userBoardsList = mList;
    }

    public List<GalleryDO> getadapterDataList() {
        return userBoardsList;
    }


    /**
     * Stores the caller's list itself rather than a copy, then notifyDataSetChanged rebinds every
     * visible row against it.
     */
    public void refreshList(List<GalleryDO> mList) {
        this.userBoardsList = mList;
        GalleryAdapter.this.notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClipViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gallery_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {
        GalleryDO gdo = userBoardsList.get(position);

        // A non-null, non-empty video URL wins even when a feature URL is also set; this order
        // must match showGallery so the thumbnail shown and the tap action agree.
        if (userBoardsList.get(position).getVideo_url() != null
                && !userBoardsList.get(position).getVideo_url().equalsIgnoreCase("")) {

            // Every branch sets all three visibilities because a recycled holder keeps whatever
            // the previous row left; dropping one would leak a play icon or a hidden image into
            // another row.
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.ivLogo2.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.VISIBLE);

            // Video rows show the video thumbnail, while the other two branches load the general
            // thumb image; override downsamples each to 200x200.
            Glide.with(context).load(gdo.getVideo_thumb()).override(200, 200)
                    .placeholder(R.drawable.elbevio_logo_loading)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivLogo);

        } else if (userBoardsList.get(position).getFeature_url() != null
                && !userBoardsList.get(position).getFeature_url().equalsIgnoreCase("")) {
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.ivLogo2.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.VISIBLE);

            Glide.with(context).load(gdo.getThumb_img()).override(200, 200)
                    .placeholder(R.drawable.elbevio_logo_loading)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivLogo);

        } else {

            // Plain image rows show no play icon and use ivLogo2 in place of ivLogo, so only
            // ivLogo2 receives the picture.
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivLogo2.setVisibility(View.VISIBLE);
            holder.ivLogo.setVisibility(View.GONE);

            Glide.with(context).load(gdo.getThumb_img()).override(200, 200)
                    .placeholder(R.drawable.elbevio_logo_loading)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivLogo2);
        }

        // Both image views lead to the same action; the position used is the one captured when
        // this row was bound.
        holder.ivLogo2.setOnClickListener(view -> {
            showGallery(position);
        });

        holder.ivLogo.setOnClickListener(view -> {
            showGallery(position);
        });

        // The play icon forwards to ivLogo's listener, so tapping it does exactly what tapping the
        // thumbnail does.
        holder.ivPlay.setOnClickListener(view -> {
            holder.ivLogo.performClick();
        });

    }

    @Override
    public int getItemCount() {
        if (userBoardsList != null) {
            return userBoardsList.size();
        }
        return 0;
    }

    /**
     * Non-static inner class whose three fields are filled by ButterKnife in the constructor.
     */
    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLogo)
        ImageView ivLogo;

        @BindView(R.id.ivLogo2)
        ImageView ivLogo2;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        public ClipViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both video branches pass the URL under the "youtubeID" extra and cast the context to
     * BaseActivity for the slide animation; the image branch casts it to
     * ProjectStatusGalleryActivity, so image taps need that activity as host.
     */
    private void showGallery(int position) {
        if (userBoardsList.get(position).getVideo_url() != null
                && !userBoardsList.get(position).getVideo_url().equalsIgnoreCase("")) {

            String video_url = userBoardsList.get(position).getVideo_url();
            Intent intent = new Intent(context, WebViewVideoPlayerActivity.class);
            intent.putExtra("youtubeID", video_url);
            context.startActivity(intent);
            ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

        } else if (userBoardsList.get(position).getFeature_url() != null
                && !userBoardsList.get(position).getFeature_url().equalsIgnoreCase("")) {
            String video_url = userBoardsList.get(position).getFeature_url();
            Intent intent = new Intent(context, WebViewVideoPlayerActivity.class);
            intent.putExtra("youtubeID", video_url);
            context.startActivity(intent);
            ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

        } else {
            GalleryDialogFragment galleryFragment = GalleryDialogFragment.newInstance(userBoardsList, position);
            galleryFragment.show(((ProjectStatusGalleryActivity) context).getSupportFragmentManager(), "Image");
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position; onCreateViewHolder ignores viewType and always inflates the same cell.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
