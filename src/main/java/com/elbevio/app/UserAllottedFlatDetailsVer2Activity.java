/*
 * Shows a user's flat allotment details: a project name, English and Hindi instruction texts, and
 * lists of registration rows and allotted-flat entries, all from one request to the ver-two
 * endpoint of ApiHelper. Setup places its own layout in the base activity's container, binds the
 * views, attaches an adapter to each list, then starts the fetch. The fetch runs only when a
 * network connection is reported. Its result is applied on the main thread, where each text or
 * list is shown when it has content and hidden otherwise. Pending work is cleared when the
 * activity is destroyed.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.alloted_flat_detail.FlaRegistraintAdapterVerTwo;
import com.elbevio.app.adapters.alloted_flat_detail.FlatAllotedAdapterVerTwo;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatAllotedDatum;
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatRegistraint;
import com.elbevio.app.objects.user_alloted_flat_ver2.GetUserFlatAllotedDetailsVer2Response;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on inherited members it does not declare: inflater, llBaseMain, drawer, preferenceUtils,
 * the loader and the action-bar helpers.
 */
public class UserAllottedFlatDetailsVer2Activity extends BaseActivity {

    /**
     * Assigned by UserAllottedFlatDetailsVer2Activity_ViewBinding when ButterKnife.bind runs.
     * These fields are null before binding and after unbind.
     */
    @BindView(R.id.rv_registraint_details)
    RecyclerView RV_RegistraintDetails;
    @BindView(R.id.rv_allotedFlat_details)
    RecyclerView RV_AllotedFlatDetails;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_allotment_english)
    TextView tv_allotment_english;
    @BindView(R.id.tv_allotment_hindi)
    TextView tv_allotment_hindi;
    @BindView(R.id.main_LL)
    LinearLayout main_LL;


    /**
     * Root of the inflated content layout. It also serves as the lookup source for the bind call
     * in initializeViews.
     */
    private LinearLayout linearLayout;

    /**
     * Backing lists passed to the adapters. The response handler refills these same objects
     * instead of assigning new lists.
     */
    private List<FlatRegistraint> flatRegistraintData = new ArrayList<>();
    private List<FlatAllotedDatum> flatallotedData = new ArrayList<>();

    private FlaRegistraintAdapterVerTwo flaRegistraintAdapter;
    private FlatAllotedAdapterVerTwo flatAllotedAdapter;

    /**
     * Tracks the fetch subscription so onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initializeViews() {
        // A null parent leaves the root's XML layout params unused. The MATCH_PARENT params given
        // to addView size it so it fills the base container.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_alloted_flat_details_ver2, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Binding inside the inflated layout must come before setRecycler and the fetch, which use
        // the bound fields.
        ButterKnife.bind(this, linearLayout);
        setTittle("Allotment Flat Information");
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // Adapters exist before the request starts, so the response handler always has something
        // to notify.
        setRecycler();
        asyncFlatRegistraintDetails();

        // drawer is checked for null. When present it is locked closed, so it cannot be swiped
        // open here.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Sets up both lists with a vertical linear layout, nested scrolling off, and an adapter over
     * the matching backing list. It runs before any data arrives, so both lists start empty.
     */
    private void setRecycler() {
        //flatRegistraintData
        RV_RegistraintDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RV_RegistraintDetails.setNestedScrollingEnabled(false);
        flaRegistraintAdapter = new FlaRegistraintAdapterVerTwo(flatRegistraintData, this);
        RV_RegistraintDetails.setAdapter(flaRegistraintAdapter);

        //flatAllotedAdapter
        RV_AllotedFlatDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RV_AllotedFlatDetails.setNestedScrollingEnabled(false);
        flatAllotedAdapter = new FlatAllotedAdapterVerTwo(flatallotedData, this);
        RV_AllotedFlatDetails.setAdapter(flatAllotedAdapter);

    }


    /**
     * Requests allotment details for the stored project and user. Without a network connection it
     * shows a toast and does nothing else. A missing preference is sent as "0".
     * Schedulers.newThread gives the call its own thread, and observeOn moves results to the main
     * thread, since both handlers change views.
     */
    private void asyncFlatRegistraintDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(UserAllottedFlatDetailsVer2Activity.this)) {
            showLoader("Fetching Data...");
            // The returned Disposable goes into compositeDisposable so onDestroy can cancel a
            // running request.
            compositeDisposable.add(ApiHelper.performUserFlatAllotedDetailsVerTwo(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetUserFlatAllotedDetailsVer2Response>() {
                        @Override
                        public void accept(GetUserFlatAllotedDetailsVer2Response getUserFlatAllotedDetailsResponse) throws Exception {
                            // Hiding the loader first covers every success path, the null-response
                            // branch included.
                            hideLoader();
                            // A null response only produces a toast, and all views keep their
                            // previous state.
                            if (getUserFlatAllotedDetailsResponse != null) {
                                String projectName = getUserFlatAllotedDetailsResponse.getData().getProjectName();
                                String englishInstruction = getUserFlatAllotedDetailsResponse.getData().getInstruction().getEnglish();
                                String hindiInstruction = getUserFlatAllotedDetailsResponse.getData().getInstruction().getHindi();

                                // Each text view is shown only for a non-null, non-empty value. A
                                // null hindiInstruction, for instance, hides the Hindi view until
                                // a later response supplies text.
                                if (englishInstruction!=null && !englishInstruction.isEmpty()){
                                    tv_allotment_english.setVisibility(View.VISIBLE);
                                    tv_allotment_english.setText(englishInstruction);
                                } else {
                                    tv_allotment_english.setVisibility(View.GONE);
                                }

                                if (hindiInstruction!=null && !hindiInstruction.isEmpty()){
                                    tv_allotment_hindi.setVisibility(View.VISIBLE);
                                    tv_allotment_hindi.setText(hindiInstruction);
                                } else {
                                    tv_allotment_hindi.setVisibility(View.GONE);
                                }

                                if (projectName != null && !projectName.isEmpty()) {
                                    tv_location.setVisibility(View.VISIBLE);
                                    tv_location.setText(projectName);
                                } else {
                                    tv_location.setVisibility(View.GONE);
                                }


                                List<FlatRegistraint> flatRegistraintList  = getUserFlatAllotedDetailsResponse.getData().getFlatRegistraint();
                                List<FlatAllotedDatum> flatAllotedDataList = getUserFlatAllotedDetailsResponse.getData().getFlatAllotedData();
                                // A list with at least one row is shown, and its rows replace the
                                // backing list before the adapter is notified. Five returned rows
                                // leave exactly those five in the backing list. A null or empty
                                // list hides the view and shows a toast, keeping the old backing
                                // contents.
                                if (flatRegistraintList != null && flatRegistraintList.size() > 0) {
                                    RV_RegistraintDetails.setVisibility(View.VISIBLE);
                                    flatRegistraintData.clear();
                                    flatRegistraintData.addAll(flatRegistraintList);
                                    flaRegistraintAdapter.notifyDataSetChanged();
                                } else {
                                    RV_RegistraintDetails.setVisibility(View.GONE);
                                    Toast.makeText(UserAllottedFlatDetailsVer2Activity.this, "Data is Null", Toast.LENGTH_LONG).show();
                                }

                                // Same rule for allotted-flat entries, but a null or empty list
                                // hides the view with no toast.
                                if(flatAllotedDataList!=null && flatAllotedDataList.size()>0){
                                    RV_AllotedFlatDetails.setVisibility(View.VISIBLE);
                                    flatallotedData.clear();
                                    flatallotedData.addAll(flatAllotedDataList);
                                    flatAllotedAdapter.notifyDataSetChanged();
                                } else {
                                    RV_AllotedFlatDetails.setVisibility(View.GONE);
                                }


                            } else {
                                Toast.makeText(UserAllottedFlatDetailsVer2Activity.this, "Response is Null!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // RxJava's lambda observer also sends here any exception thrown by the
                        // success consumer above, not only failures of the request.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the loader is hidden and a message is shown. Views keep
                            // whatever they last showed.
                            hideLoader();
                            Toast.makeText(UserAllottedFlatDetailsVer2Activity.this, "Unable to fetch data, please try again", Toast.LENGTH_LONG).show();
                        }
                    }));
        } else {
            Toast.makeText(UserAllottedFlatDetailsVer2Activity.this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding with no source view uses the window's decor view, through the single-argument
        // constructor of the ViewBinding class.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // clear cancels a running request so its handlers do not run on a destroyed activity.
        // Unlike dispose, it leaves the composite able to accept new disposables.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The annotation binds the dashboard, support and share views here. The binding class gives
     * each of them a listener that forwards the clicked view.
     */
    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare})
    public void onClick(View v) {
        // Chooses the action by the clicked view's ID. startNewActivity, doSupport and sharePost
        // are inherited from the base class.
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
            case R.id.tvRegister:
                Intent intent = new Intent(UserAllottedFlatDetailsVer2Activity.this, RegistrationActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
