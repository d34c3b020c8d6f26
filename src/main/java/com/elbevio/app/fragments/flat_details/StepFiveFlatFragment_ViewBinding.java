/*
 * Links each of StepFiveFlatFragment's thirteen view fields to the view with the same id in the
 * inflated layout, and sets all of them back to null on unbind.
 */
package com.elbevio.app.fragments.flat_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

/**
 * Keeps the fragment between bind and unbind. A null target means the bindings were already
 * cleared.
 */
public class StepFiveFlatFragment_ViewBinding implements Unbinder {
    private StepFiveFlatFragment target;

    @UiThread
    public StepFiveFlatFragment_ViewBinding(StepFiveFlatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the quoted field. A layout change therefore fails at bind time
        // instead of later on use.
        target.rcvPlotSize = Utils.findRequiredViewAsType(source, R.id.rcvPlotSize, "field 'rcvPlotSize'", RecyclerView.class);
        target.rcvFlatCharges = Utils.findRequiredViewAsType(source, R.id.rcvFlatCharges, "field 'rcvFlatCharges'", RecyclerView.class);
        target.llGoBack = Utils.findRequiredViewAsType(source, R.id.llGoBack, "field 'llGoBack'", LinearLayout.class);
        target.llContine = Utils.findRequiredViewAsType(source, R.id.llContine, "field 'llContine'", LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
        target.notes_english_TV = Utils.findRequiredViewAsType(source, R.id.notes_english_TV, "field 'notes_english_TV'", TextView.class);
        target.notes_hindi_TV = Utils.findRequiredViewAsType(source, R.id.notes_hindi_TV, "field 'notes_hindi_TV'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
        target.llSlots = Utils.findRequiredViewAsType(source, R.id.llSlots, "field 'llSlots'", LinearLayout.class);
        target.llCharges = Utils.findRequiredViewAsType(source, R.id.llCharges, "field 'llCharges'", LinearLayout.class);
        target.notes_LL = Utils.findRequiredViewAsType(source, R.id.notes_LL, "field 'notes_LL'", LinearLayout.class);
        target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepFiveFlatFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.rcvPlotSize = null;
        target.rcvFlatCharges = null;
        target.llGoBack = null;
        target.llContine = null;
        target.tvOne = null;
        target.notes_english_TV = null;
        target.notes_hindi_TV = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.llSlots = null;
        target.llCharges = null;
        target.notes_LL = null;
        target.book_tv = null;
    }
}
