/*
 * Shows the booking countdown for the last flat step and starts payment. It reads flat, floor,
 * interior and pay-plan ids from its arguments, the project id from preferences and the pay plan
 * from the host PlotBookingActivity. It registers itself for timer ticks, and a tap on the book
 * button passes the four ids to AllPayments.getORDERID.
 */
package com.elbevio.app.fragments.flat_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class StepNineFlatFragment extends Fragment implements BookingTimerListner {

    private String flatplan_id, flatfloor_id, interior_id, flatpayplan_id;
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R.id.llBookPlot)
    LinearLayout llBookPlot;
    private LinearLayout linearLayout;
    private String PAYMENTOPTION = "2";
    private String PAYPLAN = "1";
    private String PROJECTID = "";
    private String PLOTID = "";
    private String SLOTID = "";
    private PlotBookingActivity plotBookingActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_step_ten_flat, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 9");
        // getArguments() must be non-null, so the fragment has to be created with a bundle. A key
        // missing from the bundle reads as null, and StepFiveFlatFragment supplies only flat_id
        // and floor_id.
        flatplan_id = getArguments().getString("flat_id");
        flatfloor_id = getArguments().getString("floor_id");
        interior_id = getArguments().getString("interior_id");
        flatpayplan_id = getArguments().getString("flatpayplan_id");

        plotBookingActivity = ((PlotBookingActivity) getActivity());
        PROJECTID = new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
        // Replaces the default "1" with the activity's current payPlan.
        PAYPLAN = plotBookingActivity.payPlan;

        ((PlotBookingActivity) getActivity()).listenBookingTimer(this);
        return linearLayout;
    }

    /**
     * Values are shown as they are, without zero padding. For example, 4 minutes 7 seconds shows
     * "4" and "7".
     */
    @Override
    public void onRemainingTime(int minuite, int seconds) {
        tvMinutes.setText(minuite + "");
        tvSeconds.setText(seconds + "");
    }


    @OnClick(R.id.llBookPlot)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBookPlot:
                new AllPayments().getORDERID(getActivity(), flatplan_id, flatfloor_id, interior_id, flatpayplan_id);
                break;

        }
    }
}
