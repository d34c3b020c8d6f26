/*
 * Shows a full-screen, title-less dialog that pages through gallery items in a ViewPager, opening
 * at a chosen index. The left and right arrows step the pager, while the close button or the pager
 * adapter's close callback dismisses the dialog. The list and start index travel in fragment
 * arguments, so they survive recreation.
 */
package com.elbevio.app.dialogfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.R;
import com.elbevio.app.adapters.MediaFilesPagerAdapter;
import com.elbevio.app.listeners.DialogCloseListner;
import com.elbevio.app.objects.GalleryDO;

import java.util.ArrayList;
import java.util.List;

public class GalleryDialogFragment extends DialogFragment implements DialogCloseListner {
    @BindView(R.id.viePager)
    ViewPager viePager;

    public static GalleryDialogFragment newInstance(List<GalleryDO> gallery, int selectPos) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable list; GalleryDO
        // items must be Serializable as well.
        args.putSerializable("gallery", new ArrayList<>(gallery));
        args.putInt("position", selectPos);
        GalleryDialogFragment fragment = new GalleryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_auto_gallery, container, false);
        ButterKnife.bind(this, view);
        // The cast reads back the ArrayList stored by newInstance; the adapter reports close
        // requests to this fragment through onClose.
        MediaFilesPagerAdapter adapter = new MediaFilesPagerAdapter(getActivity(), (List<GalleryDO>) getArguments().getSerializable("gallery"), true);
        adapter.setDialogCloseListner(this);
        viePager.setAdapter(adapter);
        // ViewPager clamps an out-of-range index to the first or last page.
        viePager.setCurrentItem(getArguments().getInt("position"));
        return view;
    }

    @OnClick({R.id.ivRight, R.id.ivLeft, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // Steps past either end are clamped by ViewPager, so the arrows have no effect at
                // the edges.
                viePager.setCurrentItem(viePager.getCurrentItem() + 1);
                break;
            case R.id.ivLeft:
                viePager.setCurrentItem(viePager.getCurrentItem() - 1);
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
