/*
 * Wires a SubElbevioProjProgAdapter.MyHolder to its tile views: the constructor fetches both
 * containers, the thumbnail, the recent-update text, the tag and the play icon by ID into the
 * holder, and unbind releases them.
 */
package com.elbevio.app.adapters.elbevio_project_progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class SubElbevioProjProgAdapter$MyHolder_ViewBinding implements Unbinder {
    private SubElbevioProjProgAdapter.MyHolder target;

    public SubElbevioProjProgAdapter$MyHolder_ViewBinding(SubElbevioProjProgAdapter.MyHolder target, View source) {
        this.target = target;

        // Lookups are required, so all six IDs must exist in the inflated tile layout.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.Main_LL = Utils.findRequiredViewAsType(source, R.id.Main_LL, "field 'Main_LL'", LinearLayout.class);
        target.ivElbevio = Utils.findRequiredViewAsType(source, R.id.ivElbevio, "field 'ivElbevio'", ImageView.class);
        target.txtRecntUpd = Utils.findRequiredViewAsType(source, R.id.txtRecntUpd, "field 'txtRecntUpd'", TextView.class);
        target.txtTag = Utils.findRequiredViewAsType(source, R.id.txtTag, "field 'txtTag'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        SubElbevioProjProgAdapter.MyHolder target = this.target;
        // target is nulled below, so only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.Main_LL = null;
        target.ivElbevio = null;
        target.txtRecntUpd = null;
        target.txtTag = null;
        target.ivPlay = null;
    }
}
