/*
 * Configures every instance in its constructor and installs a web client that keeps http and https
 * navigation inside this view.
 */
package com.example.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view (Tencent X5): scripts, DOM storage and page-wide layout on; links open in the view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(0);
        // Both clients are the nested classes below; a caller that sets another client keeps
        // in-view link loading only by extending BaseWebViewClient.
        setWebViewClient(new BaseWebViewClient());
        setWebChromeClient(new BaseWebChromeClient());
    }

    /**
     * Pages' progress and titles; screens override what they show.
     */
    public static class BaseWebChromeClient extends WebChromeClient {
    }

    /**
     * Web links load in the same view; other schemes are left to the system.
     */
    public static class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https URLs are loaded here and consumed by returning true; a null URL
            // or any other scheme returns false, and this client does not handle it.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }
    }
}
