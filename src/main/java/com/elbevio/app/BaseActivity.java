/*
 * Base class for screens that share one toolbar, a navigation drawer, a loading dialog, alert
 * dialogs and toasts. onCreate inflates the shared layout and wires the toolbar, notification
 * badge, drawer toggle and drawer menu. It then fills the drawer header and calls the subclass's
 * initializeViews, in that order; onResume fills the header and rebuilds the menu again. Drawer
 * row clicks in NavAdapter either expand a submenu or go to onNavClick. The booklet request
 * returns through handleResp to showPDF. Logout and delete start from the alert's yes button, run
 * as RxJava calls held in compositeDisposable, and both end in goToHome, which clears stored
 * preferences.
 */
package com.elbevio.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.notifications.NotificationListActivity;
import com.elbevio.app.objects.BookletDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.android.material.navigation.NavigationView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Subclasses supply initializeViews, which runs as the last setup step of onCreate, so the
 * toolbar, drawer, llBaseMain and preferenceUtils already exist when it runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows the unread count read from preferences; it is hidden when the stored value is "0".
     */
    private TextView notificationCount;
    /**
     * Kept so subclasses can read the restore bundle after onCreate has returned.
     */
    public Bundle savedInstanceState;
    /**
     * The dialog most recently built by RunCustomDialogs; each new dialog replaces it, and the
     * button handlers act on whatever it holds.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder alertBuilder;
    public ListView lsItems;
    public NavAdapter navAdapter;
    public LayoutInflater inflater;
    private ActionBarDrawerToggle toggle;

    /**
     * These ids equal the 1-based position in menuTittles because getNavItems sets navId = index +
     * 1; for example "FAQ's" at index 6 gets navId 7, which is FAQ. Reordering menuTittles changes
     * which case onNavClick runs for a row.
     */
    private static final int TESTIMONY_VIDEOS = 1;
    private static final int ABOUT_US = 2;
    private static final int SURAKSHA_ENCLAVE = 3;
    private static final int PROJECT_STATUS = 4;
    private static final int ELBEVIO_ANNOUNCEMENTS = 5;
    private static final int DOWNLOAD_CENTER = 6;
    private static final int FAQ = 7;
    private static final int CONTACT_US = 8;
    public PreferenceUtils preferenceUtils;
    private final String[] menuTittles = {"Testimony Videos", "About Us", "Suraksha Enclave", "Project Status", "Elbevio Announcements", "Download Center", "FAQ's",
            "Contact Us"};
    /**
     * Remember which drawer submenu is expanded, because NavAdapter re-inflates every row and
     * rebuilds visibility from these flags; the click handlers never leave both true.
     */
    private boolean IsOpenFaq = false, IsOpenDown = false;
    public DrawerLayout drawer;
    public LinearLayout llBaseMain;
    private NavigationView navigationView;
    public Toolbar toolbar;
    private TextView tvTittle;
    private ImageView ivLogo;
    private RelativeLayout rlNotification;
    /**
     * The single loading dialog; null whenever no loader is known to be showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the logout and delete subscriptions so onDestroy can dispose them and their callbacks
     * cannot run on a destroyed screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The shared layout must be set before any findViewById below, or every lookup returns
        // null.
        setContentView(R.layout.activity_main);
        // Runs before the preferenceUtils field is assigned, which is why setDeviceEMI creates its
        // own PreferenceUtils.
        setDeviceEMI();
        inflater = getLayoutInflater();
        preferenceUtils = new PreferenceUtils(BaseActivity.this);
        llBaseMain = findViewById(R.id.llBaseMain);
        toolbar = findViewById(R.id.toolbar);
        tvTittle = toolbar.findViewById(R.id.tvTittle);
        ivLogo = toolbar.findViewById(R.id.ivLogo);
        rlNotification = toolbar.findViewById(R.id.rlNotification);
        notificationCount = toolbar.findViewById(R.id.noti_count);
        ImageButton badge_icon_button = toolbar.findViewById(R.id.badge_icon_button);
        setRlNotification(rlNotification);
        // A stored help token replaces the in-memory one; when none is stored, the current
        // in-memory value is written back unchanged.
        AppConstants.getInstatnce().setHELP_TOKEN(preferenceUtils.getStringFromPreference(PreferenceUtils.HELP_TOKEN, AppConstants.getInstatnce().getHELP_TOKEN()));
        // The toolbar becomes the action bar only if none is set yet.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        drawer = findViewById(R.id.drawer_layout);

        // Any stored value other than "0" (compared ignoring case) is shown as the badge text as
        // it is.
        String count = preferenceUtils.getStringFromPreference(PreferenceUtils.NOTIFI_COUNT, "0");
        if (!count.equalsIgnoreCase("0"))
            notificationCount.setText(count);
        else
            notificationCount.setVisibility(View.GONE);

        // The toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        lsItems = navigationView.findViewById(R.id.lsItems);
        navAdapter = new NavAdapter(getNavItems());
        lsItems.setAdapter(navAdapter);

        // The drawer header is filled before the subclass's initializeViews runs, so subclass code
        // sees it already set.
        initializeBaseControls();
        initializeViews();

        // The navigation icon acts as back on PlotBookingActivity, opens the drawer on
        // DashboardActivity and TestimonyVideosActivity, and finishes the screen everywhere else.
        toolbar.setNavigationOnClickListener(v -> {
            if (BaseActivity.this instanceof PlotBookingActivity) {
                onBackPressed();
            } else if (BaseActivity.this instanceof DashboardActivity || BaseActivity.this instanceof TestimonyVideosActivity) {
                drawer.openDrawer(navigationView);
            } else
                finish();
        });
        rlNotification.setOnClickListener(v -> {
            // Debounce: a click within 1000 ms of the last accepted one is dropped without
            // updating the time. Example: accepted at 5000 ms, a click at 5600 ms is ignored, and
            // one at 6200 ms opens the list. The timestamp lives in Constants, so it is shared by
            // every screen.
            if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                return;
            }
            Constants.mLastClickTime = SystemClock.elapsedRealtime();
            startNewActivity(NotificationListActivity.class);

        });
        // Forwarding to rlNotification makes the badge button go through the same debounce.
        badge_icon_button.setOnClickListener(v -> rlNotification.performClick());
    }

    /**
     * Called once at the end of onCreate, after all base views and the drawer are set up.
     */
    protected abstract void initializeViews();

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so pending logout or delete results are dropped.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the login state to the drawer header and rebuilds the menu; because
        // getNavItems always preselects Testimony Videos, resuming also resets the highlighted
        // row.
        initializeBaseControls();
        refreshList();
    }

    /**
     * Falls back to the app name when the toolbar has no title view.
     */
    public String getTittle() {
        if (tvTittle != null)
            return tvTittle.getText().toString();
        return getString(R.string.app_name);
    }

    /**
     * Setting any text title hides the logo.
     */
    public void setTittle(String tittle) {
        if (ivLogo != null)
            ivLogo.setVisibility(View.GONE);
        if (tvTittle != null)
            tvTittle.setText(tittle);
    }

    public RelativeLayout getRlNotification() {
        return rlNotification;
    }

    public void setRlNotification(RelativeLayout rlNotification) {
        this.rlNotification = rlNotification;
    }

    /**
     * DEVICE_ID becomes the stored user id when one exists, otherwise the telephony device id with
     * "_d" appended. Any exception, such as a missing permission, is swallowed and leaves
     * DEVICE_ID as it was.
     */
    private void setDeviceEMI() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("HardwareIds")
            String deviceid = new PreferenceUtils(BaseActivity.this).getStringFromPreference(PreferenceUtils.USER_ID, "");
            AppConstants.DEVICE_ID = (StringUtils.isNotEmpty(deviceid)) ? deviceid : telephonyManager.getDeviceId() + "_d";
        } catch (Exception ignored) {
        }
    }

    public void refreshList() {
        List<NavItems> items = getNavItems();
        navAdapter.refreshList(items);
    }

    /**
     * A non-empty USER_ID counts as logged in; the header then shows the stored user name and
     * mobile number. The listeners are set again on every call, replacing the previous ones.
     */
    public void setUserData() {
        TextView tvLoginRegister = navigationView.findViewById(R.id.tvLoginRegister);
        TextView tvUserName = navigationView.findViewById(R.id.tvUserName);
        TextView tvDashBoard = navigationView.findViewById(R.id.tvDashBoard);
        String userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        if (StringUtils.isNotEmpty(userId)) {
            if (tvUserName != null) {
                tvUserName.setText(preferenceUtils.getStringFromPreference(PreferenceUtils.USERNAME, ""));
            }
            if (tvLoginRegister != null) {
                tvLoginRegister.setText(preferenceUtils.getStringFromPreference(PreferenceUtils.MOBILE, ""));
            }
        }
        if (tvLoginRegister != null) {
            tvLoginRegister.setOnClickListener(v -> {
                // The login label acts only when logged out; once a user id is stored, clicks on
                // it do nothing.
                if (StringUtils.isEmpty(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                    if (BaseActivity.this instanceof LoginActivity)
                        closeDrawer();
                    else
                        startNewActivity(LoginActivity.class);
                    // Runs in both branches, so the drawer closes whether or not a new screen was
                    // started.
                    closeDrawer();
                }
            });
        }
        if (tvDashBoard != null) {
            // Order matters: a logged-out user is sent to login, a user with no default project is
            // sent to ChangeLocationActivity, and only then is the dashboard opened, finishing
            // this screen, unless it is already the dashboard. The drawer closes in every case.
            tvDashBoard.setOnClickListener(v -> {
                if (StringUtils.isEmpty(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                    showToast("Please login first!");
                    if (!(BaseActivity.this instanceof LoginActivity))
                        startNewActivity(LoginActivity.class);
                } else if (StringUtils.isEmpty(preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "")))
                    startNewActivity(ChangeLocationActivity.class);
                else if (!(BaseActivity.this instanceof DashboardActivity)) {
                    startNewActivity(DashboardActivity.class);
                    finish();
                }
                closeDrawer();
            });
        }
    }

    public TextView getNotificationCountView() {
        return notificationCount;
    }

    /**
     * Looks the drawer up by id again instead of using the field; it is the same view.
     */
    private void closeDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void initializeBaseControls() {
        setUserData();
    }

    public ActionBar getMyActionBar() {
        return getSupportActionBar();
    }

    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes a drawer id to its screen, usually skipping the start when that screen is already
     * current. Testimony Videos also finishes the current screen. Ids with no case only close the
     * drawer; NavAdapter handles 6 and 7 itself before reaching here. Always returns true.
     */
    public boolean onNavClick(int id) {
        switch (id) {
            case TESTIMONY_VIDEOS:
                if (!(BaseActivity.this instanceof TestimonyVideosActivity)) {
                    startNewActivity(TestimonyVideosActivity.class);
                    finish();
                }
                break;
            case SURAKSHA_ENCLAVE:
                if (!(BaseActivity.this instanceof SurakshaEnclaveActivity)) {
                    startNewActivity(SurakshaEnclaveActivity.class);
                }
                break;
            case ABOUT_US:
                if (!(BaseActivity.this instanceof AboutUsActivity)) {
                    startNewActivity(AboutUsActivity.class);
                }
                break;
            case PROJECT_STATUS:
                // Declared here but still in scope for the later cases, which is why
                // ELBEVIO_ANNOUNCEMENTS assigns it without declaring it again.
                Intent intent;
                // A logged-in user goes to the gallery list for the default project, with "0" sent
                // when none is stored; otherwise the project status screen opens.
                String userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
                if (userId != null && !userId.isEmpty()) {
                    intent = new Intent(BaseActivity.this, GalleriesListActivity.class);
                    intent.putExtra("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
                    intent.putExtra("from", "dashboard_screen");
                } else {
                    intent = new Intent(BaseActivity.this, ProjectStatusActivity.class);
                    intent.putExtra("from", "project_status");
                }
                // These screens start even when already current, unlike the cases above.
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
            case ELBEVIO_ANNOUNCEMENTS:
                intent = new Intent(BaseActivity.this, ProjectStatusGalleryActivity.class);
                intent.putExtra("from", "elbevio_announcements");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
            case CONTACT_US:
                if (!(BaseActivity.this instanceof ContactUsActivity)) {
                    startNewActivity(ContactUsActivity.class);
                }
                break;
            case FAQ:
                if (!(BaseActivity.this instanceof FaqActivity)) {
                    startNewActivity(FaqActivity.class);
                }
                break;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showLoader() {
        // Uses the default loading text; callers must pair it with hideLoader.
        runOnUiThread(new RunShowLoader(getResources().getString(R.string.loading)));
    }

    public void showLoader(String msg) {
        runOnUiThread(new RunShowLoader(msg));
    }

    /**
     * Posted to the UI thread so callers on any thread can show the loader.
     */
    class RunShowLoader implements Runnable {
        private String strMsg;

        public RunShowLoader(String msg) {
            strMsg = msg;
        }

        @Override
        public void run() {
            try {
                // A new dialog is created only when none is showing, so repeated calls don't stack
                // and a second message is ignored while the first dialog is up.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(BaseActivity.this, "",
                            strMsg);
                }
            } catch (Exception e) {
                // If showing fails, for example while the window is gone, the field is cleared so
                // hideLoader has nothing stale to dismiss.
                progressDialog = null;
            }
        }
    }

    public void hideLoader() {
        // The field is cleared even when the dialog was not showing, so the next showLoader always
        // creates a fresh dialog.
        runOnUiThread(() -> {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showAlertDialog(String title, String message,
                                String firstBtnName, String secondBtnName, String from) {
        // The from tag is carried to onButtonYesClick or onButtonNoClick so one dialog layout can
        // serve different actions.
        runOnUiThread(new RunCustomDialogs(title, message, firstBtnName,
                secondBtnName, from));

    }

    class RunCustomDialogs implements Runnable {
        private boolean isCancelable;
        private String strMessage, firstBtnName;
        private int messageVisibility;
        private String secondBtnName, from;

        public RunCustomDialogs(String title, String message,
                                String first, String second, String from) {
            strMessage = message;
            firstBtnName = first;
            secondBtnName = second;
            // A null tag becomes "", so the button handlers always receive a non-null string.
            this.from = Objects.requireNonNullElse(from, "");
        }


        @Override
        public void run() {

            // The previous dialog is dismissed first, so only one alert is on screen and
            // alertDialog tracks it.
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.dismiss();
            alertBuilder = new AlertDialog.Builder(BaseActivity.this);
            alertBuilder.setCancelable(isCancelable);


            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.alert_dailog, null);

            TextView btnYes = layout.findViewById(R.id.btnYes);
            TextView btnNo = layout.findViewById(R.id.btnNo);
            TextView tvMessage = layout.findViewById(R.id.tvMessage);


            tvMessage.setText(strMessage);
            // Zero means leave the message view as inflated.
            if (messageVisibility != 0) {
                tvMessage.setVisibility(messageVisibility);
            }

            btnYes.setText(firstBtnName);
            // The dialog is cancelled before the handler runs, so a handler that opens a new
            // dialog is not closed by this one.
            btnYes.setOnClickListener(v -> {
                alertDialog.cancel();
                onButtonYesClick(from);
            });

            // The second button stays hidden unless its label has non-blank text; for example " "
            // trims to length 0 and leaves it hidden.
            btnNo.setVisibility(View.GONE);
            if (secondBtnName != null && secondBtnName.trim().length() > 0) {
                btnNo.setText(secondBtnName);
                btnNo.setVisibility(View.VISIBLE);
                btnNo.setOnClickListener(v -> {
                    alertDialog.cancel();
                    onButtonNoClick(from);
                });
            }
            // Creation and show are guarded; on failure the error is only logged and no dialog
            // appears.
            try {
                alertDialog = alertBuilder.create();
                alertDialog.setView(layout, 0, 0, 0, 0);
                alertDialog.setInverseBackgroundForced(true);
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Default handler only closes the dialog; subclasses can override it to act on the from tag.
     */
    public void onButtonNoClick(String from) {
        alertDialog.dismiss();
    }

    /**
     * Only the tags "logout" and "delete", compared ignoring case, trigger an action here; any
     * other tag does nothing unless a subclass overrides this.
     */
    public void onButtonYesClick(String from) {

        if (StringUtils.equalsIgnoreCase(from, "logout")) {
            alertDialog.dismiss();
            asyncLogOut();
        }
        if (StringUtils.equalsIgnoreCase(from, "delete")) {
            alertDialog.dismiss();
            asyncDeleteAcc();
        }
    }

    /**
     * Offline, the user is logged out locally at once. Online, the request runs on a new thread
     * and its result arrives on the main thread; success and error both hide the loader and go
     * home, so the local logout happens whatever the server replies.
     */
    private void asyncLogOut() {
        if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
            showLoader("Performing LogOut...");

            compositeDisposable.add(ApiHelper.performLogOut(AppConstants.getInstatnce().getTOKEN(),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"), Prefs.instanceOf().getOrGenerateDeviceToken())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        hideLoader();
                        goToHome();
                    }, throwable -> {
                        hideLoader();
                        goToHome();
                    }));

        } else {
            goToHome();
        }
    }

    /**
     * Same flow as logout: local data is cleared whether the delete request succeeds, fails or
     * cannot be sent.
     */
    private void asyncDeleteAcc() {
        if (NetworkUtils.isNetworkConnectionAvailable(getApplicationContext())) {
            showLoader("Deleting Account...");

            compositeDisposable.add(ApiHelper.performDelete(AppConstants.getInstatnce().getTOKEN(),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        hideLoader();
                        goToHome();
                    }, throwable -> {
                        hideLoader();
                        goToHome();
                    }));

        } else {
            goToHome();
        }

    }

    /**
     * Both preference stores are cleared before navigating, so the next screen starts logged out.
     * CLEAR_TOP removes any screens above an existing TestimonyVideosActivity, and this screen is
     * finished as well.
     */
    private void goToHome() {
        preferenceUtils.clearAll();
        Prefs.instanceOf().clearPref();
        Intent intent = new Intent(BaseActivity.this, TestimonyVideosActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        finish();
    }

    public void showToast(final String messaage) {
        // Error-styled toast; posted to the UI thread so it can be called from background
        // callbacks.
        runOnUiThread(() -> Toasty.error(BaseActivity.this, messaage, Toast.LENGTH_SHORT).show());
    }

    public void showSuccessToast(final String messaage) {
        runOnUiThread(() -> Toasty.success(BaseActivity.this, messaage, Toast.LENGTH_SHORT).show());
    }

    public void showInfoToast(final String messaage) {
        runOnUiThread(() -> Toasty.info(BaseActivity.this, messaage, Toast.LENGTH_SHORT).show());
    }

    /**
     * @param nextActivity class to intent to
     */
    public void startNewActivity(Class<? extends Activity> nextActivity) {
        Intent m = new Intent(BaseActivity.this, nextActivity);
        // Targets are matched by fully qualified class name ignoring case. The dashboard starts in
        // a cleared new task, so it becomes the only screen; login receives from = "home_screen".
        if (nextActivity.getName().equalsIgnoreCase("com.elbevio.app.DashboardActivity"))
            m.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (nextActivity.getName().equalsIgnoreCase("com.elbevio.app.LoginActivity")) {
            m.putExtra("from", "home_screen");
        }
        startActivity(m);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
    }

    /**
     * Builds a fresh list on each call: navId = index + 1, and Testimony Videos is the only
     * preselected row. For example, "Contact Us" at index 7 gets navId 8, which is CONTACT_US.
     */
    public List<NavItems> getNavItems() {
        List<NavItems> items = new ArrayList<>();
        for (int i = 0; i < menuTittles.length; i++) {
            NavItems n = new NavItems();
            n.itemName = menuTittles[i];
            n.navId = i + 1;
            if (menuTittles[i].equalsIgnoreCase("Testimony Videos"))
                n.isSelected = true;
            items.add(n);
        }
        return items;
    }

    /**
     * One drawer row: its label, whether it is highlighted, and the id passed to onNavClick.
     */
    public class NavItems {
        public String itemName;
        public boolean isSelected;
        public int navId;
    }

    /**
     * Nav Items list
     */
    public class NavAdapter extends BaseAdapter {

        /**
         * Inside the adapter this name refers to this list, not the outer ListView field of the
         * same name.
         */
        List<NavItems> lsItems;

        public NavAdapter(List<NavItems> items) {
            lsItems = items;
        }

        /**
         * Keeps the given list itself rather than a copy, so later changes to that list show up on
         * the next redraw.
         */
        public void refreshList(List<NavItems> items) {
            lsItems = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return lsItems.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the row data.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int pos, View view, final ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so all row
            // state must come from NavItems and the IsOpen flags, not from earlier views.
            View v = inflater.inflate(R.layout.list_menu_item, null);
            TextView lsItem = v.findViewById(R.id.lsItem);
            TextView lsSubOne = v.findViewById(R.id.lsSubOne);
            TextView lsSubTwo = v.findViewById(R.id.lsSubTwo);
            TextView lsSubDOne = v.findViewById(R.id.lsSubDOne);
            View view_sub = v.findViewById(R.id.view);
            LinearLayout llSublayout = v.findViewById(R.id.llSublayout);
            lsItem.setText(lsItems.get(pos).itemName);

            LinearLayout llSubDlayout = v.findViewById(R.id.llSubDlayout);
            // The selected row gets a red background and white text; all others get a transparent
            // background and black text.
            if (lsItems.get(pos).isSelected) {
                lsItem.setBackgroundColor(Color.parseColor("#eb3437"));
                lsItem.setTextColor(ColorStateList.valueOf(Color.WHITE));
            } else {
                lsItem.setBackgroundColor(Color.TRANSPARENT);
                lsItem.setTextColor(ColorStateList.valueOf(Color.BLACK));
            }
            // Every clickable view carries the row's navId, which the click handlers read back
            // from the tag.
            lsItem.setTag(lsItems.get(pos).navId);
            lsSubOne.setTag(lsItems.get(pos).navId);
            lsSubTwo.setTag(lsItems.get(pos).navId);
            lsSubDOne.setTag(lsItems.get(pos).navId);
            // FAQ (7) has two sub entries and Download Center (6) has one; a submenu is shown
            // again after a rebuild only if its flag is set.
            if (lsItems.get(pos).navId == 7) {
                lsSubOne.setText(R.string.general_faq_s);
                lsSubTwo.setText(R.string.bank_loan_faq_s);
                lsSubOne.setVisibility(View.VISIBLE);
                view_sub.setVisibility(View.VISIBLE);
                lsSubTwo.setVisibility(View.VISIBLE);
                if (IsOpenFaq)
                    llSublayout.setVisibility(View.VISIBLE);
            } else if (lsItems.get(pos).navId == 6) {
                lsSubDOne.setText(R.string.download_booklet);
                lsSubDOne.setVisibility(View.VISIBLE);
                if (IsOpenDown)
                    llSubDlayout.setVisibility(View.VISIBLE);
            }
            lsItem.setOnClickListener(v1 -> {

                /*  Network checking */
                if (!NetworkUtils.isNetworkConnectionAvailable(BaseActivity.this)) {
                    Toasty.error(BaseActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    closeDrawer();
                    return;
                }
                int id = (int) v1.getTag();
                // Single selection: every row is cleared before the clicked one is marked.
                for (int i = 0; i < lsItems.size(); i++) {
                    lsItems.get(i).isSelected = false;
                }
                lsItems.get(pos).isSelected = true;
                notifyDataSetChanged();

                /*  if id is 7 or 6 then sub menu is opened,If other nav menu is clicked,below will be executed */
                if (id != 7 && id != 6) {
                    llSublayout.setVisibility(View.GONE);
                    onNavClick(id);
                } else {
                    // Clicking an open submenu's header collapses it; opening one clears the
                    // other's flag. The final notifyDataSetChanged rebuilds rows, so the flags,
                    // not these visibility calls, decide what stays visible.
                    if (id == 7) {
                        /* This is for, if already faq sub menu is opened,whenever we click the FAQ menu again,submenu will collapsed */
                        if (llSublayout.getVisibility() == View.VISIBLE) {
                            llSublayout.setVisibility(View.GONE);
                            IsOpenFaq = false;
                        } else {
                            IsOpenFaq = true;
                            IsOpenDown = false;
                            llSublayout.setVisibility(View.VISIBLE); /* here opened FAQ sub menu */
                        }
                        llSubDlayout.setVisibility(View.GONE);
                    } else if (id == 6) {
                        if (llSubDlayout.getVisibility() == View.VISIBLE) {
                            llSubDlayout.setVisibility(View.GONE);
                            IsOpenDown = false;
                        } else {
                            IsOpenDown = true;
                            IsOpenFaq = false;
                            llSubDlayout.setVisibility(View.VISIBLE);
                        }
                        llSublayout.setVisibility(View.GONE);
                    }
                    notifyDataSetChanged();
                }
            });


            // Opens the general FAQ; when FaqActivity is already current, nothing happens and the
            // drawer stays open.
            lsSubOne.setOnClickListener(v12 -> {
                if ((int) v12.getTag() == 7) {
                    if (!(BaseActivity.this instanceof FaqActivity)) {
                        startNewActivity(FaqActivity.class);
                        closeDrawer();
                    }
                }
            });
            lsSubTwo.setOnClickListener(v1 -> {
                if ((int) v1.getTag() == 7) {
                    if (!(BaseActivity.this instanceof FaqActivity)) {
                        Intent fac = new Intent(BaseActivity.this, FaqActivity.class);
                        // The "Bank" extra is what separates the bank-loan FAQ from the general
                        // one opened by the first sub entry.
                        fac.putExtra("Bank", "Bank");
                        startActivity(fac);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                        closeDrawer();
                    }
                }
            });

            // The drawer closes before the request so the loader is not hidden behind it.
            lsSubDOne.setOnClickListener(v13 -> {
                if ((int) v13.getTag() == 6) {
                    closeDrawer();
                    downloadBookLet();
                }
            });

            return v;
        }
    }

    /**
     * The loader shown here is hidden in handleResp, which receives the NetworkRequest callback.
     */
    public void downloadBookLet() {
        if (NetworkUtils.isNetworkConnectionAvailable(BaseActivity.this)) {
            showLoader("Loading Details...");
            new NetworkRequest(BaseActivity.this, BaseActivity.this::handleResp)
                    .callWebServices(ServiceMethods.WS_BOOKLET, null);

        } else
            Toasty.error(BaseActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();

    }

    public String getValue(EditText e) {
        return e.getText().toString();
    }

    public ActionBarDrawerToggle getToggle() {
        return toggle;
    }

    public ImageView getIvLogo() {
        return ivLogo;
    }

    public void setIvLogo(ImageView ivLogo) {
        this.ivLogo = ivLogo;
    }

    public void doSupport() {
        startNewActivity(HelpSupportActivity.class);
    }

    public void sharePost() {
        // Plain-text share through the system chooser; FLAG_ACTIVITY_NEW_DOCUMENT lets the share
        // target open as its own entry in recents.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_txt) + "\nhttp://bit.ly/2GbejeR");
        startActivity(Intent.createChooser(share, "Share Elbevio app via"));
    }

    /**
     * Passes the string to any app that can view that URI; a failure, such as no app to handle it,
     * is only logged.
     */
    public void showPDF(String resp) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(resp));
            startActivity(intent);
        } catch (Exception exceptions) {
            exceptions.printStackTrace();
            Log.e("PDF Not loaded", "exceptions" + exceptions);
        }
    }

    /**
     * The loader is hidden first for every response. On success, booklet and download-file replies
     * are parsed, and a BookletDO's trimmed URL is opened. On error, only WS_LAUNCHED_LOCATION
     * shows the response text as a toast; other errors end silently.
     */
    public void handleResp(ResponseDO response) {
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_BOOKLET:
                case WS_DOWNLOAD_FILE: {
                    Object resp = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (resp != null && resp instanceof BookletDO) {
                        showPDF(((BookletDO) resp).getBooklet().trim());
                    }
                }
                break;
            }
        } else
            switch (Objects.requireNonNull(response.getServiceMethods())) {
                case WS_LAUNCHED_LOCATION:
                    showToast(response.getResponse());
                    break;
            }
    }

}
