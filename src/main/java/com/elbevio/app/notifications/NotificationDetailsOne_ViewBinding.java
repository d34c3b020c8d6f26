/*
 * Fills the eight view fields of NotificationDetailsOne by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup fails with an exception naming the field if its view is
 * missing or has the wrong type. unbind clears the target first, so a second call throws.
 */
package com.elbevio.app.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class NotificationDetailsOne_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as cleared.
     */
    private NotificationDetailsOne target;

    public NotificationDetailsOne_ViewBinding(NotificationDetailsOne target) {
        // The decor view holds what setContentView installed, so this constructor must run after
        // the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationDetailsOne_ViewBinding(NotificationDetailsOne target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, when the id is absent or the view is
        // not of the given class.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.gallery_LL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'gallery_LL'", LinearLayout.class);
        target.img_detail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'img_detail'", ImageView.class);
        target.otherViews = Utils.findRequiredViewAsType(source, R.id.otherViews, "field 'otherViews'", LinearLayout.class);
        target.tv_title_noti = Utils.findRequiredViewAsType(source, R.id.tv_title_noti, "field 'tv_title_noti'", TextView.class);
        target.tv_desc_noti = Utils.findRequiredViewAsType(source, R.id.tv_desc_noti, "field 'tv_desc_noti'", TextView.class);
        target.tv_date_noti = Utils.findRequiredViewAsType(source, R.id.tv_date_noti, "field 'tv_date_noti'", TextView.class);
        target.tvNotifyLink = Utils.findRequiredViewAsType(source, R.id.tvNotifyLink, "field 'tvNotifyLink'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationDetailsOne target = this.target;
        // A second unbind call ends up here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.iv_back = null;
        target.gallery_LL = null;
        target.img_detail = null;
        target.otherViews = null;
        target.tv_title_noti = null;
        target.tv_desc_noti = null;
        target.tv_date_noti = null;
        target.tvNotifyLink = null;
    }
}
