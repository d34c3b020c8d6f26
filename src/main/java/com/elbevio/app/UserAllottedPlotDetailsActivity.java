/*
 * Shows a user's allotted plot details and, while its booking window is open, a corporate plot
 * offer. Each resume and each swipe-to-refresh sends two requests, one for allotment details and
 * one for the corporate plot, with the same project and user ids. Both answer asynchronously into
 * onResponseReceived, which parses by service method, stores the result in plotDetail or
 * corporatePlotDO and redraws through setData or setCorporateData. The two responses may arrive in
 * either order, and each one updates only its own part of the screen. corporatePlotDO also carries
 * the last corporate result to the booking screen when the booking button is tapped.
 */
package com.elbevio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.UserAllotedSlotListAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.controlls.UserAllotedPlotListBlock;
import com.elbevio.app.objects.CorporatePlotDO;
import com.elbevio.app.objects.UserAllotedPlotDetailsDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class UserAllottedPlotDetailsActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.lsSlotInfo)
    NonScrollListView lsSlotInfo;
    @BindView(R.id.lsPlotInfo)
    ListView lsPlotInfo;
    @BindView(R.id.llCorporatePlotLayout)
    LinearLayout llCorporatePlotLayout;
    @BindView(R.id.llPlotLayout)
    LinearLayout llPlotLayout;
    @BindView(R.id.tvSlotTittle)
    TextView tvSlotTittle;
    @BindView(R.id.tvPlotNo)
    TextView tvPlotNo;
    @BindView(R.id.tvPlotSize)
    TextView tvPlotSize;
    @BindView(R.id.tvBlockName)
    TextView tvBlockName;
    @BindView(R.id.tvCorporatePlotBooking)
    TextView tvCorporatePlotBooking;

    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;

    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * Last parsed allotment details; replaced on each successful details response and read only by
     * setData.
     */
    private UserAllotedPlotDetailsDO plotDetail;
    /**
     * Root swipe-refresh layout inflated in initializeViews; its refresh spinner is cleared in
     * onResponseReceived.
     */
    private ListenerSwipeRefreshLayout linearLayout;

    @Override
    protected void initializeViews() {
        // Inflates the screen into the base layout's container at match-parent size (-1, -1), then
        // binds the annotated fields against that inflated tree, so the fields are usable only
        // after this binding.
        linearLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_alloted_plot_details, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
        ButterKnife.bind(this, linearLayout);

        setTittle("Allotment Information");
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // 1 = locked closed
        if (drawer != null)
            drawer.setDrawerLockMode(1);

        // Pulling down reruns the same two requests that onResume sends.
        linearLayout.setOnRefreshListener(() -> getPlotDetails());

        // Shows the support count held statically by TestimonyVideosActivity on the badge view.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so returning from booking or another screen fetches fresh data.
        getPlotDetails();
    }

    private void getPlotDetails() {
        // Offline, nothing is sent and the screen keeps whatever it last showed.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            // Both calls share the same params map and listener; the loader opened above is hidden
            // by whichever response arrives first.
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_USER_ALLOTED_PLOT_DETAILS, params);
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_CORPORATE_PLOT, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the corporate block only while the booking close date is later than now; both formats
     * use the pattern yyyy-MM-dd HH:mm:ss in the default locale and time zone. For example, a
     * close date one day ahead gives compareTo 1, so plot number, size and block id are shown,
     * while a date equal to now gives 0 and hides the block. A date string that fails to parse
     * leaves the block's visibility unchanged.
     */
    private void setCorporateData() {
        if (corporatePlotDO != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat desiredFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = dateFormat.parse(corporatePlotDO.getBooking_close_date());
                int bookingComparission = date.compareTo(Calendar.getInstance().getTime());
                // Corporate booking is shown only while its close date lies in the future
                if (bookingComparission > 0) {
                    llCorporatePlotLayout.setVisibility(View.VISIBLE);
                    tvPlotNo.setText(corporatePlotDO.getPlotno());
                    tvPlotSize.setText(corporatePlotDO.getPlotsize());
                    tvBlockName.setText(corporatePlotDO.getBlock_id());
                } else {
                    llCorporatePlotLayout.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Redraws the allotment part from plotDetail: the additional-charges HTML goes into the web
     * view, which is hidden when that HTML is null or empty; slot rows get a new list adapter;
     * plot rows are rebuilt into llPlotLayout. A null slot or plot list leaves that section
     * showing what it held before.
     */
    private void setData() {
        if (plotDetail != null) {
            String data = plotDetail.getProject_additional_charges();
            if (data != null && data.isEmpty() == false) {
                web_view.setVisibility(View.VISIBLE);
                // Loads the HTML from a string with an empty base URL and history URL, encoded as
                // UTF-8.
                web_view.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
            } else {
                web_view.setVisibility(View.GONE);
            }

            if (plotDetail.getSlot_data() != null) {
                UserAllotedSlotListAdapter slotAdapter = new UserAllotedSlotListAdapter(this, plotDetail.getSlot_data(), plotDetail.getApplicant_name(), plotDetail.getProject_name());
                lsSlotInfo.setAdapter(slotAdapter);
            }

            if (plotDetail.getPlot_data() != null) {
                // Cleared first so that a refresh replaces the previous plot rows rather than
                // adding to them.
                llPlotLayout.removeAllViews();
                UserAllotedPlotListBlock plotListBlock = new UserAllotedPlotListBlock(this, plotDetail.getPlot_data(), plotDetail.getApplicant_name(),
                        plotDetail.getProject_name(), plotDetail.isIpan_alloted(), plotDetail.getProject_type());
                plotListBlock.fillIntoThisView(llPlotLayout);
            }
        }
    }

    /**
     * Last parsed corporate plot; null until a corporate response parses, and passed as an extra
     * to the booking screen.
     */
    private CorporatePlotDO corporatePlotDO;

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // Runs for both responses, so the loader and the refresh spinner go away as soon as the
        // first one returns.
        hideLoader();
        if (linearLayout.isRefreshing())
            linearLayout.setRefreshing(false);

        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_GET_USER_ALLOTED_PLOT_DETAILS:
                    // A String result is a server message and is toasted; any other non-null
                    // result is the details object; null changes nothing.
                    Object obj = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (obj != null && obj instanceof String)
                        showToast((String) obj);
                    else if (obj != null) {
                        plotDetail = (UserAllotedPlotDetailsDO) obj;
                        setData();
                    }
                    break;
                case WS_GET_CORPORATE_PLOT:
                    Object obj1 = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A String result from the corporate call shows nothing, leaving any earlier
                    // corporate data on screen.
                    if (obj1 != null && obj1 instanceof String) {
                    } else if (obj1 != null) {
                        corporatePlotDO = (CorporatePlotDO) obj1;
                        setCorporateData();
                    }
                    break;
            }
        } else {
            // Only a failed details request shows an error; a failed corporate request changes
            // nothing.
            switch (rdo.getServiceMethods()) {
                case WS_GET_USER_ALLOTED_PLOT_DETAILS:
                    Toasty.error(this, "Unable to load allotment details. Please try again.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches taps from the ids listed in the annotation by comparing the tapped view's id.
     */
    @OnClick({R.id.llDashboard, R.id.tvCorporatePlotBooking, R.id.llShare, R.id.llSupport})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
            case R.id.tvCorporatePlotBooking:
                Intent bookingIntent = new Intent(this, PlotBookingActivity.class);
                // Passes the current corporatePlotDO, which is still null if no corporate response
                // has parsed yet, and marks the booking as a corporate one.
                bookingIntent.putExtra("CorporatePlot", corporatePlotDO);
                bookingIntent.putExtra("booking_type", "corporate_plot_booking");
                startActivity(bookingIntent);
                break;
            case R.id.tvRegister:
                Intent registerIntent = new Intent(this, RegistrationActivity.class);
                registerIntent.putExtra("from", "home_screen");
                startActivity(registerIntent);
                break;
            case R.id.llShare:
                sharePost();
                break;
            case R.id.llSupport:
                doSupport();
                break;
        }
    }
}
