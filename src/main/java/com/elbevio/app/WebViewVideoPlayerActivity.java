/*
 * Loads the page named by the intent's "youtubeID" extra into a WebView with JavaScript enabled,
 * using a plain view client and chrome client.
 */
package com.elbevio.app;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.lang.StringUtils;

public class WebViewVideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_video_player);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The extra goes to loadUrl unchanged, so it has to be a full URL; when absent it becomes
        // an empty string.
        webView.loadUrl(StringUtils.defaultString(getIntent().getStringExtra("youtubeID")));
    }
}
