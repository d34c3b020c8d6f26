/*
 * Links StepNineFlatFragment's book button and two timer text views by id and routes book-button
 * clicks to its onClick. On unbind it undoes both.
 */
package com.elbevio.app.fragments.flat_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepNineFlatFragment_ViewBinding implements Unbinder {
    private StepNineFlatFragment target;

    /**
     * Kept so unbind can take the click listener back off the view.
     */
    private View llBookPlotView;

    @UiThread
    public StepNineFlatFragment_ViewBinding(final StepNineFlatFragment target, View source) {
        this.target = target;

        View view;
        // The message names both the field and onClick, because this one view serves both.
        view = Utils.findRequiredView(source, R.id.llBookPlot, "field 'llBookPlot' and method 'onClick'");
        target.llBookPlot = Utils.castView(view, R.id.llBookPlot, "field 'llBookPlot'", LinearLayout.class);
        llBookPlotView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on the previous one, so
        // a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
        target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepNineFlatFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBookPlot = null;
        target.tvMinutes = null;
        target.tvSeconds = null;

        // Removing the listener stops the view from keeping the fragment alive through the click
        // callback.
        llBookPlotView.setOnClickListener(null);
        llBookPlotView = null;
    }
}
