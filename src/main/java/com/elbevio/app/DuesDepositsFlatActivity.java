/*
 * Loads the flat dues and deposit payment history for the default project and user through an
 * RxJava call and shows it in a vertical list. initializeViews binds the layout, starts the
 * request and builds the adapter around paymentHistoryData. The success callback later clears and
 * refills that list and then notifies the adapter. The subscription is kept in
 * compositeDisposable, which onDestroy disposes so that a late reply no longer touches the screen.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.dues_deposit_flat_details.DueDepositFlatAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.flat_due_deposit.PaymentHistory;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DuesDepositsFlatActivity extends BaseActivity {
    @BindView(R.id.rcvDuesDeposits)
    RecyclerView rcvDuesDeposits;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;
    private DueDepositFlatAdapter dueDepositFlatAdapter;
    /**
     * The adapter receives this list by reference, and the field is never reassigned; it is only
     * changed in place, so the adapter always sees the current rows.
     */
    private List<PaymentHistory> paymentHistoryData = new ArrayList<>();
    /**
     * Holds every subscription started here. It is final, so the instance disposed in onDestroy is
     * the same one requests were added to.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initializeViews() {
        RelativeLayout llSubViews = (RelativeLayout) inflater.inflate(R.layout.activity_flat_dues_deposit, null);
        llBaseMain.addView(llSubViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, llSubViews);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        setTittle("Due Deposits Flat Information");
        // The request starts before setRecycler creates the adapter. This works because
        // observeOn(mainThread) posts results to the main looper, so the callback cannot run until
        // initializeViews has returned and dueDepositFlatAdapter is set.
        performFlatDueDeposit();
        setRecycler();
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount,notificationSupportCount);
    }

    /**
     * The adapter wraps paymentHistoryData itself, which starts empty, so no rows appear until the
     * callback fills that list.
     */
    private void setRecycler() {
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvDuesDeposits.setLayoutManager(lm);
        rcvDuesDeposits.setNestedScrollingEnabled(false);
        rcvDuesDeposits.setHasFixedSize(true);
        dueDepositFlatAdapter = new DueDepositFlatAdapter(paymentHistoryData, this);
        rcvDuesDeposits.setAdapter(dueDepositFlatAdapter);
    }

    /**
     * The request sends the token from the AppConstants singleton and the project and user ids
     * from preferences, each defaulting to "0" when missing. The network call runs on a new
     * thread, and results come back on the main thread. When offline, a toast appears and no
     * loader is shown.
     */
    private void performFlatDueDeposit() {
        if (NetworkUtils.isNetworkConnectionAvailable(DuesDepositsFlatActivity.this)) {
            showLoader("Fetching Data...");
            compositeDisposable.add(ApiHelper.performFlatDueDeposit(AppConstants.getInstatnce().getTOKEN(), preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        hideLoader();
                        if (response != null) {
                            List<PaymentHistory> history = response.getData().getPaymentHistory();
                            // Only a non-empty history replaces the rows. An empty or missing list
                            // leaves the previous rows on screen and shows a toast.
                            if (history != null && history.size() > 0) {
                                // Clearing before addAll updates the shared list in place: for
                                // example, 3 old rows followed by 5 new ones leave 5 rows, not 8.
                                paymentHistoryData.clear();
                                paymentHistoryData.addAll(history);
                                dueDepositFlatAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(this, "Data is Null", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this, "Response is Null!", Toast.LENGTH_LONG).show();
                        }
                    }, error -> {
                        // A failure only hides the loader; no message is shown and the list stays
                        // unchanged.
                        hideLoader();
                    })
            );
        } else {
            Toast.makeText(DuesDepositsFlatActivity.this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again against the whole activity window, so views and clicks are looked up across
        // the full view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels any in-flight request, so its callback does not
        // run on a destroyed activity. Anything added later is disposed immediately.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Share, support and dashboard clicks are dispatched here by view id.
     */
    @OnClick({R.id.llShare, R.id.llSupport,R.id.llDashboard})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.llShare:
                sharePost();
                break;
            case R.id.llSupport:
                doSupport();
                break;
            case R.id.tvRegister:
                Intent in = new Intent(DuesDepositsFlatActivity.this, RegistrationActivity.class);
                in.putExtra("from", "home_screen");
                startActivity(in);
                break;
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
        }
    }
}
