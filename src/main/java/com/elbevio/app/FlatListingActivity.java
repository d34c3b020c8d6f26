/*
 * Shows a two-column grid of flat details passed in the launching intent, under a title from the
 * same intent. The grid sits inside the base activity's layout, with an Up arrow in the action
 * bar.
 */
package com.elbevio.app;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.flat_details.FlatListingAdapter;

import java.util.ArrayList;

public class FlatListingActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView RV_ProjectList;


    @Override
    protected void initializeViews() {
        // The layout is inflated without a parent and added to llBaseMain. Binding is then done
        // against that child, so the recycler view is looked up in this layout only.
        LinearLayout child = (LinearLayout) inflater.inflate(R.layout.activity_flat_list, null);
        llBaseMain.addView(child, new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, child);
        getIntentValue();

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void getIntentValue() {
        Intent intent = getIntent();
        setTittle(intent.getStringExtra("title"));
        // "details" must be a serializable list that the adapter accepts; it is passed on without
        // any check.
        ArrayList flatDetails = (ArrayList) intent.getSerializableExtra("details");
        RV_ProjectList.setLayoutManager(new GridLayoutManager(FlatListingActivity.this, 2));
        RV_ProjectList.setAdapter(new FlatListingAdapter(this, flatDetails));


    }
}
