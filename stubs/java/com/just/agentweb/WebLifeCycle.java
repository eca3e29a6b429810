// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. Passes the page's screen lifecycle on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    /** Stops and frees the WebView and takes it out of its layout. */
    public void onDestroy() {
        webView.resumeTimers();
        webView.stopLoading();
        webView.setWebChromeClient(null);
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
