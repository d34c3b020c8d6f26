/*
 * Finds the eight views of a due-deposit row by id, including two nested RecyclerViews and two
 * LinearLayout rows, and stores them in DueDepositFlatAdapter.MyHolder; unbind clears them again.
 * The holder's constructor depends on these lookups having run, because it sets layout managers on
 * both RecyclerViews right after binding.
 */
package com.elbevio.app.adapters.dues_deposit_flat_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class DueDepositFlatAdapter$MyHolder_ViewBinding implements Unbinder {
  private DueDepositFlatAdapter.MyHolder target;

  public DueDepositFlatAdapter$MyHolder_ViewBinding(DueDepositFlatAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_flatno = Utils.findRequiredViewAsType(source, R.id.tv_flatno, "field 'tv_flatno'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_applicant_name = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tv_applicant_name'", TextView.class);
    target.tv_payment_history = Utils.findRequiredViewAsType(source, R.id.tv_payment_history, "field 'tv_payment_history'", TextView.class);
    // Both nested lists must be RecyclerView instances in the row, or the lookup throws naming the
    // field.
    target.RV_PayHeader = Utils.findRequiredViewAsType(source, R.id.RV_PayHeader, "field 'RV_PayHeader'", RecyclerView.class);
    target.RV_PayData = Utils.findRequiredViewAsType(source, R.id.RV_PayData, "field 'RV_PayData'", RecyclerView.class);
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    target.ll_project_name = Utils.findRequiredViewAsType(source, R.id.ll_project_name, "field 'll_project_name'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DueDepositFlatAdapter.MyHolder target = this.target;
    // Unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flatno = null;
    target.tv_project_name = null;
    target.tv_applicant_name = null;
    target.tv_payment_history = null;
    target.RV_PayHeader = null;
    target.RV_PayData = null;
    target.ll_user_name = null;
    target.ll_project_name = null;
  }
}
