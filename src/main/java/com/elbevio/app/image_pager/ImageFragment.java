/*
 * Shows a list of image sources as a full-screen, white, untitled dialog with a swipeable pager
 * opened at a chosen index. newInstance stores the list and the index in the arguments.
 * onCreateView reads them back and builds an ImagePagerAdapter that calls onClose when an image is
 * tapped. The arrow buttons move the pager one page at a time within bounds, and either the close
 * button or a tap on an image dismisses the dialog.
 */
package com.elbevio.app.image_pager;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.R;
import com.elbevio.app.listeners.DialogCloseListener;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends DialogFragment implements DialogCloseListener {

    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.viePager)
    ViewPager viePager;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    /**
     * These are read from the fragment's arguments, so each instance keeps its own values and
     * they are available again when the dialog is recreated.
     */
    private int selPos;
    private List<String> lsGallery;

    public static ImageFragment newInstance(ArrayList<String> gallery,
                                            int selectPos) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("gallery", gallery);
        args.putInt("selectPos", selectPos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viw = inflater.inflate(R.layout.layout_auto_gallery, null);
        ButterKnife.bind(this, viw);
        // Without arguments both fields keep their defaults: a null list, which the adapter treats
        // as zero pages, and index 0.
        Bundle args = getArguments();
        if (args != null) {
            lsGallery = args.getStringArrayList("gallery");
            selPos = args.getInt("selectPos");
        }
        setData();
        return viw;
    }

    private void setData() {

        ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), lsGallery, false);
        // The fragment is the adapter's close listener, so a tap on any image dismisses the
        // dialog.
        adapter.setDialogCloseListner(this);
        viePager.setAdapter(adapter);

        // Set after the adapter so the pager has pages to move to. ViewPager clamps an index
        // outside the list to the nearest page.
        viePager.setCurrentItem(selPos);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here, before any content is set on the window, because
        // requestFeature is not allowed after that.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window settings are applied in onStart because the dialog window exists by then. Its
            // size is stretched to the whole screen.
            dialog.getWindow().setWindowAnimations(R.style.styleDialogFragment);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Back presses and outside touches no longer close it, so the close button and image
            // taps are the only ways out.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ivRight, R.id.ivLeft, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                int current = viePager.getCurrentItem();
                current += 1;
                // For example, on page 2 of 3 images, current becomes 3, fails this check, and the
                // pager stays where it is.
                if (current < lsGallery.size()) {
                    viePager.setCurrentItem(current);
                }
                break;
            case R.id.ivLeft:
                int pre = viePager.getCurrentItem();
                pre -= 1;
                // From the first page, pre becomes -1 and is ignored.
                if (pre >= 0 && pre < lsGallery.size()) {
                    viePager.setCurrentItem(pre);
                }
                break;
            case R.id.ivClose:
                onClose();
                break;
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }
}
