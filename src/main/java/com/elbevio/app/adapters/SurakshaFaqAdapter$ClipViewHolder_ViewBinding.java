/*
 * Binds the container, question, answer and arrow views of SurakshaFaqAdapter.ClipViewHolder from
 * one inflated FAQ row, and releases them on unbind. The constructor runs all four lookups when
 * the holder calls ButterKnife.bind.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class SurakshaFaqAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private SurakshaFaqAdapter.ClipViewHolder target;

  public SurakshaFaqAdapter$ClipViewHolder_ViewBinding(SurakshaFaqAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A view absent from the row's layout raises an exception naming the
    // field, and a view of the wrong type fails the cast.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SurakshaFaqAdapter.ClipViewHolder target = this.target;
    // Only the first unbind succeeds, and any repeat throws. The fields are cleared through the
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.ivArrow = null;
  }
}
