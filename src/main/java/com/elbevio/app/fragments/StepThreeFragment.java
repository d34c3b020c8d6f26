/*
 * Runs the booking step that offers a price image or a jump straight to booking. onCreateView
 * inflates the layout, binds the annotated views, shows the project name taken from the hosting
 * PlotBookingActivity, and picks the button labels from the stored PROJECT_OFFERS preference.
 * Tapping the location tile opens ImagesDialogFragment for the price image URL and passes this
 * fragment as its close listener, so closing the dialog leads to STEP_FOUR. Tapping the book tile
 * goes to STEP_FIVE. The host activity must be a PlotBookingActivity, because every navigation
 * call casts getActivity() to it.
 */
package com.elbevio.app.fragments;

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
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.listeners.DialogCloseListner;
import com.elbevio.app.utils.PreferenceUtils;

import org.apache.commons.lang.StringUtils;

public class StepThreeFragment extends Fragment implements DialogCloseListner {
    @BindView(R.id.llLocVideo)
    LinearLayout llLocVideo;
    @BindView(R.id.llBookPlot)
    LinearLayout llBookPlot;

    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;

    @BindView(R.id.book_tv)
    TextView book_tv;
    @BindView(R.id.book_hindi_tv)
    TextView book_hindi_tv;

    @BindView(R.id.book_stepthree_tv)
    TextView book_stepthree_tv;


    private LinearLayout linearLayout;

    /**
     * Factory that stores the given value under the "From" key in the fragment arguments, so the
     * value survives fragment re-creation.
     */
    public static StepThreeFragment newInstance(int from) {

        Bundle args = new Bundle();
        args.putInt("From", from);
        StepThreeFragment fragment = new StepThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params declared on the XML root are not
        // applied. The cast requires the layout's root to be a LinearLayout.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_three, null);
        // Binding must happen before any @BindView field is touched; both the project-name line
        // and SetDefaultValue read bound views.
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 2");

        tvLocaitonName.setText(((PlotBookingActivity) getActivity()).projectMapDetailsDO.getProjectname());
        // Must be assigned before SetDefaultValue runs, since that method reads preferences
        // through this field.
        preferenceUtils = new PreferenceUtils(getContext());
        SetDefaultValue();
        return linearLayout;
    }

    private PreferenceUtils preferenceUtils;
    /**
     * Only a PROJECT_OFFERS value equal to "2", ignoring case, selects the flat labels. For
     * example, "2" gives the flat texts, while "1", an empty string or the "" default gives the
     * plot texts.
     */
    private void SetDefaultValue() {
        String offers = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        if(offers!=null && !offers.isEmpty() && offers.equalsIgnoreCase("2")) {
            book_stepthree_tv.setText(getResources().getString(R.string.step_three_flat_btn));
            book_tv.setText(getResources().getString(R.string.step_one_book_flat_btn));
        } else {
            book_stepthree_tv.setText(getResources().getString(R.string.step_three_plot_btn));
            book_tv.setText(getResources().getString(R.string.step_one_book_btn));
        }
    }

    /**
     * Both tiles route here, and the view id selects the action.
     */
    @OnClick({R.id.llLocVideo, R.id.llBookPlot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLocVideo:
                String url = ((PlotBookingActivity) getActivity()).projectMapDetailsDO.getImageprice();
                // isNotEmpty rejects both null and "", so a project without a price image gets a
                // toast and no dialog.
                if (StringUtils.isNotEmpty(url)) {
                    // Passing this fragment as the DialogCloseListner is what makes onClose run
                    // when the dialog is dismissed.
                    ImagesDialogFragment dialogFragment = ImagesDialogFragment.newInstance(url, StepThreeFragment.this);
                    dialogFragment.show(getActivity().getSupportFragmentManager(),"Image");
                } else {
                    ((BaseActivity) getActivity()).showToast("pricing details not available.");
                }
                break;
            case R.id.llBookPlot:
                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_FIVE, new Bundle());
                break;
        }
    }

    /**
     * Called by ImagesDialogFragment on close; advances the flow to STEP_FOUR with an empty
     * Bundle.
     */
    @Override
    public void onClose() {
        ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_FOUR, new Bundle());
    }
}
