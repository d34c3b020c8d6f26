/*
 * Account settings screen that shows either a login/register panel or a profile panel, depending
 * on whether a user id is stored. It also sends taps on its menu rows to other screens or to
 * confirmation dialogs. initializeViews inflates and binds the layout, locks the drawer, picks the
 * panel and refreshes the support badge. onClick then handles every bound id in one switch.
 */
package com.elbevio.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.utils.PreferenceUtils;

import org.apache.commons.lang.StringUtils;

public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;
    @BindView(R.id.tvTittle)
    TextView tvTittle;

    @Override
    protected void initializeViews() {
        LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.activity_account_setting, null);
        llBaseMain.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, childView);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setTittle("Account Settings");
        // The preference default is "", and isEmpty is true for both null and "". So with no
        // stored id only the login panel shows, and any non-empty id shows only the profile panel.
        if (StringUtils.isEmpty(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }
        // Copies the static SupportTotalCount held on TestimonyVideosActivity into the badge view;
        // the badge is updated only when initializeViews runs.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);
    }

    /**
     * Every id listed here also needs a case below; a listed id with no case does nothing when
     * tapped.
     */
    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.llDashboard, R.id.llSupport, R.id.llShare, R.id.llAbout,
            R.id.llBankFaqs, R.id.llGenFaqs, R.id.llLogout, R.id.llDelete, R.id.llContactUs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                startNewActivity(LoginActivity.class);
                break;
            case R.id.tvRegister:
                // Registration is opened with from set to home_screen, while most other rows go
                // through startNewActivity with no extras.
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
            case R.id.llAbout:
                startNewActivity(AboutUsActivity.class);
                break;
            case R.id.llBankFaqs:
                // The bank and general FAQ rows open the same activity; the only difference is
                // whether the "Bank" extra is present.
                Intent faq = new Intent(this, FaqActivity.class);
                faq.putExtra("Bank", "Bank");
                startActivity(faq);
                break;
            case R.id.llGenFaqs:
                startNewActivity(FaqActivity.class);
                break;
            case R.id.llContactUs:
                startNewActivity(ContactUsActivity.class);
                break;
            case R.id.llLogout:
                // The last argument tags the dialog as "logout" or "delete", and that tag is what
                // tells the two otherwise similar confirmations apart.
                showAlertDialog("Logout", "Are you sure you want to logout?", "Yes", "No", "logout");
                break;
            case R.id.llDelete:
                showAlertDialog("Delete Account", "Are you sure you want to delete your account?", "Yes", "No", "delete");
                break;
        }
    }
}
