/*
 * Connects an ElbevioProjectProgressAdapter.MyHolder to the views of its row: the constructor
 * finds the container, completed panel, title, nested image list and development image by ID and
 * assigns them to the holder's fields, and unbind sets those fields back to null.
 */
package com.elbevio.app.adapters.elbevio_project_progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class ElbevioProjectProgressAdapter$MyHolder_ViewBinding implements Unbinder {
    private ElbevioProjectProgressAdapter.MyHolder target;

    public ElbevioProjectProgressAdapter$MyHolder_ViewBinding(ElbevioProjectProgressAdapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing ID, or a view of a different class under
        // that ID, fails when the holder is built.
        target.Main_LL = Utils.findRequiredViewAsType(source, R.id.Main_LL, "field 'Main_LL'", LinearLayout.class);
        target.rlCompleted = Utils.findRequiredViewAsType(source, R.id.rlCompleted, "field 'rlCompleted'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvSubElbevioPrePro = Utils.findRequiredViewAsType(source, R.id.rvSubElbevioPrePro, "field 'rvSubElbevioPrePro'", RecyclerView.class);
        target.ivDevelopmentImg = Utils.findRequiredViewAsType(source, R.id.ivDevelopmentImg, "field 'ivDevelopmentImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElbevioProjectProgressAdapter.MyHolder target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Main_LL = null;
        target.rlCompleted = null;
        target.tvTitle = null;
        target.rvSubElbevioPrePro = null;
        target.ivDevelopmentImg = null;
    }
}
