/*
 * Lists the resale plot entries fetched for the stored user and default project, and runs an OTP
 * exchange before a chosen plot is confirmed for resale. initializeViews inflates the
 * swipe-refresh layout into the base screen, binds views, builds the adapter and calls getData,
 * whose response reaches the list through setData. Picking a row calls onSelectedResalePlot, which
 * opens a dialog whose buttons call asyncOtp, first with an empty OTP to request a code and then
 * with the typed code to confirm. The fields dialog, txtTitle1, llGetOtp, llAfterOtp and
 * progressDialog are shared between these dialogs and the request callbacks, and every request is
 * held in one CompositeDisposable.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.PlotResaleAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.listeners.ResaleOtpListener;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.resale_plot.Datum;
import com.elbevio.app.objects.resale_plot_otp.Data;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PlotResaleActivity extends BaseActivity implements ResaleOtpListener {

    /**
     * Root of this screen's content; each result path of getData, including the offline one, stops
     * its refresh spinner.
     */
    private ListenerSwipeRefreshLayout linearLayout;
    /**
     * Created once in initializeData; later lists are pushed through refreshList instead of
     * building a new adapter.
     */
    private PlotResaleAdapter adapter;

    /**
     * Read once in initializeViews with an empty default, and used only to choose between the
     * login and profile layouts.
     */
    private String userId;
    /**
     * The dialog currently shown: openDialog sets it to the OTP dialog and openSuccessDialog
     * replaces it with the success dialog.
     */
    private Dialog dialog;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;

    @Override
    protected void initializeViews() {
        // Inflated with no parent, so the layout params are supplied when it is added to
        // llBaseMain on the next line.
        linearLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_plot_resale, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        setTittle("Plot Resale");
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Must be read before initializeData, which branches on it.
        userId = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        initializeData();
        getData();

        // Pull-to-refresh reruns the whole request; the spinner is stopped by setData or by one of
        // getData's failure branches.
        linearLayout.setOnRefreshListener(() -> {
            getData();
        });
        // Shows the count held in TestimonyVideosActivity.SupportTotalCount in the support badge.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);
    }

    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;

    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<Datum> listData;

    private void initializeData() {
        // An empty stored user id shows the login/register layout and hides the profile layout;
        // any other value does the reverse, so exactly one is visible.
        if (StringUtils.isEmpty(userId)) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }
        // One column, so items stack as a single vertical list.
        GridLayoutManager layoutManager
                = new GridLayoutManager(PlotResaleActivity.this,1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Turned off so the list does not dispatch nested scroll events to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The activity is passed twice, as the context and as the ResaleOtpListener that receives
        // onSelectedResalePlot.
        adapter = new PlotResaleAdapter(listData, this, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Called only when getData gets status "1" with non-null data; stops a running spinner, then
     * hands the list to the adapter.
     */
    private void setData(List<Datum> data) {
        if (linearLayout.isRefreshing()) {
            linearLayout.setRefreshing(false);
        }
        adapter.refreshList(data);
    }


    private ProgressDialog progressDialog;

    /**
     * Holds the subscriptions of both getData and asyncOtp so onDestroy can drop them together.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Requests the resale list with the token, user id and default project id, each id defaulting
     * to "0"; the network call runs on a new thread and results come back on the main thread
     * because the callbacks touch views.
     */
    private void getData() {
        if (NetworkUtils.isNetworkConnectionAvailable(PlotResaleActivity.this)) {
            // Overwrites the shared progressDialog, so the callback dismisses the dialog of the
            // most recent request.
            progressDialog = Utility.showProgress(this, "Loading...");

            mCompositeDisposable.add(ApiHelper
                    .getPlotResale(AppConstants.getInstatnce().getTOKEN(),
                            preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"),
                            preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        Utility.dismissProgress(this, progressDialog);
                        // Success needs the status code to equal "1" ignoring case and data to be
                        // non-null; for example code "1" with null data still falls to the error
                        // toast.
                        if (resp.getStatus().getCode().equalsIgnoreCase("1") && resp.getData() != null) {
                            setData(resp.getData());
                        } else {
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                            linearLayout.setRefreshing(false);
                        }
                    }, throwable -> {
                        // Request errors close the progress dialog and spinner and show a
                        // message.
                        Utility.dismissProgress(this, progressDialog);
                        linearLayout.setRefreshing(false);
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                    }));
        } else {
            // With no network no request is made, so the spinner is stopped here or a
            // pull-to-refresh would keep spinning.
            linearLayout.setRefreshing(false);
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers against the activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not run against a destroyed activity.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Login and register both pass "from" = "home_screen" to the started screen.
     */
    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.llDashboard, R.id.llSupport, R.id.llShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                Intent i = new Intent(PlotResaleActivity.this, LoginActivity.class);
                i.putExtra("from", "home_screen");
                startActivity(i);
                break;
            case R.id.tvRegister:
                Intent ii = new Intent(PlotResaleActivity.this, RegistrationActivity.class);
                ii.putExtra("from", "home_screen");
                startActivity(ii);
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
        }
    }

    @Override
    public void onSelectedResalePlot(Datum datum) {
        openDialog(datum);
    }

    // An empty otp requests a new OTP; a filled one confirms the resale.
    private void asyncOtp(String plotNo, String otp) {
        if (NetworkUtils.isNetworkConnectionAvailable(PlotResaleActivity.this)) {
            progressDialog = Utility.showProgress(this, "Loading...");

            // Sends the plot number and the OTP along with the token, user id and default project
            // id.
            mCompositeDisposable.add(ApiHelper
                    .getPlotResaleOtp(AppConstants.getInstatnce().getTOKEN(),
                            preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"),
                            preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), plotNo, otp)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        Utility.dismissProgress(this, progressDialog);
                        if (resp.getStatus().getCode().equalsIgnoreCase("1") && resp.getData() != null) {
                            // The otp argument, not the response, picks the branch: empty means a
                            // code was requested, so the dialog swaps its get-OTP section for the
                            // entry section and shows the server's message.
                            if (otp.isEmpty()) {
                                txtTitle1.setText(resp.getStatus().getMsg());
                                llGetOtp.setVisibility(View.GONE);
                                llAfterOtp.setVisibility(View.VISIBLE);
                            } else {
                                // Must run before openSuccessDialog, which reassigns dialog; in
                                // the other order the OTP dialog would no longer be reachable and
                                // would stay open.
                                dialog.dismiss();
                                openSuccessDialog(resp.getData());
                            }
                        } else {
                            // On a failed status the OTP dialog stays open, so the user can resend
                            // or resubmit.
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    }, throwable -> {
                        Utility.dismissProgress(this, progressDialog);
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show();
                    }));
        } else {
            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Not cancelable by back or outside touch; only OK closes it, and OK reloads the list through
     * getData.
     */
    private void openSuccessDialog(Data data) {
        dialog = new Dialog(PlotResaleActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_resale_plot_otp_success);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        txtTitle.setText(data.getMessage());

        btnOk.setOnClickListener(view -> {
            dialog.dismiss();
            getData();
        });

        dialog.show();

    }

    /**
     * Assigned in openDialog and read in asyncOtp's success callback, so a code request only works
     * after openDialog has run.
     */
    private TextView txtTitle1;
    private LinearLayout llGetOtp, llAfterOtp;

    /**
     * The plot is captured by the button lambdas, so every request from this dialog uses
     * datum.getPlotno().
     */
    private void openDialog(Datum datum) {
        dialog = new Dialog(PlotResaleActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close it; only the close image or a confirmed submit
        // does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_resale_plot_otp);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle1 = dialog.findViewById(R.id.txtTitle1);
        llGetOtp = dialog.findViewById(R.id.llGetOtp);
        llAfterOtp = dialog.findViewById(R.id.llAfterOtp);
        ImageView img = dialog.findViewById(R.id.btnClose);
        Button btnGetOtp = dialog.findViewById(R.id.btnGetOtp);
        Button btnResent = dialog.findViewById(R.id.btnResent);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        EditText edtOtp = dialog.findViewById(R.id.edtOtp);


        // Counts down 60,000 ms in 1,000 ms ticks, keeping resend locked until it finishes.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining time: with 45,300 ms left the button reads
                // "Resend OTP : 45 Seconds".
                btnResent.setText("Resend OTP : " + (millisUntilFinished / 1000) + " Seconds");
                btnResent.setClickable(false);
                btnResent.setTextColor(Color.parseColor("#bdbdbd"));
            }

            public void onFinish() {
                btnResent.setText("Resend OTP ");
                // Resend is made clickable again only here, when the countdown ends.
                btnResent.setClickable(true);
                btnResent.setTextColor(Color.parseColor("#f70000"));
            }
        };

        btnSubmit.setOnClickListener(view -> {
            String otp = edtOtp.getText().toString();
            // Only the length is checked: "12345" is rejected with a toast, while any six
            // characters are sent.
            if (otp.length() != 6) {
                Toasty.error(PlotResaleActivity.this, "Enter valid OTP.").show();
            } else {
                asyncOtp(datum.getPlotno(), otp);
            }
        });
        btnGetOtp.setOnClickListener(view -> {
            // The timer starts before the request, so resend stays locked even if the request
            // fails.
            countDownTimer.start();
            asyncOtp(datum.getPlotno(), "");
        });
        btnResent.setOnClickListener(view -> {
            countDownTimer.start();
            // Clears the previous code so a stale entry is not submitted against the newly
            // requested one.
            edtOtp.setText("");
            asyncOtp(datum.getPlotno(), "");
        });
        txtTitle.setText("To proceed with resale of your property,\nGenerate OTP and confirm by submitting the OTP send to your registered Email ID.");
        img.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }
}
