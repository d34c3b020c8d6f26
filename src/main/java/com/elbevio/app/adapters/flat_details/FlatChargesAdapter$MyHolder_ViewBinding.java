/*
 * Wires a FlatChargesAdapter row holder to its layout: the constructor finds the title,
 * description and rate-unit text views by id and stores them in the holder, and unbind clears
 * those fields and the stored holder.
 */
package com.elbevio.app.adapters.flat_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatChargesAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatChargesAdapter.MyHolder target;

  public FlatChargesAdapter$MyHolder_ViewBinding(FlatChargesAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view is not a TextView.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.desc_1_TV = Utils.findRequiredViewAsType(source, R.id.desc_1_TV, "field 'desc_1_TV'", TextView.class);
    target.desc_1_TV_unit = Utils.findRequiredViewAsType(source, R.id.desc_1_TV_unit, "field 'desc_1_TV_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    FlatChargesAdapter.MyHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.desc_1_TV = null;
    target.desc_1_TV_unit = null;
  }
}
