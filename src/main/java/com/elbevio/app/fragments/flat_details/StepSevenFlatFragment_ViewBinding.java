/*
 * Links StepSevenFlatFragment's single RecyclerView field by id and sets it back to null on
 * unbind. A second unbind throws an IllegalStateException.
 */
package com.elbevio.app.fragments.flat_details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepSevenFlatFragment_ViewBinding implements Unbinder {
    private StepSevenFlatFragment target;

    @UiThread
    public StepSevenFlatFragment_ViewBinding(StepSevenFlatFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no rcvPlotSize view or that view is not a
        // RecyclerView.
        target.rcvPlotSize = Utils.findRequiredViewAsType(source, R.id.rcvPlotSize, "field 'rcvPlotSize'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepSevenFlatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvPlotSize = null;
    }
}
