/*
 * Binds the ten views of DuesDepositsPlotWiseAdapter.ClipViewHolder by id from the item view,
 * including the NonScrollListView for payment history and the horizontal scroll container. Each
 * lookup is ButterKnife's required, type-checked find, so a missing id or a view of the wrong
 * class fails while the holder is built. unbind nulls every field and drops the holder reference;
 * the reference is cleared first, so a second unbind throws IllegalStateException instead of
 * running again.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.utils.NonScrollListView;

public class DuesDepositsPlotWiseAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private DuesDepositsPlotWiseAdapter.ClipViewHolder target;

  public DuesDepositsPlotWiseAdapter$ClipViewHolder_ViewBinding(
      DuesDepositsPlotWiseAdapter.ClipViewHolder target, View source) {
    this.target = target;

    target.llPayOnline = Utils.findRequiredViewAsType(source, R.id.llPayOnline, "field 'llPayOnline'", LinearLayout.class);
    target.tvDueTittle = Utils.findRequiredViewAsType(source, R.id.tvDueTittle, "field 'tvDueTittle'", TextView.class);
    target.tvPrincipalDue = Utils.findRequiredViewAsType(source, R.id.tvPrincipalDue, "field 'tvPrincipalDue'", TextView.class);
    target.tvIntrestDue = Utils.findRequiredViewAsType(source, R.id.tvIntrestDue, "field 'tvIntrestDue'", TextView.class);
    target.tvPayDetails = Utils.findRequiredViewAsType(source, R.id.tvPayDetails, "field 'tvPayDetails'", TextView.class);
    target.tvPaynow = Utils.findRequiredViewAsType(source, R.id.tvPaynow, "field 'tvPaynow'", TextView.class);
    target.tvTotalAmountDue = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountDue, "field 'tvTotalAmountDue'", TextView.class);
    target.tvPaymentTittle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTittle, "field 'tvPaymentTittle'", TextView.class);
    // The history list is looked up as NonScrollListView, so the layout must declare that class
    // under this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NonScrollListView.class);
    target.hrView = Utils.findRequiredViewAsType(source, R.id.hrView, "field 'hrView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    DuesDepositsPlotWiseAdapter.ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPayOnline = null;
    target.tvDueTittle = null;
    target.tvPrincipalDue = null;
    target.tvIntrestDue = null;
    target.tvPayDetails = null;
    target.tvPaynow = null;
    target.tvTotalAmountDue = null;
    target.tvPaymentTittle = null;
    target.listView = null;
    target.hrView = null;
  }
}
