/*
 * Connects the plot details activity to its layout. The constructor finds each annotated view
 * under a root view, casts it to the field's type and stores it on the activity, then attaches
 * debounced click listeners that forward taps on the booking, dashboard, support and share views
 * to the activity's onClick. unbind reverses this by nulling the fields and removing the
 * listeners, and it may be called only once.
 */
package com.elbevio.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.utils.NonScrollListView;

public class UserAllottedPlotDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private UserAllottedPlotDetailsActivity target;
    /**
     * Views that received click listeners, kept so that unbind can detach them.
     */
    private View corporatePlotBookingView, dashboardView, supportView, shareView;

    public UserAllottedPlotDetailsActivity_ViewBinding(UserAllottedPlotDetailsActivity target) {
        // Searches from the window's decor view, so the whole activity hierarchy is the lookup
        // root.
        this(target, target.getWindow().getDecorView());
    }

    public UserAllottedPlotDetailsActivity_ViewBinding(UserAllottedPlotDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and names
        // the field in the message.
        target.lsSlotInfo = Utils.findRequiredViewAsType(source, R.id.lsSlotInfo, "field 'lsSlotInfo'", NonScrollListView.class);
        target.lsPlotInfo = Utils.findRequiredViewAsType(source, R.id.lsPlotInfo, "field 'lsPlotInfo'", ListView.class);
        target.llCorporatePlotLayout = Utils.findRequiredViewAsType(source, R.id.llCorporatePlotLayout, "field 'llCorporatePlotLayout'", LinearLayout.class);
        target.llPlotLayout = Utils.findRequiredViewAsType(source, R.id.llPlotLayout, "field 'llPlotLayout'", LinearLayout.class);
        target.tvSlotTittle = Utils.findRequiredViewAsType(source, R.id.tvSlotTittle, "field 'tvSlotTittle'", TextView.class);
        target.tvPlotNo = Utils.findRequiredViewAsType(source, R.id.tvPlotNo, "field 'tvPlotNo'", TextView.class);
        target.tvPlotSize = Utils.findRequiredViewAsType(source, R.id.tvPlotSize, "field 'tvPlotSize'", TextView.class);
        target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tvBlockName, "field 'tvBlockName'", TextView.class);
        // The booking view is both a field and a click target, so it is found once, kept for
        // unbinding, then cast for the field.
        corporatePlotBookingView = Utils.findRequiredView(source, R.id.tvCorporatePlotBooking, "field 'tvCorporatePlotBooking' and method 'onClick'");
        target.tvCorporatePlotBooking = Utils.castView(corporatePlotBookingView, R.id.tvCorporatePlotBooking, "field 'tvCorporatePlotBooking'", TextView.class);
        // The debouncing listener drops taps that arrive right after an accepted one, so a quick
        // double tap forwards a single click.
        corporatePlotBookingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);

        // Dashboard, support and share are click targets only, so their views are kept just for
        // later listener removal.
        dashboardView = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
        dashboardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        supportView = Utils.findRequiredView(source, R.id.llSupport, "method 'onClick'");
        supportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        shareView = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAllottedPlotDetailsActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lsSlotInfo = null;
        target.lsPlotInfo = null;
        target.llCorporatePlotLayout = null;
        target.llPlotLayout = null;
        target.tvSlotTittle = null;
        target.tvPlotNo = null;
        target.tvPlotSize = null;
        target.tvBlockName = null;
        target.tvCorporatePlotBooking = null;
        target.noti_suport_count = null;
        target.web_view = null;

        // Removing each listener drops its captured reference back to the activity.
        corporatePlotBookingView.setOnClickListener(null);
        corporatePlotBookingView = null;

        dashboardView.setOnClickListener(null);
        dashboardView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
