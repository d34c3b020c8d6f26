/*
 * Binds the project title, the "view all" text and the nested video RecyclerView of
 * TestimoneyVideoAdapter.ClipViewHolder, and nulls them again on unbind. The holder's call to
 * ButterKnife.bind runs this before the holder configures the nested list.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class TestimoneyVideoAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private TestimoneyVideoAdapter.ClipViewHolder target;

  public TestimoneyVideoAdapter$ClipViewHolder_ViewBinding(
      TestimoneyVideoAdapter.ClipViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout or an exception names the missing field.
    // rcv_testimony_videos must also be a RecyclerView.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.view_all_tv = Utils.findRequiredViewAsType(source, R.id.view_all_tv, "field 'view_all_tv'", TextView.class);
    target.rcv_testimony_videos = Utils.findRequiredViewAsType(source, R.id.rcv_testimony_videos, "field 'rcv_testimony_videos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestimoneyVideoAdapter.ClipViewHolder target = this.target;
    // Only the first unbind succeeds, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.view_all_tv = null;
    target.rcv_testimony_videos = null;
  }
}
