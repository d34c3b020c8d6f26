/*
 * Looks up each view of one plot card by resource ID and stores it in the matching field of a
 * UserAllotedPlotListBlock.ViewHolder, then clears those fields again on unbind.
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by the holder's binary
 * class name plus "_ViewBinding" and passes it the inflated card. The holder's fields are
 * package-private, so this class can write them directly. The constructor and unbind must cover
 * the same set of fields, so a new @BindView field in the holder needs one line in each.
 */
package com.elbevio.app.controlls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;
import com.elbevio.app.utils.NonScrollExpandableListView;

public class UserAllotedPlotListBlock$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private UserAllotedPlotListBlock.ViewHolder target;

  /**
   * Runs once per inflated card, before the holder's constructor sets up its two RecyclerViews.
   * Every field must be assigned here, or that setup would dereference null.
   */
  public UserAllotedPlotListBlock$ViewHolder_ViewBinding(UserAllotedPlotListBlock.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the views under source for the ID and casts the result to the given
    // class. If the ID is absent or the view has another type, it throws, with the quoted field
    // description in the message, rather than leaving the field null. The layout and the holder
    // therefore have to agree on all 32 IDs and types.
    target.llPaymentPlanMain = Utils.findRequiredViewAsType(source, R.id.llPaymentPlanMain, "field 'llPaymentPlanMain'", LinearLayout.class);
    target.llEDC = Utils.findRequiredViewAsType(source, R.id.llEDC, "field 'llEDC'", LinearLayout.class);
    target.llCAMC = Utils.findRequiredViewAsType(source, R.id.llCAMC, "field 'llCAMC'", LinearLayout.class);
    target.llAllotmentLetter = Utils.findRequiredViewAsType(source, R.id.llAllotmentLetter, "field 'llAllotmentLetter'", LinearLayout.class);
    target.rvPlotAddDetls = Utils.findRequiredViewAsType(source, R.id.rvPlotAddDetls, "field 'rvPlotAddDetls'", RecyclerView.class);
    target.rvPlotDocuments = Utils.findRequiredViewAsType(source, R.id.rvPlotDocuments, "field 'rvPlotDocuments'", RecyclerView.class);
    target.tvPlotTittle = Utils.findRequiredViewAsType(source, R.id.tvPlotTittle, "field 'tvPlotTittle'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", TextView.class);
    target.tvPaymentPlanInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentPlanInfo, "field 'tvPaymentPlanInfo'", TextView.class);
    target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tvApplicantName, "field 'tvApplicantName'", TextView.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tvSetLocation, "field 'tvSetLocation'", TextView.class);
    target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tvBlockName, "field 'tvBlockName'", TextView.class);
    target.tvPlotNo = Utils.findRequiredViewAsType(source, R.id.tvPlotNo, "field 'tvPlotNo'", TextView.class);
    target.tvPlotValue = Utils.findRequiredViewAsType(source, R.id.tvPlotValue, "field 'tvPlotValue'", TextView.class);
    target.txtEdc = Utils.findRequiredViewAsType(source, R.id.txtEdc, "field 'txtEdc'", TextView.class);
    target.txtCamc = Utils.findRequiredViewAsType(source, R.id.txtCamc, "field 'txtCamc'", TextView.class);
    target.tvDiscountedAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountedAmount, "field 'tvDiscountedAmount'", TextView.class);
    // The LL-prefixed fields are the containers for the amount lines, and the tv fields next to
    // them hold the text. The block toggles the containers and writes the text views.
    target.LLCurrentPlotValueAmount = Utils.findRequiredViewAsType(source, R.id.LLCurrentPlotValueAmount, "field 'LLCurrentPlotValueAmount'", LinearLayout.class);
    target.tvCurrentPlotValueAmount = Utils.findRequiredViewAsType(source, R.id.tvCurrentPlotValueAmount, "field 'tvCurrentPlotValueAmount'", TextView.class);
    target.LLDiscountedAmount = Utils.findRequiredViewAsType(source, R.id.LLDiscountedAmount, "field 'LLDiscountedAmount'", LinearLayout.class);
    target.tvAfterDiscountedSaleAmount = Utils.findRequiredViewAsType(source, R.id.tvAfterDiscountedSaleAmount, "field 'tvAfterDiscountedSaleAmount'", TextView.class);
    target.LLAfterDiscountedSaleAmount = Utils.findRequiredViewAsType(source, R.id.LLAfterDiscountedSaleAmount, "field 'LLAfterDiscountedSaleAmount'", LinearLayout.class);
    target.tvReceivedonpreviousplotamount = Utils.findRequiredViewAsType(source, R.id.tvReceivedonpreviousplotamount, "field 'tvReceivedonpreviousplotamount'", TextView.class);
    target.LLReceivedonpreviousplotamount = Utils.findRequiredViewAsType(source, R.id.LLReceivedonpreviousplotamount, "field 'LLReceivedonpreviousplotamount'", LinearLayout.class);
    target.tvBalancepayableamount = Utils.findRequiredViewAsType(source, R.id.tvBalancepayableamount, "field 'tvBalancepayableamount'", TextView.class);
    target.LLBalancepayableamount = Utils.findRequiredViewAsType(source, R.id.LLBalancepayableamount, "field 'LLBalancepayableamount'", LinearLayout.class);
    target.tvPaymentPlan = Utils.findRequiredViewAsType(source, R.id.tvPaymentPlan, "field 'tvPaymentPlan'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    // Bound as the project's NonScrollExpandableListView, so a plain ExpandableListView under this
    // ID in the layout fails the type check.
    target.lvPaymentList = Utils.findRequiredViewAsType(source, R.id.lvPaymentList, "field 'lvPaymentList'", NonScrollExpandableListView.class);
  }

  @Override
  public void unbind() {
    UserAllotedPlotListBlock.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference drops the holder's hold on the card's views, so the holder can
    // outlive the card without keeping its layout reachable.
    target.llPaymentPlanMain = null;
    target.llEDC = null;
    target.llCAMC = null;
    target.llAllotmentLetter = null;
    target.rvPlotAddDetls = null;
    target.rvPlotDocuments = null;
    target.tvPlotTittle = null;
    target.txtSize = null;
    target.txtNo = null;
    target.txtValue = null;
    target.tvPaymentPlanInfo = null;
    target.tvApplicantName = null;
    target.tvSetLocation = null;
    target.tvPlotSize = null;
    target.tvBlockName = null;
    target.tvPlotNo = null;
    target.tvPlotValue = null;
    target.txtEdc = null;
    target.txtCamc = null;
    target.tvDiscountedAmount = null;
    target.LLCurrentPlotValueAmount = null;
    target.tvCurrentPlotValueAmount = null;
    target.LLDiscountedAmount = null;
    target.tvAfterDiscountedSaleAmount = null;
    target.LLAfterDiscountedSaleAmount = null;
    target.tvReceivedonpreviousplotamount = null;
    target.LLReceivedonpreviousplotamount = null;
    target.tvBalancepayableamount = null;
    target.LLBalancepayableamount = null;
    target.tvPaymentPlan = null;
    target.tvDownload = null;
    target.lvPaymentList = null;
  }
}
