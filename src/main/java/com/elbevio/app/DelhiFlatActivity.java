/*
 * Loads apartment content from the API and fills the banner, apartment, two location blocks, about
 * section and FAQ list in Hindi or English. It also runs a two-step inquiry flow in dialogs.
 * initializeViews shows a shimmer placeholder and calls AsyncApi. On success AsyncApi stores the
 * payload in responseData and renders it in Hindi through setData. The language radio group
 * re-renders that same stored payload. A register button opens openSurakshaFlatDialog, whose
 * submit posts through asyncSurakshaApartmentInquiry with an empty action and then opens
 * openSurakshaFlatDialog2. That dialog's WhatsApp card posts again with action "done" and opens
 * WhatsApp. Both requests are held in one CompositeDisposable, which is released in onDestroy.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.SurakshaFaqAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.QuestionsDO;
import com.elbevio.app.objects.suraksha_apartment.Data;
import com.elbevio.app.objects.suraksha_apartment.English__3;
import com.elbevio.app.objects.suraksha_apartment.Faq;
import com.elbevio.app.objects.suraksha_apartment.Hindi__3;
import com.elbevio.app.objects.suraksha_apartment.InquiryForm;
import com.elbevio.app.objects.suraksha_apartment.List;
import com.elbevio.app.objects.suraksha_apartment.List__1;
import com.elbevio.app.objects.suraksha_apartment.Location;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class DelhiFlatActivity extends BaseActivity {

    /**
     * Shown or hidden as a pair with the shimmer container by loaderStart and loaderStop, so
     * exactly one of them is visible at a time.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Login and profile layouts are toggled against each other by initializeData, based on whether
     * userId is empty.
     */
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;

    /**
     * setData gives all three register buttons the same server-supplied label, so every one shows
     * the chosen language's text.
     */
    @BindView(R.id.btnDelhiFlat1)
    Button btnDelhiFlat1;
    @BindView(R.id.btnDelhiFlat2)
    Button btnDelhiFlat2;
    @BindView(R.id.btnDelhiFlat3)
    Button btnDelhiFlat3;

    @BindView(R.id.txtTitleFirst)
    TextView txtTitleFirst;
    @BindView(R.id.txtDescFirst)
    TextView txtDescFirst;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @BindView(R.id.imgVideoImage)
    ImageView imgVideoImage;
    @BindView(R.id.pulsator)
    PulsatorLayout pulsator;

    @BindView(R.id.txtTitleSecond)
    TextView txtTitleSecond;
    @BindView(R.id.txtDescSecond)
    TextView txtDescSecond;
    @BindView(R.id.imgSecond)
    ImageView imgSecond;

    @BindView(R.id.txtTitleThird)
    TextView txtTitleThird;
    @BindView(R.id.txtDescThird)
    TextView txtDescThird;
    @BindView(R.id.txtTitleThird1)
    TextView txtTitleThird1;
    @BindView(R.id.txtDescThird1)
    TextView txtDescThird1;

    @BindView(R.id.txtTitleFour)
    TextView txtTitleFour;
    @BindView(R.id.txtDescFour)
    TextView txtDescFour;
    @BindView(R.id.imgFour)
    ImageView imgFour;

    @BindView(R.id.txtTitleFive)
    TextView txtTitleFive;

    @BindView(R.id.rvSurakshaFaq)
    RecyclerView rvSurakshaFaq;

    /**
     * Language switch for the page content; its listener re-renders responseData rather than
     * fetching again.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Read once in initializeViews with an empty default. An empty value counts as logged out,
     * both for the header layouts and for the register buttons.
     */
    private String userId;
    private String shareUrl = "";
    /**
     * Filled by setData from the content block; videoUrl is what the play button hands to
     * VideoPlayerActivity.
     */
    private String videoUrl = "", videoImage = "";
    /**
     * Holds whichever inquiry dialog is showing now; each open method overwrites it, and a
     * successful inquiry cancels it.
     */
    private Dialog dialog;
    /**
     * Text of the checked location button in the inquiry dialog. Each time the dialog opens it is
     * reset to empty, and submit refuses while it is empty.
     */
    private String flatSelectedLocation = "";
    /**
     * Holds the visible text of the checked flat-type button, not a separate identifier, and that
     * text is what the inquiry request sends.
     */
    private String flatSelectedTypeId = "";
    private SurakshaFaqAdapter faqsAdapter;
    private ProgressDialog progressDialog = null;
    /**
     * Last successful payload; language switches and register clicks both read it, so they depend
     * on AsyncApi having succeeded first.
     */
    private Data responseData;
    /**
     * Collects both network subscriptions so onDestroy can dispose them and no callback touches
     * views after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initializeViews() {
        // The screen layout is inflated into the base activity's container rather than set as the
        // content view.
        LinearLayout activityView = (LinearLayout) inflater.inflate(R.layout.activity_delhi_flat, null);
        llBaseMain.addView(activityView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding has to come before initializeData and the listeners below, because they use the
        // bound views. Click bindings resolve only inside activityView.
        ButterKnife.bind(this, activityView);

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);

        // The drawer is locked closed on this screen, so only the up arrow navigates away.
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");

        initializeData();
        setTittle("Suraksha Apartments");

        // Only setData hides the placeholder again, so after a failed or offline load the shimmer
        // stays on screen alongside the toast.
        loaderStart();
        AsyncApi();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvSurakshaFaq.setLayoutManager(mLayoutManager);
        rvSurakshaFaq.setHasFixedSize(true);
        rvSurakshaFaq.setNestedScrollingEnabled(false);
        // The adapter starts with a null list; setData later replaces its contents through
        // refreshList.
        faqsAdapter = new SurakshaFaqAdapter(this, null);
        rvSurakshaFaq.setAdapter(faqsAdapter);

        // The support badge count is taken from a static total kept on TestimonyVideosActivity.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);

        // Any label other than "English" (compared ignoring case) renders Hindi, which matches the
        // Hindi default that AsyncApi first renders.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
            String selectedText = radioButton.getText().toString();
            if (selectedText.equalsIgnoreCase("English"))
                setData(responseData, false);
            else
                setData(responseData, true);
        });
    }

    /**
     * Skips the request with a toast when there is no connection. Otherwise the request runs on a
     * new thread and its result is handled on the main thread, where views may be touched.
     */
    private void AsyncApi() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // The user id here defaults to "0", unlike the empty default used for userId, so
            // logged-out users still fetch the page.
            compositeDisposable.add(ApiHelper.getSurakshaApartment(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((resp) -> {
                                // Only status code "1" together with non-null data counts as
                                // success; every other outcome, including a thrown error, shows
                                // the same generic toast.
                                if (resp.getStatus().getCode().equalsIgnoreCase("1")) {
                                    if (resp.getData() != null) {
                                        // Stored before rendering so that later language switches
                                        // and register clicks can reuse it without another
                                        // request.
                                        this.responseData = resp.getData();
                                        setData(this.responseData, true);
                                    } else
                                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                                }
                            }
                            , throwable -> {
                                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                            }));
        } else {
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Renders every section from one payload. The banner, image and video fields are
     * language-neutral; titles, notes and FAQs come from the Hindi or English branch picked by the
     * flag.
     */
    private void setData(Data responseData, boolean hindi) {
        // Called first so the content becomes visible even when rendering is triggered by a
        // language switch.
        loaderStop();
        // Banner
        videoUrl = responseData.getContent().getVideoUrl();
        videoImage = responseData.getContent().getVideoImage();
        String bannerImg = responseData.getContent().getPhoto();
        String bannerMsg = responseData.getContent().getNote();
        String bannerTitle = responseData.getContent().getTitle();

        String hindiButton = responseData.getButton().getHindi();
        String englishButton = responseData.getButton().getEnglish();

        btnDelhiFlat1.setText(hindi ? hindiButton : englishButton);
        btnDelhiFlat2.setText(hindi ? hindiButton : englishButton);
        btnDelhiFlat3.setText(hindi ? hindiButton : englishButton);

        txtTitleFirst.setText(bannerTitle);
        txtDescFirst.setText(bannerMsg);

        ConstantFun.setGlideImgNoCache(this, bannerImg, imgBanner);
        ConstantFun.setGlideImgNoCache(this, videoImage, imgVideoImage);
        pulsator.start();

        // Apartment
        String apartmentImg = responseData.getApartment().getPhoto();
        StringBuilder apartmentTitlebuilder = new StringBuilder();
        String apartmentTitle = hindi ? responseData.getApartment().getHindi().getTitle() : responseData.getApartment().getEnglish().getTitle();

        if (hindi) {
            // Each note is followed by a newline, so the text ends with one; notes "A" and "B"
            // give "A\nB\n".
            for (int j = 0; j < responseData.getApartment().getHindi().getList().size(); j++) {
                List list = responseData.getApartment().getHindi().getList().get(j);
                String note = list.getNote();
                apartmentTitlebuilder.append(note).append("\n");
            }
        } else {
            for (int j = 0; j < responseData.getApartment().getEnglish().getList().size(); j++) {
                List__1 list = responseData.getApartment().getEnglish().getList().get(j);
                String note = list.getNote();
                apartmentTitlebuilder.append(note).append("\n");
            }
        }
        txtTitleSecond.setText(apartmentTitle);
        txtDescSecond.setText(apartmentTitlebuilder.toString());
        ConstantFun.setGlideImgNoCache(this, apartmentImg, imgSecond);

        // Location
        StringBuilder locationTitlebuilder = new StringBuilder();
        StringBuilder locationTitlebuilder1 = new StringBuilder();
        Location location = responseData.getLocation();
        // Reads entries 0 and 1 of the chosen language's location list, so the payload must carry
        // at least two location groups.
        String locationTitle = hindi ? location.getHindi().get(0).getTitle() : location.getEnglish().get(0).getTitle();
        Location location1 = responseData.getLocation();
        String locationTitle1 = hindi ? location1.getHindi().get(1).getTitle() : location1.getEnglish().get(1).getTitle();

        if (hindi) {
            for (int i = 0; i < responseData.getLocation().getHindi().get(0).getList().size(); i++) {
                String note = responseData.getLocation().getHindi().get(0).getList().get(i).getNote();
                // Items are numbered from 1, so notes "X" and "Y" become "1. X\n2. Y\n".
                locationTitlebuilder.append((i + 1)).append(". ").append(note).append("\n");
            }
        } else {
            for (int i = 0; i < responseData.getLocation().getEnglish().get(0).getList().size(); i++) {
                String note = responseData.getLocation().getEnglish().get(0).getList().get(i).getNote();
                locationTitlebuilder.append((i + 1)).append(". ").append(note).append("\n");
            }
        }

        if (hindi) {
            // Same numbering as the first location block, restarted at 1 for the second group.
            for (int i = 0; i < responseData.getLocation().getHindi().get(1).getList().size(); i++) {
                String note = responseData.getLocation().getHindi().get(1).getList().get(i).getNote();
                locationTitlebuilder1.append((i + 1)).append(". ").append(note).append("\n");
            }
        } else {
            for (int i = 0; i < responseData.getLocation().getEnglish().get(1).getList().size(); i++) {
                String note = responseData.getLocation().getEnglish().get(1).getList().get(i).getNote();
                locationTitlebuilder1.append((i + 1)).append(". ").append(note).append("\n");
            }
        }

        txtTitleThird.setText(locationTitle);
        txtDescThird.setText(locationTitlebuilder.toString());
        txtTitleThird1.setText(locationTitle1);
        txtDescThird1.setText(locationTitlebuilder1.toString());

        // About
        String aboutImg = responseData.getAboutIpan().getPhoto();
        String aboutTitle = hindi ? responseData.getAboutIpan().getHindi().getTitle() : responseData.getAboutIpan().getEnglish().getTitle();
        String aboutNote = hindi ? responseData.getAboutIpan().getHindi().getNote() : responseData.getAboutIpan().getEnglish().getNote();

        txtTitleFour.setText(aboutTitle);
        txtDescFour.setText(aboutNote);
        ConstantFun.setGlideImgNoCache(this, aboutImg, imgFour);

        // FAQ
        txtTitleFive.setText(hindi ? responseData.getFaq().getHindiTitle() : responseData.getFaq().getEnglishTitle());
        // Questions and answers are copied into QuestionsDO objects because that is the type the
        // FAQ adapter takes.
        java.util.List<QuestionsDO> faqsDos = new ArrayList<>();
        if (hindi) {
            for (int i = 0; i < responseData.getFaq().getHindi().size(); i++) {
                QuestionsDO faqsDo = new QuestionsDO();
                Faq faq = responseData.getFaq();
                Hindi__3 hindi__3 = faq.getHindi().get(i);
                faqsDo.setQuestion(hindi__3.getQuestion());
                faqsDo.setAnswer(hindi__3.getAnswer());
                faqsDos.add(faqsDo);
            }
        } else {
            for (int i = 0; i < responseData.getFaq().getEnglish().size(); i++) {
                QuestionsDO faqsDo = new QuestionsDO();
                Faq faq = responseData.getFaq();
                English__3 english__3 = faq.getEnglish().get(i);
                faqsDo.setQuestion(english__3.getQuestion());
                faqsDo.setAnswer(english__3.getAnswer());
                faqsDos.add(faqsDo);
            }
        }
        // Replaces the adapter's list, so switching language swaps the FAQs instead of appending
        // them.
        faqsAdapter.refreshList(faqsDos);
    }

    private void loaderStop() {
        llMain.setVisibility(View.VISIBLE);
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    private void loaderStart() {
        llMain.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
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

    @OnClick({R.id.btnDelhiFlat, R.id.btnDelhiFlat1, R.id.btnDelhiFlat2, R.id.btnDelhiFlat3, R.id.llShare, R.id.ivPlayVideo, R.id.llSupport, R.id.llDashboard, R.id.tvLogin, R.id.tvRegister})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
                Intent loginIntent = new Intent(this, LoginActivity.class);
                // The "from" extra tells the login and registration screens which screen started
                // them.
                loginIntent.putExtra("from", "home_screen");
                startActivity(loginIntent);
                break;
            case R.id.tvRegister:
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                break;
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
            case R.id.llSupport:
                doSupport();
                break;
            case R.id.llShare:
                sharePost();
                break;
            case R.id.ivPlayVideo:
                Intent intent2 = new Intent(this, VideoPlayerActivity.class);
                // Passes the URL stored by setData; before data arrives this is still the empty
                // initial value.
                intent2.putExtra("url", videoUrl);
                startActivity(intent2);
                break;

            case R.id.btnDelhiFlat:
            case R.id.btnDelhiFlat1:
            case R.id.btnDelhiFlat2:
            case R.id.btnDelhiFlat3:

                // Logged-out users are sent to login instead of the inquiry form.
                if (StringUtils.isEmpty(userId)) {
                    Intent intent3 = new Intent(this, LoginActivity.class);
                    intent3.putExtra("from", "home_screen");
                    startActivity(intent3);
                } else {
                    //Calling dialog
                    if (responseData.isRegistrationStatus())
                        openSurakshaFlatDialog(responseData.getInquiryForm(), responseData.getInquiryForm().getPhoto());
                    else
                        Toasty.error(this, "You have already registered with us in Suraksha Apartment", Toast.LENGTH_LONG, false).show();
                }
                // A true registration status is the case that opens the form; false means the user
                // is shown the already-registered error.
                break;
            default:
                break;
        }
    }

    /**
     * Second step of the inquiry: it reuses the same dialog layout, hides step 1, shows step 2
     * with the server message, and lets the WhatsApp card resend the same location and type with
     * action "done".
     */
    public void openSurakshaFlatDialog2(String titleTxt, String img, String location, String type) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or outside touches, so the close button is the
        // only way out apart from a successful request.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_suraksha_flat_inquiry);
        dialog.setCanceledOnTouchOutside(false);

        Button btnNext = dialog.findViewById(R.id.btnStep1);

        LinearLayout llStep1 = dialog.findViewById(R.id.llStep1);
        LinearLayout llStep2 = dialog.findViewById(R.id.llStep2);

        TextView txtStep2Msg = dialog.findViewById(R.id.txtStep2Msg);
        CardView cardView = dialog.findViewById(R.id.cvWhatsApp);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView imageView = dialog.findViewById(R.id.image);
        Glide.with(this).load(img).placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        btnNext.setText("Step 2");
        txtStep2Msg.setText(titleTxt);
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.VISIBLE);

        // A non-empty action makes asyncSurakshaApartmentInquiry open WhatsApp instead of a
        // further dialog.
        cardView.setOnClickListener(v -> {
            asyncSurakshaApartmentInquiry(location, type, "done", img);
        });

        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * First step of the inquiry. The radio labels come from the form data, the checked texts are
     * recorded in the selection fields, and submit sends them once both are chosen.
     */
    public void openSurakshaFlatDialog(InquiryForm responseModelInquiry, String img) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_suraksha_flat_inquiry);
        dialog.setCanceledOnTouchOutside(false);

        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        // This local variable shadows the language radioGroup field; the listener set below goes
        // on the dialog's location group.
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroupLocation);
        RadioGroup radioGroupType = dialog.findViewById(R.id.radioGroupFlatType);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        ImageView imageView = dialog.findViewById(R.id.image);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDwarka = dialog.findViewById(R.id.txtDwarka);
        TextView txtChhatrapur = dialog.findViewById(R.id.txtChhatarpur);
        TextView txtNarela = dialog.findViewById(R.id.txtNarela);

        txtTitle.setText(responseModelInquiry.getTitle());

        RadioButton rbDwarka = dialog.findViewById(R.id.rbDwarka);
        RadioButton rbChhatarpur = dialog.findViewById(R.id.rbChhatarpur);
        RadioButton rbNarela = dialog.findViewById(R.id.rbNarela);
        RadioButton rb2BHK = dialog.findViewById(R.id.rb2BHK);
        RadioButton rb3BHK = dialog.findViewById(R.id.rb3BHK);

        // Flat types are read at indexes 0 and 1 and locations at 0 to 2. With a shorter list the
        // exception stops filling partway, so labels set before the failing index keep server text
        // and the rest keep layout text.
        try {
            rb2BHK.setText(responseModelInquiry.getFlatTypes().get(0).getName());
            rb3BHK.setText(responseModelInquiry.getFlatTypes().get(1).getName());

            rbDwarka.setText(responseModelInquiry.getLocations().get(0).getName());
            txtDwarka.setText(responseModelInquiry.getLocations().get(0).getNote());

            rbChhatarpur.setText(responseModelInquiry.getLocations().get(1).getName());
            txtChhatrapur.setText(responseModelInquiry.getLocations().get(1).getNote());

            rbNarela.setText(responseModelInquiry.getLocations().get(2).getName());
            txtNarela.setText(responseModelInquiry.getLocations().get(2).getNote());
        } catch (Exception ex) {
            // keep the layout defaults when the form has fewer entries
        }


        // Cleared on every open so a choice from an earlier dialog cannot satisfy the check in
        // submit.
        flatSelectedLocation = "";
        flatSelectedTypeId = "";

        Glide.with(this).load(img).placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        // The stored value is the button's displayed text, so it is whatever label the form data
        // or layout put there.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            flatSelectedLocation = radioButton.getText().toString();
        });


        radioGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            flatSelectedTypeId = radioButton.getText().toString();
        });

        btnSubmit.setOnClickListener(v -> {
            // Both a location and a flat type must be checked; otherwise an error toast appears
            // and no request is sent.
            if (flatSelectedLocation.isEmpty() || flatSelectedTypeId.isEmpty()) {
                Toasty.error(this, "Please select location and flat type!", Toast.LENGTH_LONG).show();
            } else {
                // An empty action marks this as the first-step submit.
                asyncSurakshaApartmentInquiry(flatSelectedLocation, flatSelectedTypeId, "", img);
            }
        });

        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shared by both dialog steps. An empty action leads to the step-2 dialog, while "done" reads
     * the WhatsApp message and number from the response and opens WhatsApp.
     */
    private void asyncSurakshaApartmentInquiry(String flatLocation, String flatType, String action, String img) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // The progress dialog is dismissed in both the success and error callbacks, so it
            // never outlives the request.
            progressDialog = Utility.showProgress(this,
                    "Updating...");
            compositeDisposable.add(ApiHelper.getSurakshaApartmentInquiry(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"), flatLocation, flatType, action)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((resp) -> {
                                Utility.dismissProgress(this, progressDialog);
                                if (resp.getStatus().getCode().equalsIgnoreCase("1")) {
                                    // The current dialog is cancelled before
                                    // openSurakshaFlatDialog2 reassigns the field; reversing the
                                    // order would close the new dialog instead.
                                    dialog.cancel();
                                    if (action.isEmpty())
                                        openSurakshaFlatDialog2(resp.getStatus().getMsg(), img, flatLocation, flatType);
                                    else {
                                        String msg = resp.getData().getWhatsappMessage();
                                        String num = resp.getData().getWhatsappNumber();
                                        ConstantFun.InviteOnWhatsApp(this, msg, num);
                                    }
                                } else {
                                    // On a non-"1" code the server message is shown and the dialog
                                    // stays open so the user can retry.
                                    Toasty.error(this, resp.getStatus().getMsg(), Toast.LENGTH_LONG, true).show();
                                }
                            }
                            , throwable -> {
                                Utility.dismissProgress(this, progressDialog);
                                Toasty.error(this, "Something went wrong!", Toast.LENGTH_LONG, true).show();
                            }));
        } else {
            Toasty.error(this, "Please check Network connection", Toast.LENGTH_LONG, true).show();
        }
    }

}
