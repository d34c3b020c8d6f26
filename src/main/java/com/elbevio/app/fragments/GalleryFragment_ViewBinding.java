/*
 * Connects GalleryFragment's annotated fields to views found in a source view and sends clicks on
 * the two header rows to its onClick. The constructor fills every field and fails if an id is
 * missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * Kept apart from target.llImages so the listener can still be removed after the target's fields
   * are cleared.
   */
  private View llImagesView;

  private View llVideosView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    target.img_txt = Utils.findRequiredViewAsType(source, R.id.img_txt, "field 'img_txt'", TextView.class);
    target.video_txt = Utils.findRequiredViewAsType(source, R.id.video_txt, "field 'video_txt'", TextView.class);
    target.viewImages = Utils.findRequiredView(source, R.id.viewImages, "field 'viewImages'");
    // The description names both the field and the click method, and it appears in the error
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.llImages, "field 'llImages' and method 'onClick'");
    target.llImages = Utils.castView(view, R.id.llImages, "field 'llImages'", LinearLayout.class);
    llImagesView = view;
    // The debouncing listener suppresses rapid repeat taps before it forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewVideo = Utils.findRequiredView(source, R.id.viewVideo, "field 'viewVideo'");
    view = Utils.findRequiredView(source, R.id.llVideos, "field 'llVideos' and method 'onClick'");
    target.llVideos = Utils.castView(view, R.id.llVideos, "field 'llVideos'", LinearLayout.class);
    llVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llHeaderLayout = Utils.findRequiredViewAsType(source, R.id.llHeaderLayout, "field 'llHeaderLayout'", LinearLayout.class);
    target.rcvImages = Utils.findRequiredViewAsType(source, R.id.rcvImages, "field 'rcvImages'", RecyclerView.class);
    target.rcvVideos = Utils.findRequiredViewAsType(source, R.id.rcvVideos, "field 'rcvVideos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_txt = null;
    target.video_txt = null;
    target.viewImages = null;
    target.llImages = null;
    target.viewVideo = null;
    target.llVideos = null;
    target.llHeaderLayout = null;
    target.rcvImages = null;
    target.rcvVideos = null;

    llImagesView.setOnClickListener(null);
    llImagesView = null;
    llVideosView.setOnClickListener(null);
    llVideosView = null;
  }
}
