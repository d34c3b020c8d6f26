/*
 * Wires a FlatInteriorAdapter row holder to its layout: the constructor finds the title text,
 * select button and inner list by id and stores them in the holder, and unbind clears those fields
 * and the stored holder.
 */
package com.elbevio.app.adapters.flat_details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatInteriorAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatInteriorAdapter.MyHolder target;

  public FlatInteriorAdapter$MyHolder_ViewBinding(FlatInteriorAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.select_BTN = Utils.findRequiredViewAsType(source, R.id.select_BTN, "field 'select_BTN'", Button.class);
    // Each lookup throws if the row lacks that id or the view has another type; the holder sets
    // the inner list's layout manager right after this binding.
    target.flat_detail_RV = Utils.findRequiredViewAsType(source, R.id.flat_detail_RV, "field 'flat_detail_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlatInteriorAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.select_BTN = null;
    target.flat_detail_RV = null;
  }
}
