/*
 * Assigns StepFiveFragment's annotated view fields from the inflated layout by id. It routes
 * clicks on the accept row to the fragment's no-argument onClick(). unbind() nulls every field and
 * detaches that listener, and it throws if the bindings were already cleared.
 */
package com.elbevio.app.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.app.R;

public class StepFiveFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is detected.
     */
    private StepFiveFragment target;

    /**
     * Kept so the listener can be removed even after target.llAcceptContinue is cleared.
     */
    private View acceptContinueClickView;

    public StepFiveFragment_ViewBinding(final StepFiveFragment target, View view) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        target.webviewreadmore = Utils.findRequiredViewAsType(view, R.id.webviewreadmore, "field 'webviewreadmore'", WebView.class);
        target.tv_Info = Utils.findRequiredViewAsType(view, R.id.tv_Info, "field 'tv_Info'", TextView.class);
        target.tv_readmore = Utils.findRequiredViewAsType(view, R.id.tv_readmore, "field 'tv_readmore'", TextView.class);
        target.tv_notemore = Utils.findRequiredViewAsType(view, R.id.tv_notemore, "field 'tv_notemore'", TextView.class);
        target.tvLocaitonName = Utils.findRequiredViewAsType(view, R.id.tvLocaitonName, "field 'tvLocaitonName'", TextView.class);

        // One lookup serves both the field cast and the click wiring. A missing id raises an error
        // that quotes this description.
        View acceptContinueview= Utils.findRequiredView(view, R.id.llAcceptContinue, "field 'llAcceptContinue' and method 'onClick'");
        target.llAcceptContinue = Utils.castView(acceptContinueview, R.id.llAcceptContinue, "field 'llAcceptContinue'", LinearLayout.class);
        acceptContinueClickView = acceptContinueview;
        // The fragment's onClick() takes no view, because this is the only clickable view bound
        // here.
        acceptContinueview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        // The order of lookups does not matter. Each one is independent and must succeed, or
        // binding fails.
        target.progressBar1 = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets this.target be cleared at once while the fields are
        // still nulled through the copy.
        StepFiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.webviewreadmore = null;
        target.tv_Info = null;
        target.tv_readmore = null;
        target.tv_notemore = null;
        target.tvLocaitonName = null;
        target.llAcceptContinue = null;
        target.progressBar1 = null;

        // Detaching the listener drops the anonymous class's reference to the fragment.
        acceptContinueClickView.setOnClickListener(null);
        acceptContinueClickView = null;

    }
}
