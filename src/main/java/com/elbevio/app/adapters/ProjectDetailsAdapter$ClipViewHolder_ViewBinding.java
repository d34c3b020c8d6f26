/*
 * Attaches and later detaches the title, container and icon views of a ProjectDetailsAdapter row
 * holder. Each lookup throws if the id is missing or has the wrong view type.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class ProjectDetailsAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private ProjectDetailsAdapter.ClipViewHolder target;

  public ProjectDetailsAdapter$ClipViewHolder_ViewBinding(ProjectDetailsAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.IVIcon = Utils.findRequiredViewAsType(source, R.id.IVIcon, "field 'IVIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailsAdapter.ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so a second unbind fails at the check
    // above.
    this.target = null;

    target.tvTittle = null;
    target.llMain = null;
    target.IVIcon = null;
  }
}
