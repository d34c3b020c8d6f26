/*
 * Assigns ProjectFlatDetails' three bound fields from views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches a given root; each lookup throws when the view is missing or has a
 * different type.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectFlatDetails_ViewBinding implements Unbinder {
  private ProjectFlatDetails target;

  @UiThread
  public ProjectFlatDetails_ViewBinding(ProjectFlatDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFlatDetails_ViewBinding(ProjectFlatDetails target, View source) {
    this.target = target;

    target.RV_ProjectDetails = Utils.findRequiredViewAsType(source, R.id.proj_detail_RV, "field 'RV_ProjectDetails'", RecyclerView.class);
    target.contact_seller_LL = Utils.findRequiredViewAsType(source, R.id.contact_seller_LL, "field 'contact_seller_LL'", LinearLayout.class);
    target.contact_seller_BTN = Utils.findRequiredViewAsType(source, R.id.contact_seller_BTN, "field 'contact_seller_BTN'", Button.class);
  }

  @Override
  public void unbind() {
    ProjectFlatDetails target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RV_ProjectDetails = null;
    target.contact_seller_LL = null;
    target.contact_seller_BTN = null;
  }
}
