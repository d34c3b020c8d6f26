/*
 * Binds the five views of DownloadDocAdapter.ClipViewHolder from its item view by id with
 * ButterKnife's required, type-checked lookup, which throws when a view is missing or of another
 * class. unbind nulls the holder's fields and forgets the holder, so it may run only once; a
 * second call throws IllegalStateException.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class DownloadDocAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private DownloadDocAdapter.ClipViewHolder target;

  public DownloadDocAdapter$ClipViewHolder_ViewBinding(DownloadDocAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.download_txt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'download_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadDocAdapter.ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.llDownload = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.download_txt = null;
  }
}
