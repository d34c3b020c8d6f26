/*
 * Binds the six view fields of a NotificationListAdapter.ClipViewHolder to the children of one row
 * view, and clears them again. The constructor looks up each id in the source view and casts it to
 * the field's type: four text and image views plus the CardView that takes taps. It fails if any
 * view is missing. unbind nulls the same fields and may run only once.
 */
package com.elbevio.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class NotificationListAdapter$ClipViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.ClipViewHolder target;

  @UiThread
  public NotificationListAdapter$ClipViewHolder_ViewBinding(
      NotificationListAdapter.ClipViewHolder target, View source) {
    this.target = target;

    target.noti_title_tv = Utils.findRequiredViewAsType(source, R.id.noti_title_tv, "field 'noti_title_tv'", TextView.class);
    target.noti_desc_tv = Utils.findRequiredViewAsType(source, R.id.noti_desc_tv, "field 'noti_desc_tv'", TextView.class);
    target.noti_date_tv = Utils.findRequiredViewAsType(source, R.id.noti_date_tv, "field 'noti_date_tv'", TextView.class);
    target.img_read = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'img_read'", ImageView.class);
    target.img_unread = Utils.findRequiredViewAsType(source, R.id.img_unread, "field 'img_unread'", ImageView.class);
    // The card view is the tap target that NotificationListAdapter attaches its click listener to.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.ClipViewHolder target = this.target;
    // A null target means unbind already ran. Clearing the reference first makes any repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noti_title_tv = null;
    target.noti_desc_tv = null;
    target.noti_date_tv = null;
    target.img_read = null;
    target.img_unread = null;
    target.card_view = null;
  }
}
