/*
 * Fills StepFourFragment's bound text views and location-video row from the layout by id, and
 * sends clicks on that row to the fragment's onClick(). unbind() clears each field and the
 * listener, and a second call throws.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepFourFragment_ViewBinding implements Unbinder {
    private StepFourFragment target;

    /**
     * Held separately so unbind() can remove the listener after the target's field is nulled.
     */
    private View llLocVideoClickView;

    public StepFourFragment_ViewBinding(final StepFourFragment target, View view) {
        this.target = target;

        target.book_tv = Utils.findRequiredViewAsType(view, R.id.book_tv, "field 'book_tv'", TextView.class);
        target.tvLocaitonName = Utils.findRequiredViewAsType(view, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);
        target.book_stepfour_tv = Utils.findRequiredViewAsType(view, R.id.book_stepfour_tv, "field 'book_stepfour_tv'", TextView.class);

        // A missing llLocVideo id raises an error naming this field and method.
        View llLocVideoview=Utils.findRequiredView(view, R.id.llLocVideo, "field 'llLocVideo' and method 'onClick'");
        target.llLocVideo = Utils.castView(llLocVideoview, R.id.llLocVideo, "field 'llLocVideo'", LinearLayout.class);
        llLocVideoClickView = llLocVideoview;
        llLocVideoview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy allows this.target to be nulled first, so any later unbind() fails the
        // null check.
        StepFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.book_tv = null;
        target.tvLocaitonName = null;
        target.book_stepfour_tv = null;
        target.llLocVideo = null;

        // Removing the listener releases the anonymous class's hold on the fragment.
        llLocVideoClickView.setOnClickListener(null);
        llLocVideoClickView = null;

    }
}
