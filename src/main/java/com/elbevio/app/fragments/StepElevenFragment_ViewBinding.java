/*
 * Attaches StepElevenFragment's view fields to views in its inflated layout, looking each one up
 * by id. Clicks on the book-plot row and the continue-club row both go to the fragment's
 * onClick(View). unbind() undoes all of this: it clears the fields and removes both click
 * listeners, and it can succeed only once per binding.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepElevenFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(). A null value means the bindings are already
     * gone, so a second unbind() is rejected.
     */
    private StepElevenFragment target;

    /**
     * The clickable views are kept here as well as in the fragment's fields, so unbind() can still
     * remove their listeners after those fields are nulled.
     */
    private View bookPlotClickView;
    private View continueClubClickView;

    public StepElevenFragment_ViewBinding(final StepElevenFragment target, View view) {
        this.target = target;

        // findRequiredView fails with an error if the id is absent from the layout. The
        // description string names the field and method in that error message.
        View bookPlotview = Utils.findRequiredView(view, R.id.llBookPlot, "field 'llBookPlot' and method 'onClick'");
        target.llBookPlot = Utils.castView(bookPlotview, R.id.llBookPlot, "field 'llBookPlot'", LinearLayout.class);
        bookPlotClickView = bookPlotview;
        // The debouncing listener drops rapid repeat taps. Both rows call the same onClick(View),
        // and the fragment tells them apart by the view it receives.
        bookPlotview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOne = Utils.findRequiredViewAsType(view, R.id.llOne, "field 'llOne'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(view, R.id.llTwo, "field 'llTwo'", LinearLayout.class);

        View continueClubview = Utils.findRequiredView(view, R.id.llContinueClub, "field 'llContinueClub' and method 'onClick'");
        target.llContinueClub = Utils.castView(continueClubview, R.id.llContinueClub, "field 'llContinueClub'", LinearLayout.class);
        continueClubClickView = continueClubview;
        continueClubview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMinutes = Utils.findRequiredViewAsType(view, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
        target.tvSeconds = Utils.findRequiredViewAsType(view, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(view, R.id.rgYesNo, "field 'radioGroup'", RadioGroup.class);


    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is nulled. This lets the rest of the
        // method use it while any later call hits the guard below.
        StepElevenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBookPlot = null;
        target.llOne = null;
        target.llTwo = null;
        target.llContinueClub = null;
        target.tvMinutes = null;
        target.tvSeconds = null;
        target.radioGroup = null;

        // Removing the listeners stops the views from keeping a reference back to the fragment
        // through the anonymous classes.
        bookPlotClickView.setOnClickListener(null);
        bookPlotClickView = null;
        continueClubClickView.setOnClickListener(null);
        continueClubClickView = null;

    }
}
