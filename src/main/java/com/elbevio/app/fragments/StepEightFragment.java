/*
 * Drives the plot-choosing step of a booking flow. It loads the plots for the slot and block
 * chosen earlier on PlotBookingActivity, shows them in a three-column grid, and lets the user hold
 * one before moving to step nine. onCreateView runs initialize, setData and callServer in that
 * order, so lsPlots and the adapter exist before the plot list request returns. Every server reply
 * arrives in onResponseReceived, which dispatches on the service method: a plot list refreshes the
 * grid, a hold reply either advances or warns, and a release reply either re-holds or reloads.
 * Selection, hold and release state is shared through fields here and on the hosting activity.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.PlotNumberSelectionAdapter;
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.listeners.PlotSelectionListener;
import com.elbevio.app.objects.PlotDO;
import com.elbevio.app.objects.PlotHoldDO;
import com.elbevio.app.objects.PlotsDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StepEightFragment extends Fragment implements ResponseListner, PlotSelectionListener, BookingTimerListner {

    @BindView(R.id.llInstructions)
    LinearLayout llInstructions;
    @BindView(R.id.rcvPlots)
    RecyclerView rcvPlots;
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R.id.llGoBack)
    LinearLayout llGoBack;
    @BindView(R.id.llContine)
    LinearLayout llContine;
    @BindView(R.id.tvBlockPlan)
    TextView tvBlockPlan;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvInstructions)
    TextView tvInstructions;
    /**
     * Plots of the current block, replaced wholesale by each plot list reply; isHoldPlot and
     * isReservedPlot scan it, so both return null until the first reply arrives.
     */
    private List<PlotDO> lsPlots;
    private LinearLayout linearLayout;
    private static AlertDialog alertDialog;
    /**
     * Last hold reply, or a record built from the user's held plot before a release or a back
     * press; setReleaseHoldedPlot sends its id and number.
     */
    private PlotHoldDO plotHoldDO;
    /**
     * Plot number and id picked through onSelectedPlot, or copied from the plot flagged selected
     * when Continue is pressed without a pick; setHoldPlot sends them and the hold reply is
     * compared against them.
     */
    private String selPlotno;
    private String selPlotId;
    private PlotNumberSelectionAdapter plotNumberSelectionAdapter;
    private String blockPlanImageUrl;
    private PreferenceUtils preferenceUtils;
    /**
     * Set by setReleaseHoldedPlot. When true, a successful release is followed straight away by
     * setHoldPlot; when false, the timer is stopped and the list is reloaded.
     */
    private boolean isReleaseHold = false;

    public StepEightFragment() {
        // Required empty public constructor
    }


    public static StepEightFragment newInstance(int from) {
        Bundle args = new Bundle();
        args.putInt("From", from);
        StepEightFragment fragment = new StepEightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied;
        // ButterKnife then binds the annotated fields and click handlers against this view.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_eight, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 8");
        preferenceUtils = new PreferenceUtils(getActivity());
        ((PlotBookingActivity) getActivity()).listenBookingTimer(this);
        initialize();
        setData();
        callServer();
        return linearLayout;

    }

    private void initialize() {
        lsPlots = new ArrayList<>();
    }


    private void setData() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcvPlots.setLayoutManager(mLayoutManager);
        rcvPlots.setHasFixedSize(true);
        rcvPlots.setNestedScrollingEnabled(false);
        // The adapter starts with the empty list from initialize and is handed this fragment as
        // its PlotSelectionListener.
        plotNumberSelectionAdapter = new PlotNumberSelectionAdapter(lsPlots, getActivity(), this);
        rcvPlots.setAdapter(plotNumberSelectionAdapter);
    }

    /**
     * Requests plots for the stored default project and the activity's selSlotId and selBlockId,
     * which earlier steps must have set. Without a connection only a toast is shown and the grid
     * keeps its current contents.
     */
    public void callServer() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", new PreferenceUtils(getActivity()).
                    getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            params.put("slot_id", ((PlotBookingActivity) getActivity()).selSlotId);
            params.put("block_id", ((PlotBookingActivity) getActivity()).selBlockId);
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_PLOTS, params);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Asks the server to hold selPlotId and selPlotno for the stored user; the reply is handled
     * under WS_SET_HOLD_PLOT. The Continue handler sets both fields before calling this.
     */
    private void setHoldPlot() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Holding Plot...");
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", new PreferenceUtils(getActivity()).
                    getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            params.put("user_id", new PreferenceUtils(getActivity()).
                    getStringFromPreference(PreferenceUtils.USER_ID, ""));
            params.put("plot_id", selPlotId);
            params.put("plot_number", selPlotno);
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_SET_HOLD_PLOT, params);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Stores the flag first so the release reply knows whether to follow with a new hold. If the
     * user still holds a plot in lsPlots, plotHoldDO is rebuilt from it; otherwise the earlier
     * plotHoldDO supplies the id and number. Nothing is sent while the fragment is detached.
     */
    public void setReleaseHoldedPlot(boolean isReleaseHold) {
        this.isReleaseHold = isReleaseHold;
        if (getActivity() != null) {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                ((BaseActivity) getActivity()).showLoader("Releasing Plot...");
                PlotDO plotDO = isHoldPlot();
                if (plotDO != null) {
                    plotHoldDO = new PlotHoldDO();
                    plotHoldDO.setPlot_id(plotDO.getId());
                    plotHoldDO.setPlot_no(plotDO.getPlotno());
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("project_id", new PreferenceUtils(getActivity()).
                        getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
                params.put("user_id", new PreferenceUtils(getActivity()).
                        getStringFromPreference(PreferenceUtils.USER_ID, ""));
                params.put("plot_id", plotHoldDO.getPlot_id());
                params.put("plot_number", plotHoldDO.getPlot_no());
                new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_SET_REALSE_HOLD_PLOT, params);
            } else {
                ((BaseActivity) getActivity()).showToast("No internet connection");
            }
        }
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // The loader is hidden for every reply, error or not, before dispatching.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_GET_PLOTS: {
                    PlotsDO pdo = (PlotsDO) new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (pdo != null) {
                        if (pdo.getInstruction() != null) {
                            // Shows the English and Hindi instruction texts on two lines.
                            tvInstructions.setText(pdo.getInstruction().getEnglish() + "\n" + pdo.getInstruction().getHindi());
                        }
                        // Kept for the block plan button, which has only null to pass until this
                        // reply arrives.
                        blockPlanImageUrl = pdo.getBlock_image();
                        if (pdo.getPlot() != null) {
                            // The field now points at the reply's list, so later scans by
                            // isHoldPlot and isReservedPlot see the new plots; the adapter is
                            // refreshed with the same list.
                            lsPlots = pdo.getPlot();
                            plotNumberSelectionAdapter.refreshList(pdo.getPlot());
                        }
                    } else {
                        ((BaseActivity) getActivity()).showToast("DataFloorRange not available");
                    }
                    break;
                }
                case WS_SET_HOLD_PLOT: {
                    // The reply can arrive after the fragment detaches, and everything below needs
                    // the activity.
                    if (getActivity() == null) {
                        break;
                    }
                    Object plotDO = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // The parser yields a String for a server message, which is shown as is, and a
                    // PlotHoldDO otherwise.
                    if (plotDO instanceof String) {
                        ((BaseActivity) getActivity()).showToast((String) plotDO);
                    } else {
                        plotHoldDO = (PlotHoldDO) plotDO;
                        if (plotHoldDO != null) {
                            // Hold length in milliseconds from the server's current and target
                            // times; for example, times 30 minutes apart give 1,800,000. It is
                            // stored on the activity as plotTotalTime.
                            long targetTime = diffTime(plotHoldDO.getCurrent_time(), plotHoldDO.getTarget_time());
                            long duration = targetTime;
                            ((PlotBookingActivity) getActivity()).plotTotalTime = duration;
                            // On an existing hold, the user's own held plot in lsPlots is checked
                            // against the selected id and number. On a match, the activity adopts
                            // that plot's id, its block id and its range id as the slot id, then
                            // moves to step nine. Any other case shows a confirmation alert tagged
                            // "PlotBooking".
                            if (StringUtils.containsIgnoreCase(plotHoldDO.getMessage(), "plot allready hold")) {
                                PlotDO reservedPlot = isHoldPlot();
                                if (reservedPlot != null && reservedPlot.getId().equalsIgnoreCase(selPlotId) && reservedPlot.getPlotno().equalsIgnoreCase(selPlotno)) {
                                    ((PlotBookingActivity) getActivity()).selPlotId = reservedPlot.getId();
                                    ((PlotBookingActivity) getActivity()).selBlockId = reservedPlot.getBlock_id();
                                    ((PlotBookingActivity) getActivity()).selSlotId = reservedPlot.getRange_id();
                                    ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_NINE, new Bundle());
                                } else {
                                    ((BaseActivity) getActivity()).showAlertDialog("Alert", getString(R.string.plot_selection_message),
                                            "Yes", "No", "PlotBooking");
                                }
                            } else if (StringUtils.containsIgnoreCase(plotHoldDO.getMessage(), "plot holded successfully")) {
                                ((PlotBookingActivity) getActivity()).selPlotId = plotHoldDO.getPlot_id();
                                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_NINE, new Bundle());
                            } else {
                                ((BaseActivity) getActivity()).showToast("Something went wrong!");
                            }
                        } else {
                            ((BaseActivity) getActivity()).showToast("Something went wrong!");
                        }
                    }
                    break;
                }
                case WS_SET_REALSE_HOLD_PLOT: {
                    // Same String-or-PlotHoldDO contract as the hold reply; the local below
                    // shadows the plotHoldDO field, which stays unchanged.
                    Object plotDO = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (plotDO instanceof String) {
                        ((BaseActivity) getActivity()).showToast((String) plotDO);
                    } else {
                        PlotHoldDO plotHoldDO = (PlotHoldDO) plotDO;
                        if (plotHoldDO != null) {
                            if (StringUtils.containsIgnoreCase(plotHoldDO.getMessage(), "plot released successfully")) {
                                // When the release is part of switching plots, the new hold is
                                // requested at once with selPlotId and selPlotno; otherwise the
                                // countdown stops and callServer reloads the grid.
                                if (isReleaseHold) {
                                    setHoldPlot();
                                } else {
                                    ((BaseActivity) getActivity()).showToast("plot released successfully");
                                    ((PlotBookingActivity) getActivity()).stopTimer();
                                    callServer();
                                }
                            } else {
                                ((BaseActivity) getActivity()).showToast(plotHoldDO.getMessage());
                            }
                        } else {
                            ((BaseActivity) getActivity()).showToast("Something went wrong!");
                        }
                    }
                    break;
                }
            }
        } else {
            ((BaseActivity) getActivity()).showToast("DataFloorRange not available");
        }
    }

    @OnClick({R.id.llInstructions, R.id.llGoBack, R.id.llContine, R.id.tvBlockPlan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llInstructions:
                // Toggles the instruction text each time the header is tapped.
                if (tvInstructions.getVisibility() == View.VISIBLE) {
                    tvInstructions.setVisibility(View.GONE);
                } else {
                    tvInstructions.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llGoBack:
                // If the user still holds a plot, plotHoldDO is prepared for a release and the
                // choice passes to the activity's alert instead of leaving; with no hold, normal
                // back navigation runs.
                PlotDO plotDO = isHoldPlot();
                if (plotDO != null) {
                    plotHoldDO = new PlotHoldDO();
                    plotHoldDO.setPlot_id(plotDO.getId());
                    plotHoldDO.setPlot_no(plotDO.getPlotno());
                    ((PlotBookingActivity) getActivity()).selPlotId = plotDO.getId();
                    ((PlotBookingActivity) getActivity()).showAlert(false);
                } else {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.llContine:
                // An explicit pick wins; otherwise the first plot flagged selected in lsPlots is
                // used, copied both to the activity and to the fields setHoldPlot sends. With
                // neither, only a toast appears.
                if (selPlotno != null && selPlotId != null) {
                    ((PlotBookingActivity) getActivity()).selPlotId = selPlotId;
                    ((PlotBookingActivity) getActivity()).selPlotNo = selPlotno;
                    setHoldPlot();
                } else {
                    // Each isReservedPlot call below rescans the whole list.
                    if (isReservedPlot() != null) {
                        ((PlotBookingActivity) getActivity()).selPlotId = isReservedPlot().getId();
                        ((PlotBookingActivity) getActivity()).selPlotNo = isReservedPlot().getPlotno();
                        selPlotno = isReservedPlot().getPlotno();
                        selPlotId = isReservedPlot().getId();
                        setHoldPlot();
                    } else {
                        ((BaseActivity) getActivity()).showToast("Please select plot.");
                    }
                }
                break;
            case R.id.tvBlockPlan: {
                // Opens the block plan image in a dialog; blockPlanImageUrl is null if the plot
                // list has not loaded.
                ImagesDialogFragment.newInstance(blockPlanImageUrl)
                        .show(getActivity().getSupportFragmentManager(), "Image");
            }
            break;
        }
    }

    // Returns the last plot held (booking status 2) by the current user, or null
    public PlotDO isHoldPlot() {
        // Each plot with booking status 2 whose user id matches the stored user id, ignoring case,
        // replaces the previous match.
        PlotDO blockedPlot = null;
        for (int i = 0; i < lsPlots.size(); i++) {
            if (lsPlots.get(i).getBooking_status() == 2
                    && lsPlots.get(i).getUser_id().equalsIgnoreCase(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                blockedPlot = lsPlots.get(i);
            }
        }
        return blockedPlot;
    }

    @Override
    public void onRemainingTime(int min, int sec) {
        // Values are written without padding, so 5 seconds shows as "5".
        tvMinutes.setText("" + min);
        tvSeconds.setText("" + sec);
    }

    @Override
    public void onSelectedPlot(String plotNo, String plotId) {
        // Only records the pick; no server call happens until Continue.
        selPlotId = plotId;
        selPlotno = plotNo;
    }

    private PlotDO isReservedPlot() {
        PlotDO reservedPlot = null;
        // Stops at the first plot whose isSelected flag is set; an empty list or no flagged plot
        // yields null.
        for (int i = 0; i < lsPlots.size(); i++) {
            if (lsPlots.get(i).isSelected()) {
                reservedPlot = lsPlots.get(i);
                break;
            }
        }
        return reservedPlot;
    }

    // Difference in milliseconds, counting only the minutes and seconds; 30 minutes if parsing fails
    private long diffTime(String startTime, String endTime) {
        Date date1, date2;
        long duration = 0;
        long timeInSeconds = 0;
        long minutes = 0;
        long seconds = 0;
        SimpleDateFormat simpleDateFormat;
        try {
            // Both times must match this pattern; a parse failure or a null string lands in the
            // catch and yields the 30-minute fallback.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date1 = simpleDateFormat.parse(startTime);
            date2 = simpleDateFormat.parse(endTime);
            duration = date2.getTime() - date1.getTime();
            // For times 10:00:00 and 11:05:30 the difference is 3,930,000 ms: seconds = 3930 % 60
            // = 30, minutes = 65 % 60 = 5, so 330 seconds and 330,000 ms are returned. A negative
            // difference gives negative parts.
            seconds = (duration / 1000) % 60;
            minutes = (duration / (60 * 1000)) % 60;
            timeInSeconds = (minutes * 60) + seconds;
        } catch (Exception e) {
            e.printStackTrace();
            return 30 * 60 * 1000L;
        }
        return timeInSeconds * 1000;
    }

}
