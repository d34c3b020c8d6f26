/*
 * Binds the seven view fields of a FloorRangeAdapter row holder to the views with matching ids in
 * a row, and clears them again on unbind. The constructor must get a row view that holds all seven
 * ids, and unbind may run only once per binding.
 */
package com.elbevio.app.adapters.flat_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class FloorRangeAdapter$MyHolder_ViewBinding implements Unbinder {
    private FloorRangeAdapter.MyHolder target;

    /**
     * Each lookup throws if the id is missing from the view or the view has another type, so a
     * changed row layout fails at holder creation rather than at bind time.
     */
    public FloorRangeAdapter$MyHolder_ViewBinding(FloorRangeAdapter.MyHolder myHolder, View view) {
        this.target = myHolder;
        myHolder.tvPlotSize = Utils.findRequiredViewAsType(view, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
        myHolder.tvPlotCost = Utils.findRequiredViewAsType(view, R.id.tvPlotCost, "field 'tvPlotCost'", TextView.class);
        myHolder.description_TV = Utils.findRequiredViewAsType(view, R.id.description_TV, "field 'description_TV'", TextView.class);
        myHolder.tvFeeling = Utils.findRequiredViewAsType(view, R.id.tvFeeling, "field 'tvFeeling'", TextView.class);
        myHolder.llSelect = Utils.findRequiredViewAsType(view, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
        myHolder.llContent = Utils.findRequiredViewAsType(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        myHolder.cbCheck = Utils.findRequiredViewAsType(view, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws instead of clearing again.
        FloorRangeAdapter.MyHolder myHolder = this.target;
        if (myHolder != null) {
            this.target = null;
            myHolder.tvPlotSize = null;
            myHolder.tvPlotCost = null;
            myHolder.description_TV = null;
            myHolder.tvFeeling = null;
            myHolder.llSelect = null;
            myHolder.llContent = null;
            myHolder.cbCheck = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
