/*
 * Connects the views of SelectProjectActivity's layout to its fields and sends clicks on the two
 * project radio buttons and the continue button to its single onClick method. The constructor
 * looks up each view by id under a source view. Utils fails if a required view is missing or has
 * the wrong type. The three clickable views are kept in private fields. unbind may only be called
 * once, after the constructor: it clears the activity's fields and detaches the three listeners.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectProjectActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that is how a second
     * unbind is detected.
     */
    private SelectProjectActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View view7f0a00f1;
    private View view7f0a00f2;
    private View view7f0a00c8;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectProjectActivity_ViewBinding(final SelectProjectActivity target, View source) {
        this.target = target;

        View view;
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        target.tvProjectOne = Utils.findRequiredViewAsType(source, R.id.tvProjectOne, "field 'tvProjectOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cbProjectOne, "field 'cbProjectOne' and method 'onClick'");
        target.cbProjectOne = Utils.castView(view, R.id.cbProjectOne, "field 'cbProjectOne'", RadioButton.class);
        view7f0a00f1 = view;
        // All three listeners forward to the same target.onClick, which receives the clicked view.
        // The debouncing wrapper filters out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProjectTwo = Utils.findRequiredViewAsType(source, R.id.tvProjectTwo, "field 'tvProjectTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cbProjectTwo, "field 'cbProjectTwo' and method 'onClick'");
        target.cbProjectTwo = Utils.castView(view, R.id.cbProjectTwo, "field 'cbProjectTwo'", RadioButton.class);
        view7f0a00f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
        view7f0a00c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCbOne = Utils.findRequiredViewAsType(source, R.id.llCbOne, "field 'llCbOne'", LinearLayout.class);
        target.llCbTwo = Utils.findRequiredViewAsType(source, R.id.llCbTwo, "field 'llCbTwo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectProjectActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTittle = null;
        target.tvProjectOne = null;
        target.cbProjectOne = null;
        target.tvProjectTwo = null;
        target.cbProjectTwo = null;
        target.btnContinue = null;
        target.llCbOne = null;
        target.llCbTwo = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // captured through target.
        view7f0a00f1.setOnClickListener(null);
        view7f0a00f1 = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;
        view7f0a00c8.setOnClickListener(null);
        view7f0a00c8 = null;
    }
}
