/*
 * First step of the plot booking flow. It shows the project name and picks the book button's label
 * from a stored offers preference. Tapping the location video opens a web player for the project's
 * video url. Returning from that player with request code 123 moves the flow to step two, whatever
 * the result code. Tapping book jumps straight to step five. The fragment assumes its activity can
 * be cast to both PlotBookingActivity and BaseActivity, and that projectMapDetailsDO is already
 * set on it.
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

public class StepOneFragment extends Fragment {
    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;
    @BindView(R.id.book_tv)
    TextView book_tv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root's layout params are not resolved
        // against any container.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_one, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 1");
        tvLocaitonName.setText(((PlotBookingActivity) getActivity()).projectMapDetailsDO.getProjectname());
        String offers = new PreferenceUtils(getContext()).getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        // An offers value of "2", compared ignoring case, selects the flat booking label. Any
        // other value, including the empty default, selects the plain booking label.
        book_tv.setText(StringUtils.equalsIgnoreCase(offers, "2") ? R.string.step_one_book_flat_btn : R.string.step_one_book_btn);
        return linearLayout;
    }

    @OnClick({R.id.llLocVideo, R.id.llBookPlot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLocVideo:
                String url = ((PlotBookingActivity) getActivity()).projectMapDetailsDO.getVideo_url();
                // isNotEmpty rejects both null and "", so a project without a video url falls
                // through to the toast.
                if (StringUtils.isNotEmpty(url)) {
                    Intent intent = new Intent(getActivity(), WebViewVideoPlayerActivity.class);
                    intent.putExtra("youtubeID", url);
                    // Request code 123 must match the check in onActivityResult, which is what
                    // moves the flow to step two.
                    startActivityForResult(intent, 123);
                } else {
                    ((BaseActivity) getActivity()).showToast("Project video not available.");
                }
                break;
            case R.id.llBookPlot:
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_FIVE, new Bundle());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so leaving the player by any route still advances the
        // flow.
        if (requestCode == 123) {
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TWO, new Bundle());
        }
    }
}
