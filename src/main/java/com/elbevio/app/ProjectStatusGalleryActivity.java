/*
 * Shows a gallery screen that hosts one GalleryFragment in the container frame, above a bar of
 * dashboard, support, share, login and register actions. initializeViews inflates the layout into
 * the base activity's main area and binds the views. It then loads the fragment from the launching
 * intent's extras, reads the stored user id and shows either the login block or the profile block
 * from that id. Clicks on the bound items all arrive in onClick, which either starts another
 * activity or calls the inherited support and share helpers.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.fragments.GalleryFragment;
import com.elbevio.app.utils.PreferenceUtils;

import org.apache.commons.lang.StringUtils;

public class ProjectStatusGalleryActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;

    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;

    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;
    private LinearLayout linearLayout;
    private String userId;
    public static final int STEP_ONE = 1;
    public String categoryId;

    @Override
    protected void initializeViews() {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_booking_plot, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Binding must come first, because every @BindView field stays null until this call
        // returns.
        ButterKnife.bind(this, linearLayout);

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // The drawer comes from the base activity and may be absent; when it exists it is locked
        // shut, so this screen acts as a page with an up button.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        loadFragment(STEP_ONE);
        // The empty-string default means a missing preference is handled exactly like a logged-out
        // user in initializeData.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");

        // This must run after userId is read above; otherwise it would see null and always show
        // the login block.
        initializeData();

        // The badge count is read from a static field on another activity, so it shows whatever
        // value that class last stored.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);
    }


    private void initializeData() {
        if (StringUtils.isEmpty(userId)) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only 1 (STEP_ONE) builds a fragment. It copies CategoryName, CategoryId and from from the
     * intent extras into the fragment arguments, and adds project_id only when the intent carries
     * it, so the fragment must cope without it.
     */
    public void loadFragment(int what) {
        Fragment fragment = null;
        switch (what) {

            case 1:
                fragment = new GalleryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("CategoryName", getIntent().getExtras().getString("CategoryName"));
                bundle.putString("CategoryId", getIntent().getExtras().getString("CategoryId"));
                bundle.putString("from", getIntent().getExtras().getString("from"));
                if (getIntent().hasExtra("project_id")) {
                    bundle.putString("project_id", getIntent().getExtras().getString("project_id"));
                }
                fragment.setArguments(bundle);
                break;

            default:
                break;
        }

        // replace swaps out any fragment already in the container, so a later call shows the new
        // gallery instead of stacking it on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

    }

    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare, R.id.tvLogin, R.id.tvRegister})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;

            case R.id.llSupport:
                doSupport();
                break;

            case R.id.llShare:
                sharePost();
                break;

            case R.id.tvLogin:
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("from", "home_screen");
                startActivity(loginIntent);
                break;

            case R.id.tvRegister:
                Intent registerIntent = new Intent(this, RegistrationActivity.class);
                registerIntent.putExtra("from", "home_screen");
                startActivity(registerIntent);
                break;
        }
    }
}
