/*
 * Attaches the seven views of a payment row to a PlotPaymentInfoAdapter.ViewHolder and releases
 * them on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor, so every getView call creates one of these.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class PlotPaymentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private PlotPaymentInfoAdapter.ViewHolder target;

  public PlotPaymentInfoAdapter$ViewHolder_ViewBinding(PlotPaymentInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSno = Utils.findRequiredViewAsType(source, R.id.tvSno, "field 'tvSno'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    // The field names drop the underscores of the layout ids tvCheque_Draft_TxnNo and
    // tvCheque_Draft_Date; the lookup uses the id and the message uses the field name.
    target.tvChequeDraftTxnNo = Utils.findRequiredViewAsType(source, R.id.tvCheque_Draft_TxnNo, "field 'tvChequeDraftTxnNo'", TextView.class);
    target.tvChequeDraftDate = Utils.findRequiredViewAsType(source, R.id.tvCheque_Draft_Date, "field 'tvChequeDraftDate'", TextView.class);
    target.tvDateOfClearance = Utils.findRequiredViewAsType(source, R.id.tvDateOfClearance, "field 'tvDateOfClearance'", TextView.class);
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tvAmountPaid, "field 'tvAmountPaid'", TextView.class);
    // A missing view, or one that is not a LinearLayout, makes the lookup throw with the field
    // named.
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlotPaymentInfoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSno = null;
    target.tvBankName = null;
    target.tvChequeDraftTxnNo = null;
    target.tvChequeDraftDate = null;
    target.tvDateOfClearance = null;
    target.tvAmountPaid = null;
    target.llContentLayout = null;
  }
}
