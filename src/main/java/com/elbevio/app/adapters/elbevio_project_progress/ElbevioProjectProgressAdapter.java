/*
 * Renders a list of GalleryDatum entries as progress rows, each with a title bar and either a
 * three-column grid of its images or, once the entry's status is completed, a single development
 * image. onBindViewHolder decides the title's text and highlight and passes the resulting flag,
 * together with isVisibleDays, into a fresh SubElbevioProjProgAdapter for the nested grid.
 * refreshList replaces both the data and isVisibleDays and redraws all rows.
 */
package com.elbevio.app.adapters.elbevio_project_progress;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.get_galleries_list.GalleryDatum;
import com.elbevio.app.objects.get_galleries_list.GalleryImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ElbevioProjectProgressAdapter extends RecyclerView.Adapter<ElbevioProjectProgressAdapter.MyHolder> {
    private Activity mContext;
    List<GalleryDatum> data;
    /**
     * Handed unchanged to each nested adapter; refreshList can change it.
     */
    private int isVisibleDays;
    /**
     * Inner, not static: the constructor reads the outer adapter's mContext for the grid layout
     * manager.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvSubElbevioPrePro)
        RecyclerView rvSubElbevioPrePro;
        @BindView(R.id.ivDevelopmentImg)
        ImageView ivDevelopmentImg;
        @BindView(R.id.rlCompleted)
        RelativeLayout rlCompleted;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.Main_LL)
        LinearLayout Main_LL;
        private SubElbevioProjProgAdapter testimonyAdapter;
        private ColorStateList defaultTitleColors;
        private Drawable defaultTitleBackground;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The title's layout colors and background are saved here so that a recycled row that
            // was highlighted yellow can be restored in onBindViewHolder.
            defaultTitleColors = tvTitle.getTextColors();
            defaultTitleBackground = tvTitle.getBackground();
            // Vertical grid with three columns; its size is treated as fixed and nested scrolling
            // is turned off.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            rvSubElbevioPrePro.setLayoutManager(manager);
            rvSubElbevioPrePro.setHasFixedSize(true);
            rvSubElbevioPrePro.setNestedScrollingEnabled(false);
        }
    }

    public ElbevioProjectProgressAdapter(Activity context, List<GalleryDatum> dataList, int isVisibleDays) {
        mContext = context;
        this.data = dataList;
        this.isVisibleDays=isVisibleDays;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_elbevio_project_progress, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        String Title = data.get(position).getGalleryTitle();
        String developmentNote=data.get(position).getDevelopmentNote();
        String developmentDate=data.get(position).getDevelopmentDate();
        String developmentStatus=data.get(position).getDevelopmentStatus();
        List<GalleryImage> galleryImage=data.get(position).getGalleryImages();
        // flag ends true only when there is a title and a usable development date, and it tells
        // the nested adapter to show tags and highlighting.
        boolean flag=false;
        if(Title!=null && !Title.isEmpty()) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            flag=true;
            // A date that is empty or the text "null" counts as missing; e.g. a title with date
            // "null" takes the else branch, showing the plain title with default styling and flag
            // false.
            if(developmentDate!=null && !developmentDate.isEmpty() && !developmentDate.equalsIgnoreCase("null")) {
                holder.tvTitle.setText(String.format("%s", developmentNote + " "+developmentDate));
                holder.tvTitle.setBackgroundResource(R.color.yellow);
                holder.tvTitle.setTextColor(Color.parseColor("#000000"));
            }else {
                holder.tvTitle.setText(String.format("%s", Title));
                holder.tvTitle.setBackground(holder.defaultTitleBackground);
                holder.tvTitle.setTextColor(holder.defaultTitleColors);
                flag=false;
            }
        } else {
            holder.tvTitle.setVisibility(View.GONE);
            flag=false;
        }

        // A new nested adapter is built on every bind so the grid matches this row's images, flag
        // and current isVisibleDays.
        holder.testimonyAdapter = new SubElbevioProjProgAdapter(mContext, galleryImage, isVisibleDays,flag);
        holder.rvSubElbevioPrePro.setAdapter(holder.testimonyAdapter);

        // Completed entries swap the grid for the development image; both visibilities are set in
        // each branch because holders are reused.
        if(developmentStatus.equalsIgnoreCase("completed")) {
            holder.rlCompleted.setVisibility(View.VISIBLE);
            holder.rvSubElbevioPrePro.setVisibility(View.GONE);

            Glide.with(mContext).load(data.get(position).getDevelopmentImage())
                    .placeholder(R.drawable.elbevio_loading_192)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivDevelopmentImg);


        } else {
            holder.rlCompleted.setVisibility(View.GONE);
            holder.rvSubElbevioPrePro.setVisibility(View.VISIBLE);

        }
    }

    public void refreshList(List<GalleryDatum> list,int isVisibleDays) {
        this.data=list;
        this.isVisibleDays=isVisibleDays;
        notifyDataSetChanged();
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
