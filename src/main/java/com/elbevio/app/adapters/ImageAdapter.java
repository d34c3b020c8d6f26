/*
 * Shows one image per row from a list of gallery items and, on tap, opens GalleriesListActivity
 * for that item's project with a slide transition. Images load through Glide with loading and
 * error drawables and full disk caching.
 */
package com.elbevio.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.GalleriesListActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.GalleryDO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * Held by reference as given; getItemCount treats null as an empty list.
     */
    private final ArrayList<GalleryDO> imageList;
    /**
     * Kept as an Activity rather than a Context because the click handler calls
     * overridePendingTransition on it.
     */
    private final Activity context;


    public ImageAdapter(Activity context, ArrayList<GalleryDO> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        Glide.with(context).load(imageList.get(position).getImage()).placeholder(R.drawable.elbevio_logo_loading)
                .error(R.drawable.error_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // Sends the project id, name and status details of the tapped item as extras; the position
        // is the one captured when this row was bound.
        holder.imageView.setOnClickListener(view -> {
            Intent intent = new Intent(context, GalleriesListActivity.class);
            intent.putExtra("project_id", imageList.get(position).getProject_id());
            intent.putExtra("project_name", imageList.get(position).getProject_name());
            intent.putExtra("project_status_details", imageList.get(position).getProject_status_details());
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });
    }

    @Override
    public int getItemCount() {
        if (imageList != null) {
            return imageList.size();
        }
        return 0;
    }

    /**
     * Finds the image view once when the holder is created, so binds reuse it without another
     * lookup.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);


        }
    }
}
