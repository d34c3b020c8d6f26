/*
 * Looks up the required RecyclerView rcvissue in the source view and assigns it to the fragment.
 * unbind clears it and throws IllegalStateException if called a second time.
 */
package com.elbevio.app.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class NewIssuesFragment_ViewBinding implements Unbinder {
  private NewIssuesFragment target;

  @UiThread
  public NewIssuesFragment_ViewBinding(NewIssuesFragment target, View source) {
    this.target = target;

    target.rcvissue = Utils.findRequiredViewAsType(source, R.id.rcvissue, "field 'rcvissue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIssuesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvissue = null;
  }
}
