/*
 * Runs the booking step that offers the project's feature video or a jump straight to booking.
 * onCreateView binds the views, shows the project name from the hosting PlotBookingActivity, and
 * sets the booking label from the PROJECT_OFFERS preference. The location tile starts
 * WebViewVideoPlayerActivity for the feature URL with request code 123, and when that activity
 * returns, onActivityResult moves the flow to STEP_THREE. The book tile goes straight to
 * STEP_FIVE. The host must be a PlotBookingActivity.
 */
package com.elbevio.app.fragments;

import android.content.Intent;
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
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.utils.PreferenceUtils;

import org.apache.commons.lang.StringUtils;

public class StepTwoFragment extends Fragment {
    @BindView(R.id.llLocVideo)
    LinearLayout llLocVideo;
    @BindView(R.id.llBookPlot)
    LinearLayout llBookPlot;

    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;
    @BindView(R.id.book_hindi_tv)
    TextView book_hindi_tv;
    @BindView(R.id.book_tv)
    TextView book_tv;

    private LinearLayout linearLayout;

    public static StepTwoFragment newInstance(int from) {

        Bundle args = new Bundle();
        args.putInt("From", from);
        StepTwoFragment fragment = new StepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the layout's root to be a LinearLayout, and the views must be bound
        // before tvLocaitonName and SetDefaultValue use them.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_two, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 2");

        tvLocaitonName.setText(((PlotBookingActivity) getActivity()).projectMapDetailsDO.getProjectname());
        preferenceUtils = new PreferenceUtils(getContext());
        SetDefaultValue();
        return linearLayout;
    }

    private PreferenceUtils preferenceUtils;
    /**
     * A PROJECT_OFFERS value of "2", ignoring case, gives the flat booking label; any other value,
     * including the "" default, gives the plot label.
     */
    private void SetDefaultValue() {
        String offers = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        if(offers!=null && !offers.isEmpty() && offers.equalsIgnoreCase("2")) {
            book_tv.setText(getResources().getString(R.string.step_one_book_flat_btn));
        } else {
            book_tv.setText(getResources().getString(R.string.step_one_book_btn));
        }
    }

    @OnClick({R.id.llLocVideo, R.id.llBookPlot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLocVideo:
                String url = ((PlotBookingActivity) getActivity()).projectMapDetailsDO.getFeature_url();
                // A null or empty feature URL shows a toast instead of launching the player.
                if (StringUtils.isNotEmpty(url)) {
                     Intent intent = new Intent(getActivity(), WebViewVideoPlayerActivity.class);
                    String result = url.substring(url.lastIndexOf("/") + 1, url.length());
                    // The extra named "youtubeID" carries the full feature URL exactly as stored.
                    intent.putExtra("youtubeID", url);
                    // Request code 123 is the value onActivityResult checks before advancing the
                    // flow.
                    startActivityForResult(intent, 123);
                } else {
                    ((BaseActivity) getActivity()).showToast("Feature video not available.");
                }
                break;
            case R.id.llBookPlot:
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_FIVE, new Bundle());
                break;
        }
    }
    /**
     * resultCode and data are ignored. Any return from the player with code 123, including a back
     * press, loads STEP_THREE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 123) {
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_THREE, new Bundle());
        }
    }
}
