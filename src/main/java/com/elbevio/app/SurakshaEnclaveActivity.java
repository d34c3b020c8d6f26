/*
 * Shows a project information screen, filling it from one web-service call. initializeViews
 * inflates the layout into the base container, binds its views, requests WS_GET_SURAKSHA_SET when
 * a network is available, and shows either the login or the profile panel depending on the stored
 * user id. onResponseReceived parses the reply into a SurakshaEnclaveDO and keeps it in a field.
 * setData then fills the location list, the text sections, the dynamic sub-content and numbered
 * points, and the Glide-loaded images. onClick reads the same field again, so the NCC block can
 * open its PDF only after a successful response.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.LocationsAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.CompanyDetailsDO;
import com.elbevio.app.objects.ContentDO;
import com.elbevio.app.objects.LocationDO;
import com.elbevio.app.objects.SetDataDO;
import com.elbevio.app.objects.SubContentDO;
import com.elbevio.app.objects.SurakshaEnclaveDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import uk.co.senab.photoview.PhotoView;

public class SurakshaEnclaveActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.tvSetTittle)
    TextView tvSetTittle;
    @BindView(R.id.tvSetDescription)
    TextView tvSetDescription;
    @BindView(R.id.tvCompanyTittle)
    TextView tvCompanyTittle;
    @BindView(R.id.lvLocations)
    NonScrollListView lvLocations;
    @BindView(R.id.tv_pa_tittle)
    TextView tvPaTittle;
    @BindView(R.id.tvPaDescription)
    TextView tvPaDescription;
    @BindView(R.id.llPA_Block)
    LinearLayout llPABlock;
    @BindView(R.id.tvSilentTittle)
    TextView tvSilentTittle;
    @BindView(R.id.tvSFDescription)
    TextView tvSFDescription;
    @BindView(R.id.llSF_Block)
    LinearLayout llSFBlock;
    @BindView(R.id.tvFiveStepsTittle)
    TextView tvFiveStepsTittle;
    @BindView(R.id.ivStepEnglish)
    PhotoView ivStepEnglish;
    @BindView(R.id.ivStepHindi)
    PhotoView ivStepHindi;
    @BindView(R.id.tvBookingTittle)
    TextView tvBookingTittle;
    @BindView(R.id.ivStepOfBooking)
    PhotoView ivStepOfBooking;
    @BindView(R.id.ivNccImage)
    ImageView ivNccImage;
    @BindView(R.id.tvNccTittle)
    TextView tvNccTittle;
    @BindView(R.id.rlNcc)
    RelativeLayout rlNcc;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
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

    /**
     * Root of the inflated screen layout. It is added to llBaseMain and used as the source for
     * view binding.
     */
    private LinearLayout linearLayout;
    /**
     * Last successfully parsed response. It stays null until the web service answers, and both
     * setData and the NCC click branch check for null before using it.
     */
    private SurakshaEnclaveDO surakshaEnclaveDO;

    /**
     * Stored user id. It is an empty string when no preference is saved, which initializeData
     * treats as logged out.
     */
    private String userId;


    @Override
    protected void initializeViews() {
        // The layout has to be inflated and added to llBaseMain before ButterKnife.bind, because
        // binding looks up every annotated id inside linearLayout and fails if any is missing.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_suraksha_enclave, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // The drawer is optional here. When present, it is locked closed so it cannot be swiped
        // open on this screen.
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        setTittle("Suraksha Enclave");

        getProjectDetails();

        // If the key is absent, the default "" is returned, so a fresh install shows the login
        // panel.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");

        initializeData();


        //----- Constant function calls--------//

        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);


    }

    /**
     * Exactly one of the two panels is visible at a time. StringUtils.isEmpty is true for both
     * null and "", so either value means logged out.
     */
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
     * Without a connection, only an error toast is shown and no loader is started or request sent.
     * The content views then keep whatever the layout defines.
     */
    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_SURAKSHA_SET, null);

        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {

        // The loader is hidden first, for success and error alike, so a failed call never leaves
        // it spinning.
        hideLoader();

        if (rdo.isError() == false) {


            switch (rdo.getServiceMethods()) {
                case WS_GET_SURAKSHA_SET:


                    // parseData returns a String when the server reports a message instead of
                    // data. That string is shown as a toast, and a null result is ignored. Any
                    // other result is cast to SurakshaEnclaveDO and rendered.
                    Object result = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (result != null && result instanceof String) {
                        showToast((String) result);
                    } else if (result != null) {

                        surakshaEnclaveDO = (SurakshaEnclaveDO) result;

                        setData();
                    }


                    break;


            }
        } else {

            // Errors for this service are deliberately swallowed, so the screen simply stays
            // unfilled.
            switch (rdo.getServiceMethods()) {
                case WS_GET_SURAKSHA_SET:
                    break;
            }
        }
    }

    /**
     * Each section is guarded on its own, so a missing part of the response leaves only that part
     * of the screen at its layout defaults while the rest still renders.
     */
    private void setData() {
        if (surakshaEnclaveDO != null) {
            if (surakshaEnclaveDO.getLocation_data() != null) {
                // Empty first entry for the list's header row
                LocationDO ldo = new LocationDO();
                // This inserts into the response's own list, so the adapter receives n+1 rows: for
                // example, 3 locations from the server become 4 rows, with the blank LocationDO at
                // position 0.
                surakshaEnclaveDO.getLocation_data().add(0, ldo);
                LocationsAdapter adapter = new LocationsAdapter(this, surakshaEnclaveDO.getLocation_data());
                lvLocations.setAdapter(adapter);
            }


            SetDataDO set_data = surakshaEnclaveDO.getSet_data();
            ContentDO set, project_advantage, salient_features;
            CompanyDetailsDO five_steps, booking_steps, ncc_letter;

            if (set_data != null) {
                set = set_data.getSet();
                project_advantage = set_data.getProject_advantage();
                salient_features = set_data.getSalient_features();
                five_steps = set_data.getFive_steps();
                booking_steps = set_data.getBooking_steps();
                ncc_letter = set_data.getNcc_letter();

                if (set != null) {
                    tvSetTittle.setText(set.getTitle());
                    // Content arrives as markup, so Html.fromHtml turns it into styled text rather
                    // than showing raw tags.
                    tvSetDescription.setText(Html.fromHtml(set.getContent()));

                }
                if (project_advantage != null) {
                    tvPaTittle.setText(project_advantage.getTitle());
                    tvPaDescription.setText(Html.fromHtml(project_advantage.getContent()));


                    if (project_advantage.getSub_advantage() != null) {
                        addSubContents(project_advantage.getSub_advantage());
                    }

                }

                if (salient_features != null) {
                    tvSilentTittle.setText(salient_features.getTitle());
                    tvSFDescription.setText(Html.fromHtml(salient_features.getContent()));


                    if (salient_features.getPoints() != null) {
                        addSailentFeatures(salient_features.getPoints());
                    }

                }


                if (five_steps != null) {
                    tvFiveStepsTittle.setText(five_steps.getTitle());
                    // Both language images use splash_logo as the placeholder and as the error
                    // fallback, so a failed or empty URL still shows an image.
                    // DiskCacheStrategy.ALL caches both the original and the resized image.
                    Glide.with(this).load(five_steps.getImg_eng()).placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivStepEnglish);
                    Glide.with(this).load(five_steps.getImg_hindi()).placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivStepHindi);

                }

                if (booking_steps != null) {
                    tvBookingTittle.setText(booking_steps.getTitle());
                    Glide.with(this).load(booking_steps.getImg()).placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivStepOfBooking);
                }

                if (ncc_letter != null) {
                    tvNccTittle.setText(ncc_letter.getTitle());
                    Glide.with(this).load(ncc_letter.getImg()).placeholder(R.drawable.splash_logo).error(R.drawable.splash_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivNccImage);
                }
            }
        }
    }


    /**
     * Appends one inflated cell per entry after whatever llPABlock already contains, keeping the
     * list order. An empty list adds nothing.
     */
    private void addSubContents(List<SubContentDO> subContentDOS) {
        for (SubContentDO scdo : subContentDOS) {
            LinearLayout llSubCellLayout = (LinearLayout) inflater.inflate(R.layout.layout_proj_adv_sub_content_cell, null);
            TextView tvSubCellTittle = (TextView) llSubCellLayout.findViewById(R.id.tvTittle);
            TextView tvSubCellDescription = (TextView) llSubCellLayout.findViewById(R.id.tvDescription);

            tvSubCellTittle.setText(scdo.getSub_title());
            tvSubCellDescription.setText(scdo.getSub_content());

            // Full width and wrap-content height let the cells stack vertically inside the block.
            llPABlock.addView(llSubCellLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }


    /**
     * Numbers the points from 1 in list order, because i is incremented before it is used.
     */
    private void addSailentFeatures(List<String> sfs) {
        int i = 0;
        for (String feature : sfs) {
            i++;
            TextView tvSalientFeaturePoint = new TextView(this);
            // Single-digit numbers get an extra space so the points line up
            tvSalientFeaturePoint.setText(i < 10 ? i + ".  " + feature : i + ". " + feature);

            llSFBlock.addView(tvSalientFeaturePoint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) binds against the window's decor view through the
        // one-argument constructor of the generated binding class.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all seven clickable views. The generated binding attaches it to each id
     * listed here.
     */
    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.ivNccImage, R.id.rlNcc, R.id.llDashboard, R.id.llSupport, R.id.llShare})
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
                Intent login = new Intent(this, LoginActivity.class);
                // Both the login and register screens receive the extra "from" = "home_screen".
                login.putExtra("from", "home_screen");
                startActivity(login);
                break;
            case R.id.tvRegister:
                Intent register = new Intent(this, RegistrationActivity.class);
                register.putExtra("from", "home_screen");
                startActivity(register);
                break;

            case R.id.rlNcc:
            case R.id.ivNccImage:
                // Both NCC views share this branch. The PDF opens only when the response, its
                // set_data and its ncc_letter are all present; otherwise, for example before the
                // response arrives, a toast is shown.
                if (surakshaEnclaveDO != null && surakshaEnclaveDO.getSet_data() != null
                        && surakshaEnclaveDO.getSet_data().getNcc_letter() != null)
                    showPDF(surakshaEnclaveDO.getSet_data().getNcc_letter().getLink());
                else showToast("No Data Available");
                break;
        }

    }


}
