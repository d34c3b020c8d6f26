/*
 * ButterKnife view binding for IssuesDetailsActivity. The constructor finds the four annotated
 * views by id under the given root and assigns them to the activity's fields, failing if one is
 * missing or of another type; unbind clears them once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuesDetailsActivity_ViewBinding implements Unbinder {
  private IssuesDetailsActivity target;

  /**
   * With no root given, the activity's window decor view is searched.
   */
  public IssuesDetailsActivity_ViewBinding(IssuesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssuesDetailsActivity_ViewBinding(IssuesDetailsActivity target, View source) {
    this.target = target;

    target.issueTypeLl = Utils.findRequiredViewAsType(source, R.id.issuetype_ll, "field 'issueTypeLl'", LinearLayout.class);
    target.submit_txt = Utils.findRequiredViewAsType(source, R.id.submit_txt, "field 'submit_txt'", TextView.class);
    target.attachmentTxt = Utils.findRequiredViewAsType(source, R.id.attachemnt_txt, "field 'attachmentTxt'", TextView.class);
    target.message_edt = Utils.findRequiredViewAsType(source, R.id.message_edt, "field 'message_edt'", EditText.class);
  }

  @Override
  public void unbind() {
    IssuesDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueTypeLl = null;
    target.submit_txt = null;
    target.attachmentTxt = null;
    target.message_edt = null;
  }
}
