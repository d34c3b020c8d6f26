/*
 * Looks up the title, amount and divider views of an area row by id, assigns them to
 * FlatTypeAreasAdapter.MyHolder, and nulls them on unbind.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatTypeAreasAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatTypeAreasAdapter.MyHolder target;

  public FlatTypeAreasAdapter$MyHolder_ViewBinding(FlatTypeAreasAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // Uses the untyped lookup, matching the plain View type of the field.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    FlatTypeAreasAdapter.MyHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_amount = null;
    target.view_line = null;
  }
}
