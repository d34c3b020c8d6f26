/*
 * Final booking screen that picks a payment option code from the activity's flow flags and starts
 * payment through AllPayments with the project, slot, plot and plan ids gathered in onCreateView.
 * The corporate flow sends "4" with ids from the corporate plot. Slot booking sends "3" with only
 * a slot id and starts the booking timer. Plain plot booking sends "2" with the activity's
 * selected slot and plot. For project "19" a yes/no club choice is collected and passed along;
 * other projects pass otherProperties instead.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.payment.AllPayments;
import com.elbevio.app.utils.PreferenceUtils;

public class StepElevenFragment extends Fragment implements BookingTimerListner {

    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R.id.llBookPlot)
    LinearLayout llBookPlot;
    @BindView(R.id.rgYesNo)
    RadioGroup radioGroup;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    @BindView(R.id.llContinueClub)
    LinearLayout llContinueClub;
    private LinearLayout linearLayout;
    private PreferenceUtils preferenceUtils;
    /**
     * Payment option code sent to AllPayments; onCreateView overwrites it in every flow.
     */
    private String PAYMENTOPTION = "2";
    private String PAYPLAN = "1";
    private String otherProperties = "";
    private String PROJECTID = "";
    private String PLOTID = "";
    private String SLOTID = "";
    /**
     * "yes" or "no" from the club radio group; it stays empty if nothing was picked and is sent
     * only for project "19".
     */
    private String ISCLUB = "";
    private PlotBookingActivity plotBookingActivity;

    public StepElevenFragment() {
        // Required empty public constructor
    }


    public static StepElevenFragment newInstance(int from) {
        Bundle args = new Bundle();
        args.putInt("From", from);
        StepElevenFragment fragment = new StepElevenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_step_eleven, null);
        ButterKnife.bind(this, linearLayout);
        addClubListener();
        plotBookingActivity = (PlotBookingActivity) getActivity();
        // Must be read before setClubLayout, which branches on it.
        PROJECTID = new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
        setClubLayout();
        PAYPLAN = plotBookingActivity.payPlan;
        otherProperties = plotBookingActivity.otherProperties;
        preferenceUtils = new PreferenceUtils(getContext());


        // Flags are checked in this order, so a corporate flow wins even if isSlotBooking is also
        // set; in slot booking PLOTID stays empty.
        if (plotBookingActivity.isCorporatePlotBookingFlow) {
            ((BaseActivity) getActivity()).setTittle("Corporate Plot Booking");
            SLOTID = plotBookingActivity.corporatePlotDO.getSlot_id();
            PLOTID = plotBookingActivity.corporatePlotDO.getPlot_id();
            PAYMENTOPTION = "4";
        } else if (plotBookingActivity.isSlotBooking) {
            ((BaseActivity) getActivity()).setTittle("Slot Booking");
            PAYMENTOPTION = "3";
            SLOTID = plotBookingActivity.selSlotId;
            plotBookingActivity.startBookingTimer(this);
        } else {
            ((BaseActivity) getActivity()).setTittle("Plot Booking");
            PAYMENTOPTION = "2";
            SLOTID = ((PlotBookingActivity) getActivity()).selSlotId;
            PLOTID = ((PlotBookingActivity) getActivity()).selPlotId;

        }
        ((PlotBookingActivity) getActivity()).listenBookingTimer(this);

        return linearLayout;
    }

    private void addClubListener() {
        // Cleared before the listener is attached, so this clear does not reveal the continue
        // button.
        radioGroup.clearCheck();

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = (RadioButton) group.findViewById(checkedId);
            if (null != rb && checkedId > -1) {
                // The choice comes from matching the button label, ignoring case; a label matching
                // neither leaves ISCLUB unchanged.
                if (rb.getText().toString().equalsIgnoreCase("Yes / हाँ")) {
                    ISCLUB = "yes";
                } else if (rb.getText().toString().equalsIgnoreCase("No / नहीं")) {
                    ISCLUB = "no";
                }
            }
            // Shown on any check change, even one whose label matched nothing.
            llContinueClub.setVisibility(View.VISIBLE);
        });
    }

    private void setClubLayout() {
        // Project "19" starts on the club question in llTwo and the others on llOne; the club
        // continue button later switches back to llOne.
        if (PROJECTID.equalsIgnoreCase("19")) {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        } else {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRemainingTime(int minute, int second) {
        tvMinutes.setText("" + minute);
        tvSeconds.setText("" + second);
    }

    @OnClick({R.id.llBookPlot, R.id.llContinueClub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBookPlot: {
                // Project "19" uses the seven-argument call that carries ISCLUB; the others use
                // the eight-argument one with otherProperties and an empty last value.
                if (PROJECTID.equalsIgnoreCase("19")) {
                    AllPayments paymentspage = new AllPayments();
                    paymentspage.getORDERID(getActivity(), PAYMENTOPTION, PAYPLAN, PROJECTID, SLOTID, PLOTID, ISCLUB);
                } else {
                    AllPayments paymentspage = new AllPayments();
                    paymentspage.getORDERID(getActivity(), PAYMENTOPTION, PAYPLAN, PROJECTID, SLOTID, PLOTID, otherProperties, "");
                }
                break;
            }
            case R.id.llContinueClub: {
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                break;
            }
        }
    }

}
