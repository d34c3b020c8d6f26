/*
 * Shows either general FAQs or bank loan FAQs, depending on whether the launching intent carries a
 * "Bank" extra. isBankFAQ is set first and then decides the tabs, the title, the web service
 * getProjectDetails calls, and the list that setData and the tab listener show. The parsed FaqDO
 * from onResponseReceived is kept in faqDO, so switching tabs can swap between the English and
 * Hindi lists without another request. The header shows login or profile controls depending on
 * whether a user id is stored.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.FaqsAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.FaqDO;
import com.elbevio.app.utils.Font;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

import org.apache.commons.lang.StringUtils;

public class FaqActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.rcvFaqs)
    RecyclerView rcvFaqs;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.tvTittle)
    TextView tvFaqTittle;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;

    private FaqsAdapter faqsAdapter;
    private String userId;
    /**
     * Set once from the intent in initializeViews, before initializeControls and
     * getProjectDetails, both of which read it.
     */
    private boolean isBankFAQ = false;
    /**
     * Stays null until a successful response arrives; the tab listener returns early while it is
     * null.
     */
    private FaqDO faqDO;
    private Font font;

    @Override
    protected void initializeViews() {
        LinearLayout llSubViews = (LinearLayout) inflater.inflate(R.layout.activity_faq, null);
        llBaseMain.addView(llSubViews, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, llSubViews);
        font = new Font(getApplicationContext());
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer!= null){
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Only the presence of the extra matters, not its value.
        isBankFAQ = (getIntent().hasExtra("Bank")) ? true : false;
        setTittle(isBankFAQ ? "Bank Loan FAQ's" : "General FAQ's");
        initializeControls();
        getProjectDetails();
        // Read after the request starts but before initializeData, which needs it. It is an empty
        // string when no user id is stored.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        initializeData();
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount,notificationSupportCount);
    }

    /**
     * An empty user id means nobody is signed in, so the login area is shown and the profile area
     * hidden; otherwise the reverse.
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

    private void initializeControls() {
        // tabTwo is reused for both cases: for bank FAQs it becomes the English tab at position 0,
        // otherwise the single FAQ tab. Its text is overwritten in the bank branch.
        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_cell, null);
        tabTwo.setTypeface(font.getTyface("bold"));
        tabTwo.setText(R.string.faq_s);
        if (isBankFAQ) {
            tabTwo.setText(R.string.eng_faq_s);
            // For bank FAQs, English sits at position 0 and is selected, and Hindi sits at
            // position 1; the listener relies on this order.
            tabs.addTab(tabs.newTab().setCustomView(tabTwo), true);
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_cell, null);
            tabOne.setTypeface(font.getTyface("bold"));
            tabOne.setText(R.string.hindi_faq_s);
            tabs.addTab(tabs.newTab().setCustomView(tabOne));
        } else {
            tabs.addTab(tabs.newTab().setCustomView(tabTwo).setText("FAQ's"), true);
        }

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rcvFaqs.setLayoutManager(lm);
        rcvFaqs.setNestedScrollingEnabled(false);
        rcvFaqs.setHasFixedSize(true);
        // The adapter starts with a null list; setData fills it once the response arrives.
        faqsAdapter = new FaqsAdapter(this, null);
        rcvFaqs.setAdapter(faqsAdapter);
        // The listener is attached after the first tab is already selected, so that first
        // selection never fires onTabSelected; the initial list comes from setData instead.
        bindWidgetsWithAnEvent();
    }

    private void bindWidgetsWithAnEvent() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Nothing to show until the FAQ data has been loaded
                if (faqDO == null) {
                    return;
                }
                // For bank FAQs, position 0 shows the English list and any other position the
                // Hindi list. For example, tapping the second tab refreshes with
                // getFaq_data_hindi. General FAQs have a single list.
                if (isBankFAQ) {
                    faqsAdapter.refreshList(faqDO.getFaq_data_english());
                    if (tab.getPosition() == 0) {
                        faqsAdapter.refreshList(faqDO.getFaq_data_english());
                    } else {
                        faqsAdapter.refreshList(faqDO.getFaq_data_hindi());
                    }
                } else {
                    faqsAdapter.refreshList(faqDO.getFaq_data());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Neither service takes parameters; isBankFAQ alone picks which one to call. When offline, an
     * error toast appears and no loader is shown.
     */
    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(FaqActivity.this)) {
            showLoader("Loading Details...");
            if (!isBankFAQ)
                new NetworkRequest(FaqActivity.this, FaqActivity.this).callWebServices(ServiceMethods.WS_GET_GENERAL_FAQ, null);
            else
                new NetworkRequest(FaqActivity.this, FaqActivity.this).callWebServices(ServiceMethods.WS_GET_BANK_LOAN_FAQ, null);
        } else {
            Toasty.error(FaqActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again against the whole activity window, so every bound view and click is looked
        // up across the full view tree.
        ButterKnife.bind(this);
    }

    /**
     * Register and login are wired here because initializeData shows them to signed-out users.
     * Both open their screen with from set to home_screen.
     */
    @OnClick({R.id.tvRegister, R.id.tvLogin, R.id.llShare, R.id.llSupport,R.id.llDashboard})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.llShare:
                sharePost();
                break;
            case R.id.llSupport:
                doSupport();
                break;
            case R.id.tvRegister:
                Intent in = new Intent(FaqActivity.this, RegistrationActivity.class);
                in.putExtra("from", "home_screen");
                startActivity(in);
                break;
            case R.id.tvLogin:
                Intent intent = new Intent(FaqActivity.this, LoginActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                break;
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The loader is hidden for every reply; error replies are otherwise ignored and no data is
        // kept.
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_GENERAL_FAQ:
                case WS_GET_BANK_LOAN_FAQ:
                    // Both FAQ services share this path. parseData returns a String message, which
                    // is shown as a toast, or a FaqDO, which is stored and displayed.
                    Object object = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (object instanceof String) {
                        showToast((String) object);
                    } else if (object != null) {
                        faqDO = (FaqDO) object;
                        setData();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the page title and a starting list: English for bank FAQs, matching the first tab
     * selected in initializeControls, or the general list otherwise.
     */
    private void setData() {
        if (faqDO != null) {
            tvFaqTittle.setText(faqDO.getPage_title());
            if (isBankFAQ)
                faqsAdapter.refreshList(faqDO.getFaq_data_english());
            else
                faqsAdapter.refreshList(faqDO.getFaq_data());
        }
    }
}
