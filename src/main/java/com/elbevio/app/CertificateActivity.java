/*
 * Shows a certificate passed in the "data" intent extra inside a WebView. The value is either
 * loaded as a URL or rendered as an HTML string, and the progress bar is hidden once a page
 * finishes loading.
 */
package com.elbevio.app;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.apache.commons.lang.StringUtils;

public class CertificateActivity extends BaseActivity {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initializeViews() {
        LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.activity_certificate, null);
        llBaseMain.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, childView);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setTittle("Certificate");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String data = getIntent().getStringExtra("data");
        // Any value starting with http in any letter case, including one starting with HTTPS, is
        // loaded as a URL. Any other value, including null, is rendered as markup, with null
        // becoming "" and giving an empty page.
        if (StringUtils.startsWithIgnoreCase(data, "http"))
            webView.loadUrl(data);
        else
            webView.loadDataWithBaseURL(null, StringUtils.defaultString(data), "text/html", "UTF-8", null);
    }
}
