/*
 * Connects ProjectStatusGalleryActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * single onClick. unbind reverses all of this. Views that carry a listener are also kept in the
 * view7f... fields so that unbind can detach them later.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectStatusGalleryActivity_ViewBinding implements Unbinder {
    private ProjectStatusGalleryActivity target;

    private View view7f0a0252;
    private View view7f0a028d;
    private View view7f0a0283;
    private View view7f0a0498;
    private View view7f0a04c8;

    public ProjectStatusGalleryActivity_ViewBinding(ProjectStatusGalleryActivity target) {
        // With no explicit source, views are searched from the window's decor view, so the layout
        // must already be attached to the window.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectStatusGalleryActivity_ViewBinding(final ProjectStatusGalleryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
        target.llProfileLayout = Utils.findRequiredViewAsType(source, R.id.llProfileLayout, "field 'llProfileLayout'", LinearLayout.class);
        // A view that needs both a field and a click handler is looked up once and then cast, so
        // one lookup serves both purposes.
        view = Utils.findRequiredView(source, R.id.llDashboard, "field 'llDashboard' and method 'onClick'");
        target.llDashboard = Utils.castView(view, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
        view7f0a0252 = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its re-enable step, so a quick double tap fires onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'onClick'");
        target.llSupport = Utils.castView(view, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
        view7f0a028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
        target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
        view7f0a0283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
        // tvLogin and tvRegister have a click handler but no field, so they are stored only so
        // that unbind can detach them.
        view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
        view7f0a0498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
        view7f0a04c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectStatusGalleryActivity target = this.target;
        // A second unbind finds target already null and throws here, before it would reach the
        // already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected after teardown, even if the
        // activity object itself stays alive.
        target.container = null;
        target.llLoginLayout = null;
        target.llProfileLayout = null;
        target.llDashboard = null;
        target.llSupport = null;
        target.llShare = null;
        target.noti_suport_count = null;

        // Each anonymous listener captures the target, so removing the listeners means the views
        // no longer reach the activity.
        view7f0a0252.setOnClickListener(null);
        view7f0a0252 = null;
        view7f0a028d.setOnClickListener(null);
        view7f0a028d = null;
        view7f0a0283.setOnClickListener(null);
        view7f0a0283 = null;
        view7f0a0498.setOnClickListener(null);
        view7f0a0498 = null;
        view7f0a04c8.setOnClickListener(null);
        view7f0a04c8 = null;
    }
}
