/*
 * Shows a user's flat allotment details: a project name, English and Hindi instruction texts, and
 * two lists of registration and allotted-flat rows, all from one server request. Setup places the
 * content layout in the base activity's container, binds the views, attaches an adapter to each
 * list, then starts the request. The request is made only when a network connection is reported.
 * Its response is handled on the main thread, where each text or list is shown when it has content
 * and hidden otherwise. The in-flight request is cancelled when the activity is destroyed.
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

import com.elbevio.app.adapters.alloted_flat_detail.FlaRegistraintAdapter;
import com.elbevio.app.adapters.alloted_flat_detail.FlatAllotedAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.user_alloted_flat_detail.FlatAllotedData;
import com.elbevio.app.objects.user_alloted_flat_detail.FlatRegistraint;
import com.elbevio.app.objects.user_alloted_flat_detail.GetUserFlatAllotedDetailsResponse;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on members it does not declare: inflater, llBaseMain, drawer, preferenceUtils, the loader
 * and the action-bar helpers all come from BaseActivity or above.
 */
public class UserAllottedFlatDetailsActivity extends BaseActivity {

    /**
     * Fields marked with BindView are assigned by UserAllottedFlatDetailsActivity_ViewBinding when
     * ButterKnife.bind runs. They are null before that and again after unbind.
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
     * Root of the inflated content layout. It is also the source view passed to the second bind
     * call in initializeViews.
     */
    private LinearLayout linearLayout;

    /**
     * Backing lists given to the adapters in setRecycler. The response handler clears and refills
     * these same list objects rather than assigning new ones.
     */
    private List<FlatRegistraint> flatRegistraintData = new ArrayList<>();
    private List<FlatAllotedData> flatallotedData = new ArrayList<>();

    private FlaRegistraintAdapter flaRegistraintAdapter;
    private FlatAllotedAdapter flatAllotedAdapter;

    /**
     * Holds the fetch subscription so onDestroy can cancel it. Once the composite is disposed,
     * RxJava disposes anything added to it immediately.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initializeViews() {
        // With a null parent the root's XML layout params are not applied. The MATCH_PARENT params
        // passed to addView below size it instead, so it fills the base container.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_alloted_flat_details, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Binding against the inflated layout resolves the annotated fields inside it. It must
        // come before setRecycler and the fetch, which both use those fields.
        ButterKnife.bind(this, linearLayout);
        setTittle("Allotment Flat Information");
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // Adapters are attached before the request starts, so they already exist when the response
        // handler notifies them.
        setRecycler();
        asyncFlatRegistraintDetails();

        // drawer is null-checked before use. A present drawer is locked closed, so it cannot be
        // swiped open on this screen.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Sets up both lists the same way: a vertical linear layout, nested scrolling off, and an
     * adapter built over the matching backing list. It runs before any data arrives, so both lists
     * start empty.
     */
    private void setRecycler() {
        //flatRegistraintData
        RV_RegistraintDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RV_RegistraintDetails.setNestedScrollingEnabled(false);
        flaRegistraintAdapter = new FlaRegistraintAdapter(flatRegistraintData, this);
        RV_RegistraintDetails.setAdapter(flaRegistraintAdapter);

        //flatAllotedAdapter
        RV_AllotedFlatDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RV_AllotedFlatDetails.setNestedScrollingEnabled(false);
        flatAllotedAdapter = new FlatAllotedAdapter(flatallotedData, this);
        RV_AllotedFlatDetails.setAdapter(flatAllotedAdapter);

    }


    /**
     * Fetches allotment details for the stored project and user. Without a network connection only
     * a toast appears, with no loader and no request. A missing project or user preference is sent
     * as the string "0". Work runs on a new thread from Schedulers.newThread, and results are
     * observed on the main thread because both handlers change views.
     */
    private void asyncFlatRegistraintDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(UserAllottedFlatDetailsActivity.this)) {
            showLoader("Fetching Data...");
            // Adding the returned Disposable to compositeDisposable lets onDestroy cancel a
            // request that is still running.
            compositeDisposable.add(ApiHelper.performUserFlatAllotedDetails(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetUserFlatAllotedDetailsResponse>() {
                        @Override
                        public void accept(GetUserFlatAllotedDetailsResponse getUserFlatAllotedDetailsResponse) throws Exception {
                            // The loader is hidden first on every success path, including a null
                            // response.
                            hideLoader();
                            // A null response only shows a toast, and every view keeps what it
                            // showed before.
                            if (getUserFlatAllotedDetailsResponse != null) {
                                String projectName = getUserFlatAllotedDetailsResponse.getData().getProjectName();
                                String englishInstruction = getUserFlatAllotedDetailsResponse.getData().getInstruction().getEnglish();
                                String hindiInstruction = getUserFlatAllotedDetailsResponse.getData().getInstruction().getHindi();

                                // Each text view is shown only for a non-null, non-empty value.
                                // For example, a null englishInstruction hides the English view,
                                // and a later response carrying text makes it visible again.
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
                                List<FlatAllotedData> flatAllotedDataList = getUserFlatAllotedDetailsResponse.getData().getFlatAllotedData();
                                // With at least one row, the list is shown and its contents
                                // replace the backing list before the adapter is notified. If 3
                                // rows arrive, the backing list then holds exactly those 3,
                                // whatever it held before. A null or empty list hides the view and
                                // shows a toast, but leaves the backing list as it was.
                                if (flatRegistraintList != null && flatRegistraintList.size() > 0) {
                                    RV_RegistraintDetails.setVisibility(View.VISIBLE);
                                    flatRegistraintData.clear();
                                    flatRegistraintData.addAll(flatRegistraintList);
                                    flaRegistraintAdapter.notifyDataSetChanged();
                                } else {
                                    RV_RegistraintDetails.setVisibility(View.GONE);
                                    Toast.makeText(UserAllottedFlatDetailsActivity.this, "Data is Null", Toast.LENGTH_LONG).show();
                                }

                                // Same rule for allotted flats, except that a null or empty list
                                // hides the view without any toast.
                                if(flatAllotedDataList!=null && flatAllotedDataList.size()>0){
                                    RV_AllotedFlatDetails.setVisibility(View.VISIBLE);
                                    flatallotedData.clear();
                                    flatallotedData.addAll(flatAllotedDataList);
                                    flatAllotedAdapter.notifyDataSetChanged();
                                } else {
                                    RV_AllotedFlatDetails.setVisibility(View.GONE);
                                }


                            } else {
                                Toast.makeText(UserAllottedFlatDetailsActivity.this, "Response is Null!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // RxJava's lambda observer also routes an exception thrown by the success
                        // consumer above to this consumer, not only failures from the request
                        // itself.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the loader is hidden and a message is shown. Views keep
                            // their earlier content.
                            hideLoader();
                            Toast.makeText(UserAllottedFlatDetailsActivity.this, "Unable to fetch data. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }));
        } else {
            Toast.makeText(UserAllottedFlatDetailsActivity.this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-argument bind uses the window's decor view as its lookup root, through the
        // single-argument constructor of the ViewBinding class.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a request still running, so its handlers do not run against a
        // destroyed activity. The composite cannot be reused after this.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * The annotation binds the dashboard, support and share views to this method. The binding
     * class forwards each clicked view here through its own listener.
     */
    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare})
    public void onClick(View v) {
        // Dispatches on the clicked view's ID. startNewActivity, doSupport and sharePost are
        // inherited, not declared in this class.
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
                Intent intent = new Intent(UserAllottedFlatDetailsActivity.this, RegistrationActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
