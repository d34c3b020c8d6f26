/*
 * Fills the grid of image tiles inside one progress row. Each tile loads its thumbnail with Glide,
 * shows a play icon when the image has a feature URL, and shows either a recent-update label or,
 * when the parent passed flag true, a description tag on a yellow background. Tapping a tile opens
 * the video player for a feature URL, or else a full-screen image pager over every image in this
 * grid, starting at the tapped one.
 */
package com.elbevio.app.adapters.elbevio_project_progress;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.GalleriesListActivity;
import com.elbevio.app.R;
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.image_pager.ImageFragment;
import com.elbevio.app.objects.get_galleries_list.GalleryImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SubElbevioProjProgAdapter extends RecyclerView.Adapter<SubElbevioProjProgAdapter.MyHolder> {
    private Activity mContext;
    List<GalleryImage> data;
    private int isVisibleDays;
    /**
     * True when the parent row has both a title and a usable development date, as decided in
     * ElbevioProjectProgressAdapter.
     */
    private boolean flag;

    /**
     * Static: it reads nothing from the adapter.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivElbevio)
        ImageView ivElbevio;
        @BindView(R.id.txtRecntUpd)
        TextView txtRecntUpd;
        @BindView(R.id.Main_LL)
        LinearLayout Main_LL;
        @BindView(R.id.txtTag)
        TextView txtTag;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SubElbevioProjProgAdapter(Activity context, List<GalleryImage> dataList, int isVisibleDays, boolean flag) {
        mContext = context;
        this.data = dataList;
        this.isVisibleDays = isVisibleDays;
        this.flag = flag;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_sub_elbevio_proj_prog, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The result, computed from the tile's createdAt with this timestamp pattern and the
        // negated day count, only decides whether the recent-update label shows.
        boolean flagDays = ConstantFun.getCalculatedDate("yyyy-MM-dd HH:mm:ss", -isVisibleDays, data.get(position).getCreatedAt());
        if (flagDays) {
            holder.txtRecntUpd.setVisibility(View.VISIBLE);
        } else {
            holder.txtRecntUpd.setVisibility(View.GONE);
        }

        // Runs after the date check, so with flag true the tag replaces the recent-update label
        // whatever the date gave.
        if (flag == true) {
            holder.txtTag.setVisibility(View.VISIBLE);
            holder.txtRecntUpd.setVisibility(View.GONE);
            holder.txtTag.setText(data.get(position).getDescription());
            holder.llMain.setBackgroundResource(R.color.yellow);
        } else {
            holder.txtTag.setVisibility(View.GONE);
        }

        String thumbImg = data.get(position).getThumbImg();
        String feature_url=data.get(position).getFeature_url();
        // A non-empty feature_url marks the tile as a video, shown by the play icon and handled by
        // the click below.
        if(feature_url!=null && !feature_url.isEmpty()) {
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(thumbImg)
                .placeholder(R.drawable.elbevio_loading_192)
                .error(R.drawable.error_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivElbevio);

        holder.ivElbevio.setOnClickListener(v -> {
            if(feature_url!=null && !feature_url.isEmpty()) {
                String youtubeID=feature_url.substring(feature_url.lastIndexOf("/")+1,feature_url.length());
                Intent intent3 = new Intent(mContext, WebViewVideoPlayerActivity.class);
                // The extra carries the whole feature_url under the key youtubeID.
                intent3.putExtra("youtubeID", feature_url);
                mContext.startActivity(intent3);
                mContext.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_in_left);
            } else{
                // Collects every tile's main image in list order, so the pager index equals the
                // tapped position; e.g. tapping the third tile opens the pager at index 2.
                ArrayList<String> orgImg = new ArrayList<>();
                for(int i=0;i<data.size();i++){
                    orgImg.add( data.get(i).getMainImg() );
                }

                ImageFragment imgFrag = ImageFragment.newInstance(
                        orgImg, position);
                // Shown through GalleriesListActivity's fragment manager, so this branch needs the
                // adapter's Activity to be that class.
                imgFrag.show(((GalleriesListActivity) mContext).getSupportFragmentManager(),
                        "Image");
            }

        });

    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }
}
