/*
 * Shows a project's progress galleries as a one-column list, with an optional spinner for picking
 * the project. When `from` is "dashboard_screen", the spinner and project header are hidden and
 * galleries load straight away for the intent's project_id. Otherwise the project list is
 * requested first, and its callback fills the spinner and then loads galleries. `projectId`,
 * `flagProjectID` and the gallery list are shared by both paths, and swipe-to-refresh repeats
 * whichever path the screen started with.
 */
package com.elbevio.app;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.elbevio_project_progress.ElbevioProjectProgressAdapter;
import com.elbevio.app.adapters.spinner.ProjectAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.GalleryDO;
import com.elbevio.app.objects.TestimonyDO;
import com.elbevio.app.objects.get_galleries_list.Data;
import com.elbevio.app.objects.get_galleries_list.GalleryDatum;
import com.elbevio.app.utils.Font;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GalleriesListActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.llSpinner)
    LinearLayout llSpinner;
    @BindView(R.id.llSetFocus)
    LinearLayout llSetFocus;
    @BindView(R.id.spnrProject)
    Spinner spinnerProject;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.tvLocationName)
    TextView tvLocationName;
    @BindView(R.id.txtProStatus)
    TextView txtProStatus;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.txtRERA)
    TextView txtRERA;
    @BindView(R.id.txtRERAWebUrl)
    TextView txtRERAWebUrl;
    @BindView(R.id.txtRERATitle)
    TextView txtRERATitle;
    @BindView(R.id.txtOurProProgress)
    TextView txtOurProProgress;

    /**
     * Holds the project id whose galleries were last requested. A spinner selection starts a new
     * gallery load only when its id differs from this one, so re-reporting the current project
     * does not fetch again.
     */
    private String flagProjectID = "";
    private ListenerSwipeRefreshLayout linearLayout;
    private String projectName = "", proStatus = "";
    private String projectId;
    /**
     * The adapter created in `setAdapter` holds this same list object, and `setData` clears and
     * refills it in place.
     */
    private List<GalleryDatum> elbevioTestimonialVideos = new ArrayList<>();
    private ElbevioProjectProgressAdapter testimonyAdapter;
    private String userId,from="";
    /**
     * Comes from the last gallery response and is passed to the adapter on every refresh; it stays
     * 0 until a response arrives.
     */
    private int is_visible_days=0;
    /**
     * Holds the gallery subscriptions so that `onDestroy` can dispose them and no result callback
     * touches views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void initializeViews() {
        // The layout is inflated without a parent and then added to the base container at
        // MATCH_PARENT in both directions. Binding has to come after this inflate, because the
        // views are looked up inside this layout.
        linearLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_galleries_list, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        Font font=new Font(getApplicationContext());
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        setTittle("Project Status");
        projectId = getIntent().getStringExtra("project_id");
        projectName = getIntent().getStringExtra("project_name");
        proStatus = getIntent().getStringExtra("project_status_details");
        from = getIntent().getStringExtra("from");
        tvLocationName.setTypeface(font.getTyface("bold"));
        txtRERATitle.setTypeface(font.getTyface("bold"));
        txtRERA.setTypeface(font.getTyface("bold"));

        tvLocationName.setText(projectName);
        txtProStatus.setText(proStatus);
        // Seeding the flag with the intent's project means that when the spinner later selects
        // that same project, no second gallery load starts.
        flagProjectID=projectId;
        setAdapter();
        recycler.setHasFixedSize(true);
        // The list sits inside a `NestedScrollView`, so its own nested scrolling is turned off and
        // the outer view scrolls everything together.
        recycler.setNestedScrollingEnabled(false);

        // Dashboard launches skip the spinner entirely: the project list is never fetched and the
        // header views stay hidden.
        if (from!=null && !from.isEmpty() && from.equalsIgnoreCase("dashboard_screen")){
            llSpinner.setVisibility(View.GONE);
            tvLocationName.setVisibility(View.GONE);
            txtProStatus.setVisibility(View.GONE);
            txtOurProProgress.setVisibility(View.GONE);
            asyncAPI();
        }
        else{
            // In this branch the gallery load happens only after the project list arrives, from
            // `onResponseReceived`.
            getSpinnerDataFromAPI();
            llSpinner.setVisibility(View.VISIBLE);
            tvLocationName.setVisibility(View.VISIBLE);
            txtProStatus.setVisibility(View.VISIBLE);
            txtOurProProgress.setVisibility(View.VISIBLE);
        }
        linearLayout.setOnRefreshListener(() -> {
            if (from!=null && !from.isEmpty() && from.equalsIgnoreCase("dashboard_screen")){
                asyncAPI();
            }
            else{
                getSpinnerDataFromAPI();
            }
        });
    }

    /**
     * Requests the project list for the stored user id. The answer arrives in `onResponseReceived`
     * as `WS_GET_TESTIMONIAL`, which dismisses the loader shown here.
     */
    private void getSpinnerDataFromAPI() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading...");
            NetworkRequest request = new NetworkRequest(this, this);
            HashMap<String, String> hParams = new HashMap<>();
            hParams.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            request.callWebServices(ServiceMethods.WS_GET_TESTIMONIAL, hParams);
        } else {
            linearLayout.setRefreshing(false);
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes `sData` in place, and the selection listener keeps it, so positions reported by the
     * spinner index directly into it.
     */
    private void setSpinner(List<GalleryDO> sData) {
        // Put the "Projects" placeholder entry at the top of the list
        Collections.reverse(sData);
        // Reversing, appending and reversing again puts the new item first and keeps the others in
        // order: [P1, P2] becomes [P2, P1], then [P2, P1, Projects], then [Projects, P1, P2].
        GalleryDO obj = new GalleryDO();
        obj.setProject_name("Projects");
        obj.setProject_id("0");
        sData.add(obj);
        Collections.reverse(sData);
        ProjectAdapter spinnerArrayAdapter = new ProjectAdapter(this, sData);
        spinnerProject.setAdapter(spinnerArrayAdapter);
        if (projectName!=null && !projectName.isEmpty()) {
            // Matching ignores case and the loop does not stop early, so the last entry with the
            // intent's name wins; with no match, the placeholder at 0 stays selected.
            int selectedItemPos = 0;
            for (int i = 0; i < sData.size(); i++) {
                if (sData.get(i).getProject_name().equalsIgnoreCase(projectName)) {
                    selectedItemPos = i;
                }
            }
            spinnerProject.setSelection(selectedItemPos);
        }
        spinnerProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection rewrites `projectName`, `proStatus` and `projectId`, so later
                // refreshes and gallery loads use the chosen project.
                projectName = sData.get(position).getProject_name();
                proStatus = sData.get(position).getProject_status_details();
                tvLocationName.setText(projectName);
                projectId = String.valueOf(sData.get(position).getProject_id());
                // Status text counts as absent when it is empty or holds the literal word "null";
                // otherwise it is rendered as HTML.
                if (!proStatus.isEmpty() && !proStatus.equalsIgnoreCase("null")){
                    txtProStatus.setVisibility(View.VISIBLE);
                    txtProStatus.setText(Html.fromHtml(proStatus,Html.FROM_HTML_MODE_COMPACT));
                }
                else{
                    txtProStatus.setVisibility(View.GONE);
                }
                // Each of the three regulatory fields is shown only when it is non-empty. When the
                // project has no other-detail object, these views keep whatever the previous
                // selection left in them.
                if (sData.get(position).getProject_other_detail() != null) {
                    String reraNumber = sData.get(position).getProject_other_detail().getRera_number();
                    String reraUrl = sData.get(position).getProject_other_detail().getRera_web_url();
                    String reraTitle = sData.get(position).getProject_other_detail().getTitle();

                    if (!reraNumber.isEmpty()) {
                        txtRERA.setVisibility(View.VISIBLE);
                        txtRERA.setText(Html.fromHtml(reraNumber,Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txtRERA.setVisibility(View.GONE);
                    }
                    if (!reraUrl.isEmpty()) {
                        txtRERAWebUrl.setVisibility(View.VISIBLE);
                        txtRERAWebUrl.setText(Html.fromHtml(reraUrl,Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txtRERAWebUrl.setVisibility(View.GONE);
                    }
                    if (!reraTitle.isEmpty()) {
                        txtRERATitle.setVisibility(View.VISIBLE);
                        txtRERATitle.setText(Html.fromHtml(reraTitle,Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txtRERATitle.setVisibility(View.GONE);
                    }

                }
                // Only a change of project starts a gallery load, with its own loader. Selecting
                // the project already stored in the flag does nothing here.
                if (!flagProjectID.equalsIgnoreCase(projectId)) {
                    flagProjectID = projectId;
                    showLoader("Loading...");
                    asyncAPI();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fetches galleries for the current `projectId`, passing as a boolean whether a user id is
     * stored. The work runs on a new thread and the result is observed on the main thread, so the
     * callbacks can update views.
     */
    private void asyncAPI() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            disposables.add(ApiHelper.getGalleriesList(AppConstants.getInstatnce().getTOKEN(), "json", projectId, !StringUtils.isEmpty(userId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                                // Both callbacks first hide the loader and stop the refresh
                                // indicator, whichever path started the load.
                                hideLoader();
                                if (linearLayout.isRefreshing()) {
                                    linearLayout.setRefreshing(false);
                                }
                                if (bean!=null)
                                setData(bean.getData());
                                else {
                                    nestScrollView.setVisibility(View.GONE);
                                    txtNoData.setVisibility(View.VISIBLE);
                                    Toast.makeText(this, "Response is null !", Toast.LENGTH_LONG).show();
                                }
                            },
                            e -> {
                        // On any error, the list is replaced by the no-data text and no message is
                        // shown.
                        hideLoader();
                        if (linearLayout.isRefreshing()) {
                            linearLayout.setRefreshing(false);
                        }
                        nestScrollView.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);

                            }
                    ));
        } else {
            linearLayout.setRefreshing(false);
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the visibility value. Then it either rebuilds the shared list or, when the response
     * has no galleries, swaps the list for the no-data text.
     */
    private void setData(Data data) {
        is_visible_days=data.getIs_visible_days();
        if (data.getGalleryData().size()>0) {
            nestScrollView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            // The shared list starts as a copy of the response's galleries. The loop below reads
            // from the response list and edits only the copy, so removals never shift the indexes
            // it walks.
            elbevioTestimonialVideos.clear();
            elbevioTestimonialVideos.addAll(data.getGalleryData());
            // Drop testimonial galleries and move dated entries to the front
            for (int i = 0; i < data.getGalleryData().size(); i++) {
                String title = data.getGalleryData().get(i).getGalleryTitle();
                String date = data.getGalleryData().get(i).getDevelopmentDate();
                // The title check is case-sensitive and matches anywhere in the title. The
                // `continue` keeps a dated testimonial from being put back by the move below.
                if (title.contains("Testimonial")) {
                    elbevioTestimonialVideos.remove(data.getGalleryData().get(i));
                    continue;
                }
                // Each dated entry is moved to index 0 as it is met, so dated entries end up in
                // reverse response order. For example, [A undated, B dated, C dated] becomes [B,
                // A, C] at i = 1 and then [C, B, A] at i = 2.
                if (date != null && !date.isEmpty() && !date.equalsIgnoreCase("null")) {
                    // The item is wrapped in a one-element list so that `addAll` can insert it at
                    // the front. `remove` first drops the first equal element, so the item is not
                    // listed twice.
                    List<GalleryDatum> foundPerson = Collections.singletonList(data.getGalleryData().get(i));
                    elbevioTestimonialVideos.remove(foundPerson.get(0));
                    elbevioTestimonialVideos.addAll(0, foundPerson);
                }
            }
            testimonyAdapter.refreshList(elbevioTestimonialVideos,is_visible_days);
        }
        else{
            nestScrollView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);

        }
    }

    private void setAdapter() {

        testimonyAdapter = new ElbevioProjectProgressAdapter(this, elbevioTestimonialVideos,is_visible_days);
        GridLayoutManager layoutManager = new GridLayoutManager(this,1, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(testimonyAdapter);
    }

    @Override
    protected void onDestroy() {
        // Disposing before `super` cancels pending gallery requests, so their callbacks cannot run
        // against a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        hideLoader();
        if (linearLayout.isRefreshing()) {
            linearLayout.setRefreshing(false);
        }
        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_GET_TESTIMONIAL:
                    Object objData = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                        if (objData instanceof TestimonyDO) {
                            TestimonyDO tdo = (TestimonyDO) objData;
                            if (tdo.getProject_progress() != null ) {
                                setSpinner(tdo.getProject_progress());
                            }
                        }
                    asyncAPI();
                    break;

            }
        } else {
            switch (rdo.getServiceMethods()) {
                case WS_GET_TESTIMONIAL:
                    showToast(rdo.getResponse());
                    break;
            }
        }

    }


}
