/*
 * Supplies one zoomable page per entry in listData to a ViewPager, loading each entry with Glide.
 * Each page is a fresh layout that is added to the container and also returned as its key. Because
 * of that, isViewFromObject matches pages by identity and destroyItem removes that same view. A
 * tap on an image calls the close listener if one was set.
 */
package com.elbevio.app.image_pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.elbevio.app.R;
import com.elbevio.app.listeners.DialogCloseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    public List<String> listData;
    boolean fromDetail;
    private DialogCloseListener dialogCloseListner;

    public ImagePagerAdapter(Context context, List<String> listData, boolean fromDetail) {
        this.listData = listData;
        this.context = context;
        this.fromDetail = fromDetail;
    }

    public void setDialogCloseListner(DialogCloseListener dialogCloseListner) {
        this.dialogCloseListner = dialogCloseListner;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so instantiateItem is never asked for a position.
        if (listData != null && listData.size() > 0) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout rlContent = (RelativeLayout) inflater.inflate(R.layout.viewpager_gallery_image1, null);
        final PhotoView ivLarge = rlContent.findViewById(R.id.ivLargeImage);
        // Shows a placeholder while loading and an error image if loading fails.
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
        Glide.with(context).load(listData.get(position))
                .placeholder(R.drawable.elbevio_loading_192)
                .error(R.drawable.error_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivLarge);
        // If no listener has been set, taps do nothing.
        ivLarge.setOnViewTapListener((view, x, y) -> {
            if (dialogCloseListner != null) dialogCloseListner.onClose();
        });

        container.addView(rlContent);

        return rlContent;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == o;
    }

}
