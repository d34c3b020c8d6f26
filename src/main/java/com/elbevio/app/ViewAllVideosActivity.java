/*
 * Shows a two-column grid of gallery videos handed over in the launching intent, titled from its
 * "title" extra. It inflates its own layout into the base activity's container and binds views
 * there. It then locks the drawer closed and shows an up arrow, so the screen behaves as a child
 * page rather than a drawer destination.
 */
package com.elbevio.app;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.TestimonyGalleryAdapter;
import com.elbevio.app.objects.GalleryDO;

import java.util.List;

public class ViewAllVideosActivity extends BaseActivity {
    @BindView(R.id.rcvVideos)
    RecyclerView rcvVideos;

    @Override
    protected void initializeViews() {
        LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.activity_view_all_videos, null);
        llBaseMain.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // rcvVideos is looked up inside childView, so binding has to happen before the grid is
        // configured below.
        ButterKnife.bind(this, childView);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setTittle(getIntent().getStringExtra("title"));
        rcvVideos.setLayoutManager(new GridLayoutManager(this, 2));
        // The "data" extra is cast unchecked to a GalleryDO list; the adapter gets whatever list,
        // or null, the intent carried.
        rcvVideos.setAdapter(new TestimonyGalleryAdapter(this, (List<GalleryDO>) getIntent().getSerializableExtra("data")));
    }
}
