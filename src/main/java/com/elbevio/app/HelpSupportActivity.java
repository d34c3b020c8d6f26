/*
 * Shows a support screen with two tabs, new queries and past queries, each held by a fragment in a
 * `ViewPager`. Every resume requests the new-issue categories and the issue types. When the
 * categories arrive they go to the new-query fragment, and only then are past queries requested
 * for the stored urn. `onResponseReceived` caches both lists, which the public `getTitle`,
 * `getDesc` and `getIcon` lookups search by id. One `ProgressDialog` field serves all requests,
 * and every response hides it.
 */
package com.elbevio.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.app.fragments.NewIssuesFragment;
import com.elbevio.app.fragments.PastIssueFragment;
import com.elbevio.app.objects.IssueTypeDO;
import com.elbevio.app.objects.NewIssuesDO;
import com.elbevio.app.objects.PastIssueDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpSupportActivity extends AppCompatActivity implements ResponseListner {

    private NewIssuesFragment newIssuesFragment;
    private PastIssueFragment pastIssueFragment;
    private ProgressDialog dialog;
    /**
     * Issue types cached from `WS_GET_NEW_ISSUE_DETAILS`, searched by `getDesc`.
     */
    private List<IssueTypeDO> issueTypeDOs=new ArrayList<>();
    /**
     * Categories cached from `WS_GET_NEW_ISSUE`, searched by `getTitle` and `getIcon`.
     */
    private List<NewIssuesDO> newIssuesDOs=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Help & Support");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> HelpSupportActivity.this.finish());

        // `FragmentPagerAdapter` tags its fragments "android:switcher:<pager id>:<position>".
        // After recreation it reuses fragments already in the manager instead of calling
        // `getItem`, so taking the restored instances here keeps `setData` calls reaching the
        // fragments actually on screen.
        Fragment restoredNew = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        Fragment restoredPast = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
        newIssuesFragment=restoredNew instanceof NewIssuesFragment ? (NewIssuesFragment) restoredNew : new NewIssuesFragment();
        pastIssueFragment=restoredPast instanceof PastIssueFragment ? (PastIssueFragment) restoredPast : new PastIssueFragment();

        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        boolean isPushNotif=getIntent().getBooleanExtra("isPushNotif",false);
        // The past-query tab opens first when the shared `SupportTotalCount` is anything other
        // than "0", or when the screen was opened from a push notification.
        if (!TestimonyVideosActivity.SupportTotalCount.equalsIgnoreCase("0") || isPushNotif){
            tabLayout.getTabAt(1).select();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in `onResume` refreshes both tabs each time the screen returns to the
        // foreground, not just when it is created.
        getNewIssues();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids leaking
        // its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void getNewIssues() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // One dialog covers both requests below, and whichever response arrives first hides
            // it.
            showLoader("Fetching Issues...",true);
            NetworkRequest request = new NetworkRequest(this, this);
            // The category request carries no parameters; the issue-type request sends
            // `all_issue_type` as an empty string.
            request.callWebServices(ServiceMethods.WS_GET_NEW_ISSUE, null);
            HashMap<String,String> hParams=new HashMap<>();
            hParams.put("all_issue_type","");
            request.callWebServices(ServiceMethods.WS_GET_NEW_ISSUE_DETAILS, hParams);
        }
        else{
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }
    private void getPastIssues() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Issues...", true);
            HashMap<String, String> hParams = new HashMap<>();
            PreferenceUtils preferenceUtils=new PreferenceUtils(this);
            hParams.put("urn", preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_PAST_ISSUE, hParams);
        }
        else{
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * With `isShow` true, a new non-cancelable dialog is created and stored in place of any
     * earlier reference. With false, only the stored dialog is dismissed, and nothing happens if
     * none was ever shown.
     */
    private void showLoader(String message,boolean isShow) {
        if (isShow){
            dialog = ProgressDialog.show(this, "", message);
            dialog.setCancelable(false);
        }else {
            if (dialog!=null){
                dialog.dismiss();
            }
        }

    }
    /**
     * Tabs appear in the order fragments are added, so position 0 is new queries and 1 is past
     * queries, matching the tags looked up and the tab selected in `onCreate`.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(newIssuesFragment, "New Query");
        adapter.addFragment(pastIssueFragment, "Past Query");
        viewPager.setAdapter(adapter);
    }
    /**
     * Returns the lead type of the first cached issue type with this id, or an empty string when
     * the list is empty or nothing matches.
     */
    public String getDesc(int issue_id){
        if (issueTypeDOs!=null && issueTypeDOs.size()!=0) {
            for (int i = 0; i < issueTypeDOs.size(); i++) {
                if (issueTypeDOs.get(i).getIssue_id() == issue_id) {
                    return issueTypeDOs.get(i).getLead_type();
                }
            }
        }
        return "";
    }
    /**
     * Returns the name of the first cached category with this department id, or an empty string
     * when none matches; `getIcon` below does the same for the icon.
     */
    public String getTitle(int department_id){
        if (newIssuesDOs!=null && newIssuesDOs.size()!=0) {
            for (int i = 0; i < newIssuesDOs.size(); i++) {
                if (newIssuesDOs.get(i).getDepartment_id() == department_id) {
                    return newIssuesDOs.get(i).getName();
                }
            }
        }
        return "";
    }
    public String getIcon(int department_id){
        if (newIssuesDOs!=null && newIssuesDOs.size()!=0) {
            for (int i = 0; i < newIssuesDOs.size(); i++) {
                if (newIssuesDOs.get(i).getDepartment_id() == department_id) {
                    return newIssuesDOs.get(i).getIcon();
                }
            }
        }
        return "";
    }
    /**
     * Keeps fragments and titles in two lists with matching indexes, so each position maps to one
     * fragment and its tab title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // The dialog is hidden before anything else, so even an error or a null response clears
        // it.
        showLoader("",false);
        if (!rdo.isError()) {
            if (rdo.getResponse() == null) return;
            switch (rdo.getServiceMethods()) {
                case WS_GET_NEW_ISSUE:
                    // The parsed result is cast to a list, stored in `newIssuesDOs` and passed to
                    // the fragment. The past-query request starts only after this point, which
                    // chains the two calls.
                    List<NewIssuesDO> newIssues=newIssuesDOs = (List<NewIssuesDO>) new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    newIssuesFragment.setData(newIssues);
                    getPastIssues();
                    break;
                case WS_GET_PAST_ISSUE:
                    Object obtData=new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A single PastIssueDO means no list to show
                    if (!(obtData instanceof PastIssueDO)) {
                        List<PastIssueDO> pastIssueDOS=(List<PastIssueDO>) obtData;
                        pastIssueFragment.setData(pastIssueDOS);
                    }

                    break;
                case WS_GET_NEW_ISSUE_DETAILS:
                    Object obj=new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A null parse leaves the previously cached issue types in place.
                    if (obj!=null) {
                        issueTypeDOs = (List<IssueTypeDO>) obj;
                        newIssuesFragment.setIssueTypeDOs(issueTypeDOs);
                    }
                    break;
            }

        } else {
            // Failures of the two list requests show the same toast; a failed issue-type request
            // shows nothing.
            switch (rdo.getServiceMethods()) {
                case WS_GET_NEW_ISSUE:
                case WS_GET_PAST_ISSUE:
                    Toast.makeText(this, "No record found.", Toast.LENGTH_LONG).show();
                    break;

            }
        }
    }

}
