/*
 * Attaches and later detaches the logo ImageView of a ProjectStatusAdapter row holder. unbind
 * nulls the holder reference first, so a repeated call throws IllegalStateException.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class ProjectStatusAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private ProjectStatusAdapter.ClipViewHolder target;

  public ProjectStatusAdapter$ClipViewHolder_ViewBinding(ProjectStatusAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectStatusAdapter.ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
  }
}
