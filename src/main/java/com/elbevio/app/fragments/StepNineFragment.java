/*
 * Review screen that fetches the chosen plot's details, displays them, and starts a booking
 * countdown. onCreateView checks the host's isCorporatePlotBookingFlow flag to pick the title, the
 * endpoint, and whether the slot, block and plot ids come from the sel* fields or from
 * corporatePlotDO. Both responses are parsed the same way into bookingPlotDeetailDO, and setData
 * fills the labels and PLC amounts. setData then calls startBookingTimer with this fragment, and
 * the timer reports back through onRemainingTime. Go-back returns through the activity, and
 * continue loads STEP_TEN.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.objects.BookedPlotDO;
import com.elbevio.app.objects.BookingPlotDeetailDO;
import com.elbevio.app.objects.PlcHeaderDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StepNineFragment extends Fragment implements ResponseListner, BookingTimerListner {
    @BindView(R.id.tvplot_number)
    TextView tvplotNumber;
    @BindView(R.id.tvPlotSize)
    TextView tvPlotSize;
    @BindView(R.id.tvbest_price)
    TextView tvbestPrice;
    @BindView(R.id.tvsale_price)
    TextView tvsalePrice;
    @BindView(R.id.tvdisc_price)
    TextView tvdisc_price;
    @BindView(R.id.tvreg_fee)
    TextView tvregFee;
    @BindView(R.id.tvplc_road)
    TextView tvplcRoad;
    @BindView(R.id.tvplc_park)
    TextView tvplcPark;
    @BindView(R.id.tvplc_corner)
    TextView tvplcCorner;
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R.id.llGoBack)
    LinearLayout llGoBack;
    @BindView(R.id.llContine)
    LinearLayout llContine;
    @BindView(R.id.tvblock_name)
    TextView tvblockName;
    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;

    /**
     * Cached in onCreateView. It is later used for the flow flag, loadFragment and the booking
     * timer, so it must be set before any click or response.
     */
    private PlotBookingActivity plotBookingActivity;
    private LinearLayout linearLayout;
    /**
     * Null until a successful response parses. setData and getPlcData both read it.
     */
    private BookingPlotDeetailDO bookingPlotDeetailDO;

    public static StepNineFragment newInstance(int from) {
        Bundle b = new Bundle();
        b.putInt("From", from);
        StepNineFragment fragment = new StepNineFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_nine, null);
        ButterKnife.bind(this, linearLayout);
        plotBookingActivity = (PlotBookingActivity) getActivity();

        // The flag decides the title and which request method runs.
        if (plotBookingActivity.isCorporatePlotBookingFlow) {
            ((BaseActivity) getActivity()).setTittle("Corporate Plot Booking");
            callServerForCorporatePlotBooking();
        } else {
            ((BaseActivity) getActivity()).setTittle("Step 9");
            callServerForPlotBooking();
        }


        return linearLayout;
    }

    private void callServerForPlotBooking() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> parms = new HashMap<>();
            // Missing preferences are sent as empty strings instead of being left out.
            parms.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            parms.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            // Ids for the normal flow come from the host activity's selSlotId, selBlockId and
            // selPlotId fields.
            parms.put("slot_id", ((PlotBookingActivity) getActivity()).selSlotId);
            parms.put("block_id", ((PlotBookingActivity) getActivity()).selBlockId);
            parms.put("plot_id", ((PlotBookingActivity) getActivity()).selPlotId);
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_PLOT_DETAILS, parms);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    private void callServerForCorporatePlotBooking() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> parms = new HashMap<>();
            parms.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            parms.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            // The corporate flow takes its ids from the host's corporatePlotDO instead of the sel*
            // fields.
            parms.put("slot_id", ((PlotBookingActivity) getActivity()).corporatePlotDO.getSlot_id());
            parms.put("block_id", ((PlotBookingActivity) getActivity()).corporatePlotDO.getBlock_id());
            parms.put("plot_id", ((PlotBookingActivity) getActivity()).corporatePlotDO.getPlot_id());
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_CORPORATE_PLOT_DETAILS, parms);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        // An error response shows a toast, but only while attached. Successful responses for other
        // service methods match no case and are ignored.
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_PLOT_DETAILS:
                case WS_GET_CORPORATE_PLOT_DETAILS:
                    // Both endpoints share one parse path. A null result means nothing can be
                    // shown, so a toast is raised instead.
                    bookingPlotDeetailDO = (BookingPlotDeetailDO) new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (bookingPlotDeetailDO != null) {
                        setData();
                    } else {
                        ((BaseActivity) getActivity()).showToast("DataFloorRange not available");
                    }
                    break;
            }
        } else if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast("DataFloorRange not available");
        }

    }

    @OnClick({R.id.llGoBack, R.id.llContine})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llGoBack:
                // Delegates to the activity's back handling, so whatever it does for back presses
                // applies here.
                getActivity().onBackPressed();
                break;
            case R.id.llContine:
                plotBookingActivity.loadFragment(PlotBookingActivity.STEP_TEN, new Bundle());
                break;
        }
    }

    private void setData() {
        BookedPlotDO bookedPlotDO = bookingPlotDeetailDO.getPlot();
        if (bookedPlotDO != null) {
            // The project name label is overwritten only when the server sends a non-empty name.
            // Otherwise it keeps its earlier text.
            if (bookedPlotDO.getProject_name() != null && !bookedPlotDO.getProject_name().equalsIgnoreCase("")) {
                tvLocaitonName.setText("" + bookedPlotDO.getProject_name());
            }
            // Concatenating with "" turns numbers or objects into text. A null value would appear
            // as the text "null".
            tvblockName.setText("" + bookedPlotDO.getBlock_name());
            tvplotNumber.setText("" + bookedPlotDO.getPlot_no());
            tvPlotSize.setText("" + bookedPlotDO.getPlot_size());
            tvbestPrice.setText(Utils.getIndianFormat(bookedPlotDO.getBase_price()) + "/-");
            tvsalePrice.setText(Utils.getIndianFormat(bookedPlotDO.getSale_price()) + "/-");
            tvdisc_price.setText("" + Utils.valueOf(bookedPlotDO.getDiscount_amount()));
            tvregFee.setText(bookedPlotDO.getRegfee());


        }
        // PLC amounts are looked up by name even when the plot object is null. A missing name
        // yields null, which a TextView shows as empty text.
        tvplcRoad.setText(getPlcData("Plc Road"));
        tvplcPark.setText(getPlcData("Plc Park"));
        tvplcCorner.setText(getPlcData("Plc Corner"));

        // The timer starts only after data is shown, and this fragment receives its ticks through
        // onRemainingTime.
        plotBookingActivity.startBookingTimer(this);
    }

    /**
     * Scans the headers in order and returns the first case-insensitive name match. For example,
     * "PLC ROAD" matches "Plc Road". StringUtils.equalsIgnoreCase also accepts null names without
     * failing.
     */
    private String getPlcData(String plcName) {
        List<PlcHeaderDO> list = bookingPlotDeetailDO.getPlcHeaders();
        if (list != null && list.size() > 0)
            for (PlcHeaderDO plcHeaderDO : list) {
                if (StringUtils.equalsIgnoreCase(plcHeaderDO.getPlc_name(), plcName))
                    return plcHeaderDO.getPlc_amount();
            }
        // Returned when the header list is null or empty, or when no header carries the requested
        // name.
        return null;
    }

    @Override
    public void onRemainingTime(int min, int sec) {
        // Written as plain integers, so 5 seconds shows as "5", not "05".
        tvMinutes.setText("" + min);
        tvSeconds.setText("" + sec);
    }
}
