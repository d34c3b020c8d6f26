/*
 * Assigns the activity's annotated view fields and attaches its click handler, using views found
 * under a source view. The constructor looks up each required view, casts it into the target's
 * field, and gives three views debounced listeners that call the target's onClick. unbind reverses
 * every step: it nulls the fields, detaches the listeners and clears the target. Clearing the
 * target is what makes a second unbind fail.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps references to the three clickable views so unbind can detach their listeners.
 */
public class UserAllottedFlatDetailsVer2Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which reads it to tell whether unbinding
     * already happened.
     */
    private UserAllottedFlatDetailsVer2Activity target;

    private View viewDashboard;
    private View viewSupport;
    private View viewShare;

    public UserAllottedFlatDetailsVer2Activity_ViewBinding(UserAllottedFlatDetailsVer2Activity target) {
        // Uses the window's decor view as the root, so the views must already be part of the
        // window's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public UserAllottedFlatDetailsVer2Activity_ViewBinding(final UserAllottedFlatDetailsVer2Activity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the ID is absent from source
        // or has the wrong type. Every one of these views must therefore exist in the layout.
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_allotment_english = Utils.findRequiredViewAsType(source, R.id.tv_allotment_english, "field 'tv_allotment_english'", TextView.class);
        target.tv_allotment_hindi = Utils.findRequiredViewAsType(source, R.id.tv_allotment_hindi, "field 'tv_allotment_hindi'", TextView.class);
        target.main_LL = Utils.findRequiredViewAsType(source, R.id.main_LL, "field 'main_LL'", LinearLayout.class);
        target.RV_RegistraintDetails = Utils.findRequiredViewAsType(source, R.id.rv_registraint_details, "field 'RV_RegistraintDetails'", RecyclerView.class);
        target.RV_AllotedFlatDetails = Utils.findRequiredViewAsType(source, R.id.rv_allotedFlat_details, "field 'RV_AllotedFlatDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
        viewDashboard = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread has run
        // again after one is handled, so a fast double tap yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClick'");
        viewSupport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserAllottedFlatDetailsVer2Activity target = this.target;
        // The first unbind nulls target, so any second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to these views.
        target.tv_location = null;
        target.tv_allotment_english = null;
        target.tv_allotment_hindi = null;
        target.main_LL = null;
        target.RV_RegistraintDetails = null;
        target.RV_AllotedFlatDetails = null;

        // The listeners hold the captured target and would keep forwarding clicks, so each one is
        // removed before its reference is dropped.
        viewDashboard.setOnClickListener(null);
        viewDashboard = null;
        viewSupport.setOnClickListener(null);
        viewSupport = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
