/*
 * Feeds a RecyclerView with gallery entries. Each entry is shown as a picture with a play button,
 * or as a load-more label when the entry is flagged that way. Calling setHomePage before cells are
 * created switches both the cell layout and which image and video fields are read. Tapping the
 * cell or its play button on a non-image entry opens the video player activity with that entry's
 * video link. refreshList swaps the whole list and redraws every row.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TestimonyGalleryAdapter extends RecyclerView.Adapter<TestimonyGalleryAdapter.ClipViewHolder>
{
    private Context context;
    private List<GalleryDO> userBoardsList;
    /**
     * Both onCreateViewHolder and onBindViewHolder read this, so it must be set before the list is
     * first shown. Cells already created keep the layout they were inflated with.
     */
    private boolean isHomePage = false;
    int groupPos;

    public TestimonyGalleryAdapter(Context context, List<GalleryDO> array)
    {
        this.context = context;
        this.userBoardsList = array;
    }

    public TestimonyGalleryAdapter(Context context, List<GalleryDO> array,int groupPos)
    {
        this.context = context;
        this.userBoardsList = array;
        this.groupPos = groupPos;
    }

    public void setHomePage()
    {
        isHomePage = true;
    }

    public List<GalleryDO> getadapterDataList()
    {
        return this.userBoardsList;
    }

    /**
     * Keeps the given list reference as is and asks for a full rebind. A null list makes
     * getItemCount return 0.
     */
    public void refreshList(List<GalleryDO> list)
    {
        userBoardsList = list;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        if(isHomePage)
        {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_video_cell, viewGroup, false);
            return new ClipViewHolder(itemView);
        }
        else
        {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.testimony_gallery_cell, viewGroup, false);
            return new ClipViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, final int position) {
        // Rows are bound from whatever list the adapter holds at this moment, so the position must
        // lie inside that list.
        GalleryDO gdo = userBoardsList.get(position);
        RequestOptions requestOptions = new RequestOptions();
        // Home mode loads the full image and the other mode loads the thumbnail. In both modes the
        // same options show the splash logo while loading and on error, and cache everything on
        // disk.
        String url = "";
        if(isHomePage)
        {
            url = gdo.getImage();
        }
        else
        {
            url = gdo.getThumb();
        }

        Glide.with(context)
                .load(url)
                .apply(requestOptions.placeholder(R.drawable.splash_logo)).apply(requestOptions.error(R.drawable.splash_logo)).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.ivLogo);

        // Both branches set all three views because a cell that is bound again keeps the
        // visibility left by its previous entry.
        if(gdo.isLoadMore())
        {
            holder.ivLogo.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvLoadMore.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ivLogo.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.tvLoadMore.setVisibility(View.GONE);
        }

        // The play button forwards its tap to the content area, so both go through one handler.
        holder.ivPlay.setOnClickListener(view -> holder.rlContent.performClick());
        // The listener captures this row's entry. Tapping an image entry does nothing.
        holder.rlContent.setOnClickListener(view -> {
            if(!gdo.isImageType())
            {
                // Home entries carry the link in the video URL field, and the others carry it in
                // the source field.
                String video_url = "";
                if(isHomePage)
                {
                    video_url = gdo.getVideo_url();
                }
                else
                {
                    video_url = gdo.getSrc();
                }

                video_url.substring(video_url.lastIndexOf("/") + 1, video_url.length());

                // The chosen link travels under the "youtubeID" extra. The context must be a
                // BaseActivity, or the cast for the transition animation throws
                // ClassCastException.
                Intent intent=new Intent(context, WebViewVideoPlayerActivity.class);
                intent.putExtra("youtubeID",video_url);
                context.startActivity(intent);

                ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (userBoardsList != null)
        {
            return userBoardsList.size();
        }
        else
        {
            return 0;
        }
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.rlContent)
        RelativeLayout rlContent;

        @BindView(R.id.ivLogo)
        ImageView ivLogo;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        @BindView(R.id.tvLoadMore)
        TextView tvLoadMore;

        public ClipViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens a dialog over the whole list, starting at pos. The context must be a
     * ProjectStatusGalleryActivity, or the cast for the fragment manager throws.
     */
    private void showGallery(int pos)
    {
        GalleryDialogFragment frag = GalleryDialogFragment.newInstance(userBoardsList, pos);
        FragmentManager fragm = ((ProjectStatusGalleryActivity) context).getSupportFragmentManager();
        frag.show(fragm,"Image");
    }

    /**
     * Returning the position gives every row its own view type, so a cell is only reused for the
     * same position. For example, 20 entries produce 20 view types. onCreateViewHolder ignores the
     * type argument.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
