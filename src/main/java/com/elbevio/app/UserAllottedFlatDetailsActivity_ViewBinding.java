/*
 * Connects the activity's annotated fields and its click handler to views found under a source
 * view. Construction looks up each required view, casts it into the matching field on the target,
 * and sets debounced listeners on three views that forward clicks to the target's onClick. unbind
 * undoes this by nulling the fields, removing the listeners and clearing the target reference.
 * Because it clears the target, unbind succeeds only once.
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
 * Keeps the three clickable views so unbind can detach their listeners later.
 */
public class UserAllottedFlatDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it to tell whether bindings were
     * already cleared.
     */
    private UserAllottedFlatDetailsActivity target;

    private View viewDashboard;
    private View viewSupport;
    private View viewShare;

    public UserAllottedFlatDetailsActivity_ViewBinding(UserAllottedFlatDetailsActivity target) {
        // Looks views up from the whole window, so they must already be in the window's hierarchy
        // at this point.
        this(target, target.getWindow().getDecorView());
    }

    public UserAllottedFlatDetailsActivity_ViewBinding(final UserAllottedFlatDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the ID is missing from
        // source or the view has another type. A layout lacking any of these views therefore
        // cannot be bound.
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_allotment_english = Utils.findRequiredViewAsType(source, R.id.tv_allotment_english, "field 'tv_allotment_english'", TextView.class);
        target.tv_allotment_hindi = Utils.findRequiredViewAsType(source, R.id.tv_allotment_hindi, "field 'tv_allotment_hindi'", TextView.class);
        target.main_LL = Utils.findRequiredViewAsType(source, R.id.main_LL, "field 'main_LL'", LinearLayout.class);
        target.RV_RegistraintDetails = Utils.findRequiredViewAsType(source, R.id.rv_registraint_details, "field 'RV_RegistraintDetails'", RecyclerView.class);
        target.RV_AllotedFlatDetails = Utils.findRequiredViewAsType(source, R.id.rv_allotedFlat_details, "field 'RV_AllotedFlatDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
        viewDashboard = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // run again, so rapid taps do not call onClick twice.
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
        UserAllottedFlatDetailsActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.tv_location = null;
        target.tv_allotment_english = null;
        target.tv_allotment_hindi = null;
        target.main_LL = null;
        target.RV_RegistraintDetails = null;
        target.RV_AllotedFlatDetails = null;

        // Each listener captured target and would keep calling onClick after unbinding, so the
        // listeners are removed.
        viewDashboard.setOnClickListener(null);
        viewDashboard = null;
        viewSupport.setOnClickListener(null);
        viewSupport = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
