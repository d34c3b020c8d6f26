/*
 * Shows one image full screen, loaded by Glide from the "url" argument with a loading placeholder
 * and an error image, plus a close button that dismisses it. An optional DialogCloseListner is
 * told on every dismissal, whether by the button or otherwise.
 */
package com.elbevio.app.dialogfragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.elbevio.app.R;
import com.elbevio.app.listeners.DialogCloseListner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImagesDialogFragment extends DialogFragment {
    /**
     * Kept only in a field, not in the arguments, so it is null after the fragment is recreated
     * from saved state.
     */
    private DialogCloseListner dialogCloseListner;

    public static ImagesDialogFragment newInstance(String imageUrl) {
        // The one-argument form registers no close listener.
        return newInstance(imageUrl, null);
    }

    public static ImagesDialogFragment newInstance(String imageUrl, DialogCloseListner dialogCloseListner) {
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        ImagesDialogFragment fragment = new ImagesDialogFragment();
        fragment.setArguments(args);
        fragment.dialogCloseListner = dialogCloseListner;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.large_image_dailog, container, false);
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so
        // reopening the same URL can load from cache.
        Glide.with(this).load(getArguments().getString("url"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.elbevio_logo_loading)
                .error(R.drawable.error_loading)
                .into((ImageView) view.findViewById(R.id.ivLargeImage));
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers the one-argument factory and recreated fragments.
        if (dialogCloseListner != null)
            dialogCloseListner.onClose();
    }
}
