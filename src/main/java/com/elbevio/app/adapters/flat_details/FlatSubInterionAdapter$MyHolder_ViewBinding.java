/*
 * Connects FlatSubInterionAdapter.MyHolder's two TextView fields to the views in a row. The
 * constructor looks up unit_TV and unit_value_TV by id and assigns them, and unbind clears them.
 * ButterKnife.bind in the holder creates this object, and unbind may be called only once.
 */
package com.elbevio.app.adapters.flat_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FlatSubInterionAdapter$MyHolder_ViewBinding implements Unbinder {
  private FlatSubInterionAdapter.MyHolder target;

  @UiThread
  public FlatSubInterionAdapter$MyHolder_ViewBinding(FlatSubInterionAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.unit_TV = Utils.findRequiredViewAsType(source, R.id.unit_TV, "field 'unit_TV'", TextView.class);
    target.unit_value_TV = Utils.findRequiredViewAsType(source, R.id.unit_value_TV, "field 'unit_value_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatSubInterionAdapter.MyHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unit_TV = null;
    target.unit_value_TV = null;
  }
}
