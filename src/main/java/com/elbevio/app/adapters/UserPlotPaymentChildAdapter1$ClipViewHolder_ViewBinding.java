/*
 * Binds a UserPlotPaymentChildAdapter1.ClipViewHolder to its row: the constructor finds the key
 * text, value text and row container by ID and stores them in the holder, and unbind clears them
 * again.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class UserPlotPaymentChildAdapter1$ClipViewHolder_ViewBinding implements Unbinder {
    private UserPlotPaymentChildAdapter1.ClipViewHolder target;

    public UserPlotPaymentChildAdapter1$ClipViewHolder_ViewBinding(UserPlotPaymentChildAdapter1.ClipViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout without one of these IDs fails here rather than
        // later during binding.
        target.tv_Key = Utils.findRequiredViewAsType(source, R.id.tv_Key, "field 'tv_Key'", TextView.class);
        target.tv_Val = Utils.findRequiredViewAsType(source, R.id.tv_Val, "field 'tv_Val'", TextView.class);
        target.llRow = Utils.findRequiredViewAsType(source, R.id.llRow, "field 'llRow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserPlotPaymentChildAdapter1.ClipViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Key = null;
        target.tv_Val = null;
        target.llRow = null;
    }
}
