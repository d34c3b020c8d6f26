/*
 * Shows one remote image with a caption built from the launching intent, and opens a zoom dialog
 * for the same image when tvZoom is tapped. initializeViews inflates and binds the layout, then
 * loadData reads the extras, sets the caption and loads the image, storing url so onClick can pass
 * it on.
 */
package com.elbevio.app;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import uk.co.senab.photoview.PhotoView;

public class ImageHolderActivity extends BaseActivity {
    @BindView(R.id.photoVIew)
    PhotoView photoVIew;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    private String url;

    @Override
    protected void initializeViews() {
        ScrollView layout = (ScrollView) inflater.inflate(R.layout.layout_image_holder, null);
        // -1 is MATCH_PARENT, so the scroll view fills the base container.
        llBaseMain.addView(layout, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, layout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(1);
        }
        loadData();
    }

    private void loadData() {
        // getExtras() must be non-null, so the launching intent has to carry extras; a missing key
        // returns null, which the caption prints as "null".
        String location = getIntent().getExtras().getString("location");
        String tittle = getIntent().getExtras().getString("tittle");
        url = getIntent().getExtras().getString("url");

        // Caption joins location and tittle with " - ", e.g. "Paris" and "Tower" give "Paris -
        // Tower".
        tvTittle.setText(location + " - " + tittle);
        // splash_logo shows while loading and on failure; DiskCacheStrategy.ALL keeps both the
        // original and the decoded result on disk.
        Glide.with(ImageHolderActivity.this).load(url)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoVIew);
    }

    @OnClick(R.id.tvZoom)
    public void onClick() {
        ImagesDialogFragment dialogFragment = ImagesDialogFragment.newInstance(url);
        dialogFragment.show(getSupportFragmentManager(), "Image");
    }
}
