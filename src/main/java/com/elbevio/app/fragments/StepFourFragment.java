/*
 * Step 3 of the booking flow: it shows the project name from the host PlotBookingActivity and two
 * explanatory labels. SetDefaultValue chooses the wording for those labels, flat or plot, from the
 * PROJECT_OFFERS preference. Tapping the location-video row loads STEP_FIVE in the host. The class
 * also holds a location request method and a response listener.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

public class StepFourFragment extends Fragment implements ResponseListner {
    /**
     * The inflated root returned from onCreateView. The cast requires the layout's top view to be
     * a LinearLayout.
     */
    private LinearLayout linearLayout;
    @BindView(R.id.llLocVideo)
    LinearLayout llLocVideo;
    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;
    @BindView(R.id.book_stepfour_tv)
    TextView book_stepfour_tv;
    @BindView(R.id.book_tv)
    TextView book_tv;
    /**
     * Must be set before SetDefaultValue runs, since that method reads from it.
     */
    private PreferenceUtils preferenceUtils;

    public static StepFourFragment newInstance(int from) {
        Bundle b = new Bundle();
        b.putInt("From", from);
        StepFourFragment fragment = new StepFourFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the cast applies to the layout's own root view.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_four, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 3");
        // The host must be a PlotBookingActivity with projectMapDetailsDO set, or this line fails.
        tvLocaitonName.setText(((PlotBookingActivity) getActivity()).projectMapDetailsDO.getProjectname());

        // Created here, after binding, so that SetDefaultValue can use both the views and the
        // preferences.
        preferenceUtils = new PreferenceUtils(getContext());
        SetDefaultValue();
        return linearLayout;
    }

    /**
     * Example: a stored "2" (in any case) gives the flat strings. "1", an empty value or no value
     * gives the plot strings through the other two branches.
     */
    private void SetDefaultValue() {
        String isflag = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        if (isflag != null && !isflag.isEmpty()) {
            if (isflag.equalsIgnoreCase("2")) {
                book_stepfour_tv.setText(getResources().getString(R.string.step_four_flat));
                book_tv.setText(getResources().getString(R.string.step_four_flat_hindi));
            } else {
                book_stepfour_tv.setText(getResources().getString(R.string.step_four));
                book_tv.setText(getResources().getString(R.string.step_four_plot));
            }
        } else {
            book_stepfour_tv.setText(getResources().getString(R.string.step_four));
            book_tv.setText(getResources().getString(R.string.step_four_plot));
        }
    }

    private void callServer() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            if (getActivity() != null) {
                // The locations call is sent with no parameters.
                new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_LOCATIONS, null);
            }
        } else {
            Toasty.error(getActivity(), "No internet connection", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // The loader is hidden only while the fragment is still attached to an activity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
        if (obj != null) {
            switch (responseDO.getServiceMethods()) {
                case WS_LOCATIONS:
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The single clickable row needs no view argument. It always moves to STEP_FIVE with an empty
     * Bundle.
     */
    @OnClick({R.id.llLocVideo})
    public void onClick() {
        ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_FIVE, new Bundle());
    }
}
