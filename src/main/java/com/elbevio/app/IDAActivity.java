/*
 * Shows a screen of three content sections from one network request, each with a two-colour title,
 * an HTML description, an HTML note and an image, plus either login/register or profile controls
 * depending on whether a user id is stored. initializeViews inflates the layout into the base
 * activity's container, binds the views, picks the login or profile block, shows the shimmer
 * placeholder and starts the request. On a good response setData hides the placeholder, fills all
 * three sections and keeps the first section's share and video URLs in fields that onClick reads
 * later. The request's subscription lives in a CompositeDisposable that onDestroy disposes.
 */
package com.elbevio.app;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.ida.Data;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang.StringUtils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class IDAActivity extends BaseActivity {
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;

    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;

    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;
    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.txtTitleFirst)
    TextView txtTitleFirst;
    @BindView(R.id.txtTitleSecond)
    TextView txtTitleSecond;
    @BindView(R.id.txtTitleThird)
    TextView txtTitleThird;

    @BindView(R.id.txtDescFirst)
    TextView txtDescFirst;
    @BindView(R.id.txtDescSecond)
    TextView txtDescSecond;
    @BindView(R.id.txtDescThird)
    TextView txtDescThird;

    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.txtNoteSecond)
    TextView txtNoteSecond;
    @BindView(R.id.txtNoteThird)
    TextView txtNoteThird;

    @BindView(R.id.imgVideoImage)
    ImageView imgVideoImage;
    @BindView(R.id.imgSecond)
    ImageView imgSecond;
    @BindView(R.id.imgThird)
    ImageView imgThird;
    @BindView(R.id.imgVideoImage1)
    ImageView imgVideoImage1;

    @BindView(R.id.pulsator)
    PulsatorLayout pulsator;

    /**
     * Read once in initializeViews; an empty value makes initializeData show the login/register
     * block.
     */
    private String userId;
    /**
     * Both URLs come only from the first section of the response and are assigned in setData;
     * onClick hands shareUrl to a browser intent and videoUrl to the video player.
     */
    private String shareUrl = "";
    private String videoUrl = "";
    /**
     * Holds the request subscription so onDestroy can cut it off; a disposed CompositeDisposable
     * also disposes anything added afterwards, so it cannot be reused once the activity is
     * destroyed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Override
    protected void initializeViews() {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.activity_ida, null);
        // -1 is MATCH_PARENT, so the inflated screen fills the base container in both directions.
        llBaseMain.addView(layout, new LinearLayout.LayoutParams(-1, -1));
        // Binding against the inflated layout rather than the window means every bound id,
        // including the shimmer container and support counter, has to exist inside activity_ida.
        ButterKnife.bind(this, layout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(1);
        }
        // userId must be read before initializeData, which branches on it.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        initializeData();
        setTittle("IDA");
        // The placeholder is shown before the request starts; setData reverses this when data
        // arrives.
        loaderStart();
        AsyncForceDocument();
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);
    }

    /**
     * Runs the request on a new thread and delivers the result on the main thread, because setData
     * touches views. It sends the stored user id with "0" as the fallback, unlike the "" fallback
     * used for the userId field. A status code other than 1, a null data object and a thrown error
     * all end in the same toast, and only the success path reaches setData and loaderStop, so on
     * the other paths the shimmer placeholder stays on screen.
     */
    private void AsyncForceDocument() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            compositeDisposable.add(ApiHelper.getIDA(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getStatus().getCode() == 1 && response.getData() != null) {
                            setData(response.getData());
                        } else {
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    }, throwable -> {
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                    }));
        } else {
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills the three sections the same way: title is coloured black87 and title2 is appended in
     * blue_ida, each span covering its whole segment, so title "Daily " and title2 "Plan" show as
     * one line "Daily Plan" with the first word black and the second blue. Description and note
     * are parsed as HTML in compact mode. The code expects the response to carry all three
     * sections with every title, title2, description and note present.
     */
    private void setData(Data response) {
        // The placeholder goes first so the content container is visible while it is filled.
        loaderStop();

        // Only the first section's URLs are kept; the second and third sections supply no share or
        // video URL.
        shareUrl = response.getFirst().getShareUrl();
        videoUrl = response.getFirst().getVideoUrl();

        String imgVideoImageUrl = response.getFirst().getImageUrl();
        Spannable titleSpan = new SpannableString(response.getFirst().getTitle());
        titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.black87)), 0, titleSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleFirst.setText(titleSpan);

        Spannable titleSpan1 = new SpannableString(response.getFirst().getTitle2());
        titleSpan1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.blue_ida)), 0, titleSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleFirst.append(titleSpan1);
        txtDescFirst.setText(Html.fromHtml(response.getFirst().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        // The first section's image URL is loaded into two different image views.
        ConstantFun.setGlideImgNoCache(this, imgVideoImageUrl, imgVideoImage);//setPhoto
        ConstantFun.setGlideImgNoCache(this, imgVideoImageUrl, imgVideoImage1);//setPhoto
        // The pulse animation starts only after content has arrived.
        pulsator.start();

        txtNote.setText(Html.fromHtml(response.getFirst().getNote(), Html.FROM_HTML_MODE_COMPACT));


        String imgSecondUrl = response.getSecond().getImageUrl();
        Spannable titleSpan_2 = new SpannableString(response.getSecond().getTitle());
        titleSpan_2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.black87)), 0, titleSpan_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleSecond.setText(titleSpan_2);

        Spannable titleSpan1_2 = new SpannableString(response.getSecond().getTitle2());
        titleSpan1_2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.blue_ida)), 0, titleSpan1_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleSecond.append(titleSpan1_2);
        txtDescSecond.setText(Html.fromHtml(response.getSecond().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        ConstantFun.setGlideImgNoCache(this, imgSecondUrl, imgSecond);//setPhoto
        txtNoteSecond.setText(Html.fromHtml(response.getSecond().getNote(), Html.FROM_HTML_MODE_COMPACT));


        String imgThirdUrl = response.getThird().getImageUrl();
        Spannable titleSpan_3 = new SpannableString(response.getThird().getTitle());
        titleSpan_3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.black87)), 0, titleSpan_3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleThird.setText(titleSpan_3);

        Spannable titleSpan1_3 = new SpannableString(response.getThird().getTitle2());
        titleSpan1_3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.blue_ida)), 0, titleSpan1_3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTitleThird.append(titleSpan1_3);
        txtDescThird.setText(Html.fromHtml(response.getThird().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        ConstantFun.setGlideImgNoCache(this, imgThirdUrl, imgThird);//setPhoto
        txtNoteThird.setText(Html.fromHtml(response.getThird().getNote(), Html.FROM_HTML_MODE_COMPACT));


    }



    /**
     * Counterpart of loaderStart: shows llMain, hides the shimmer container and stops its
     * animation.
     */
    private void loaderStop() {
        llMain.setVisibility(View.VISIBLE);
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy drops a response still in flight, so setData cannot run
        // against a finishing activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Hides the content and runs the shimmer until loaderStop swaps them back.
     */
    private void loaderStart() {
        llMain.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }

    /**
     * Exactly one of the two blocks is visible: login/register when no user id is stored, profile
     * otherwise.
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
     * One handler for all nine click targets, told apart by view id; the listeners set up in
     * IDAActivity_ViewBinding call it with the clicked view.
     */
    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare, R.id.tvRegister, R.id.tvLogin, R.id.regFirst, R.id.regSecond, R.id.regThird, R.id.ivPlayVideo})
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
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
                i = new Intent(IDAActivity.this, RegistrationActivity.class);
                // Login and register screens both receive the extra from="home_screen".
                i.putExtra("from", "home_screen");
                startActivity(i);
                break;
            case R.id.tvLogin:
                i = new Intent(IDAActivity.this, LoginActivity.class);
                i.putExtra("from", "home_screen");
                startActivity(i);
                break;

            case R.id.ivPlayVideo:
                Intent intent = new Intent(IDAActivity.this, VideoPlayerActivity.class);
                // videoUrl is the first section's video URL stored by setData.
                intent.putExtra("url", videoUrl);
                startActivity(intent);
                break;
            case R.id.regFirst:
            case R.id.regSecond:
            case R.id.regThird:
                // All three register buttons open the same first-section share URL through an
                // ACTION_VIEW intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl)));
                break;
        }

    }

    /**
     * Shimmer placeholder toggled by loaderStart and loaderStop; declared last but bound like the
     * other fields.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

}
