/*
 * Wires GalleryDialogFragment's pager field and routes clicks from the right, left and close
 * buttons to its onClick, in ButterKnife's Unbinder form. The three button views are kept so
 * unbind can detach their listeners and drop every reference, leaving no link between the views
 * and the fragment.
 */
package com.elbevio.app.dialogfragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class GalleryDialogFragment_ViewBinding implements Unbinder {
  private GalleryDialogFragment target;

  private View ivRightView;
  private View ivLeftView;
  private View ivCloseView;

  public GalleryDialogFragment_ViewBinding(final GalleryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.viePager = Utils.findRequiredViewAsType(source, R.id.viePager, "field 'viePager'", ViewPager.class);
    // Each required lookup throws if the id is absent from source, naming the field or method in
    // its message.
    view = Utils.findRequiredView(source, R.id.ivRight, "method 'onClick'");
    ivRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryDialogFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viePager = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
