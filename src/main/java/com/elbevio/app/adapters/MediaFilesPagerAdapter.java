/*
 * Builds the pages of a ViewPager from gallery items, one inflated layout per page, showing an
 * image with optional title and description. Taps on a page are throttled through the shared
 * Constants.mLastClickTime; in detail mode they open the image in a dialog through
 * Utils.showImageDialog, otherwise they open ProjectStatusGalleryActivity for the item's project.
 * The fromTestimny flag switches to a testimony layout that reads getImage instead of getMain_img
 * and shows a plain ImageView in place of the zoomable PhotoView. A close icon reports to an
 * optional DialogCloseListner.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.ProjectStatusGalleryActivity;
import com.elbevio.app.R;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.listeners.DialogCloseListner;
import com.elbevio.app.objects.GalleryDO;
import com.elbevio.app.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MediaFilesPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Public, so callers may read or replace the page data directly; getCount treats null as
     * empty.
     */
    public List<GalleryDO> lsBnrs;
    /**
     * Chooses the tap action: true shows the image dialog, false opens the project gallery screen.
     */
    boolean fromDetail;
    private boolean fromTestimny;
    /**
     * Optional; while it is null the close icon does nothing.
     */
    private DialogCloseListner dialogCloseListner;

    public MediaFilesPagerAdapter(Context context, List<GalleryDO> lsBnrs, boolean fromDetail) {
        this.lsBnrs = lsBnrs;
        this.context = context;
        this.fromDetail = fromDetail;
    }

    public void setDialogCloseListner(DialogCloseListner dialogCloseListner) {
        this.dialogCloseListner = dialogCloseListner;
    }

    @Override
    public int getCount() {
        if (lsBnrs != null && lsBnrs.size() > 0) {
            return lsBnrs.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's object is the root layout that instantiateItem returns, so an identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        RelativeLayout layout;
        if (fromTestimny) {
            layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_testimony_cell, null);
        } else {
            layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.viewpager_gallery_image, null);
        }
        PhotoView photoView = (PhotoView) layout.findViewById(R.id.ivLargeImage);
        TextView tvTittle = (TextView) layout.findViewById(R.id.tvTittle);
        TextView tvDescription = (TextView) layout.findViewById(R.id.tvDescription);
        ImageView ivClose = (ImageView) layout.findViewById(R.id.ivClose);
        ImageView imageView = (ImageView) layout.findViewById(R.id.img_testmony);

        String image = "";

        if (fromTestimny) {
            image = lsBnrs.get(position).getImage();
        } else {
            image = lsBnrs.get(position).getMain_img();
        }


        String description = lsBnrs.get(position).getDescription();
        String tittle = lsBnrs.get(position).getTitle();

        // When title and description are both present and equal ignoring case, only the title is
        // shown so the same text is not printed twice; for example title "Site" and description
        // "SITE" give a single line "Site".
        if (tittle != null && !tittle.isEmpty() && description != null && !description.isEmpty() && tittle.equalsIgnoreCase(description)) {
            tvTittle.setVisibility(View.VISIBLE);
            tvTittle.setText(tittle);
            tvDescription.setVisibility(View.GONE);
        } else {
            if ((tittle == null || tittle.isEmpty()) && (description == null || description.isEmpty())) {
                // no caption: the image fills the whole page
                photoView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            } else {
                // Otherwise each caption is shown only when it is non-empty, independently of the
                // other.
                if (tittle != null && !tittle.isEmpty()) {
                    tvTittle.setVisibility(View.VISIBLE);
                    tvTittle.setText(tittle);
                } else {
                    tvTittle.setVisibility(View.GONE);
                }
                if (description != null && !description.isEmpty()) {
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(description);
                } else {
                    tvDescription.setVisibility(View.GONE);
                }

            }
        }

        // The testimony branch hides the description even if it was set above and loads without a
        // placeholder; the gallery branch loads into the PhotoView with a loading placeholder.
        if (fromTestimny) {
            tvDescription.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(image)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            photoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            Glide.with(context).load(image)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading_text_gray)
                    .into(photoView);
        }

        // Taps on the testimony image are forwarded to the page's listener so they pass through
        // the same throttle.
        imageView.setOnClickListener(view -> layout.performClick());

        layout.setOnClickListener(view -> {

            // ignore repeated clicks within one second
            if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                return;
            }
            // The timestamp is static and shared, so this tap also throttles any other code that
            // checks Constants.mLastClickTime within the next second.
            Constants.mLastClickTime = SystemClock.elapsedRealtime();

            if (fromDetail) {
                String image_url = "";
                if (fromTestimny) {
                    image_url = lsBnrs.get(position).getImage();
                } else {
                    image_url = lsBnrs.get(position).getMain_img();
                }

                showImage(image_url);

            } else {
                // Because && binds tighter than ||, the tap does nothing when the project id is
                // null or when the project name is null; for example an id with a null name does
                // nothing, while an id and a name open the gallery.
                if (lsBnrs.get(position).getProject_id() == null || lsBnrs.get(position).getProject_id() != null
                        && lsBnrs.get(position).getProject_name() == null) {

                } else {
                    // The project name is sent under both project_name and CategoryName, and
                    // "from" marks the source as location_news; the cast below requires the host
                    // context to be a BaseActivity.
                    Intent intent = new Intent(context, ProjectStatusGalleryActivity.class);
                    intent.putExtra("project_id", lsBnrs.get(position).getProject_id());
                    intent.putExtra("project_name", lsBnrs.get(position).getProject_name());
                    intent.putExtra("CategoryName", lsBnrs.get(position).getProject_name());
                    intent.putExtra("from", "location_news");
                    context.startActivity(intent);
                    ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                }
            }
        });

        ivClose.setOnClickListener(v -> {
            if (dialogCloseListner != null) {
                dialogCloseListner.onClose();
            }
        });

        // The page must be in the container before it is returned, and destroyItem later removes
        // this same object.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The cast relies on object being the RelativeLayout returned by instantiateItem.
        container.removeView((RelativeLayout) object);
    }

    private void showImage(String image_url) {
        Utils.showImageDialog(context, image_url);
    }

}
