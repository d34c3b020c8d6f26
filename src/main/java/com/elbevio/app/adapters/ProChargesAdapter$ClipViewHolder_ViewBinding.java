/*
 * Attaches and later detaches the single name TextView of a ProChargesAdapter row holder. unbind
 * clears the holder reference first, so a second call throws IllegalStateException.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class ProChargesAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private ProChargesAdapter.ClipViewHolder target;

  public ProChargesAdapter$ClipViewHolder_ViewBinding(ProChargesAdapter.ClipViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProChargesAdapter.ClipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
