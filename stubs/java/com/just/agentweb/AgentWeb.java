// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper.
// AgentWeb.with(activity or fragment).setAgentWebParent(parent, params), an indicator
// (useDefaultIndicator / setCustomIndicator), optional JavaScript interfaces and clients, then
// createAgentWeb().ready().go(url): a WebView (JavaScript and DOM storage on) in the parent, with
// the indicator following the load progress; getWebLifeCycle passes pause/resume/destroy on;
// handleKeyEvent makes BACK go back in the page history.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {
    private final DefaultWebCreator webCreator;
    private final Map<String, Object> javascriptInterfaces;
    private final android.webkit.WebChromeClient webChromeClient;
    private final WebViewClient webViewClient;
    private WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        this.javascriptInterfaces = builder.javascriptInterfaces;
        this.webChromeClient = builder.webChromeClient;
        this.webViewClient = builder.webViewClient;
        this.webCreator = new DefaultWebCreator(builder.activity, builder.parent, builder.layoutParams,
                builder.indicator, builder.indicatorHeight, builder.webView).create();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new IllegalStateException("The fragment is not attached to an activity");
        return new AgentBuilder(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    void ready() {
        WebView webView = webCreator.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        for (Map.Entry<String, Object> entry : javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        final BaseIndicatorView indicator = webCreator.getIndicator();
        final android.webkit.WebChromeClient chrome = webChromeClient;
        // Only progress and title reach the chrome client given to the builder. Its other
        // callbacks, such as file choosers, JavaScript dialogs and permission requests, are never
        // called in this stub. AgentWeb, by contrast, passes every callback on to the caller's
        // client.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) indicator.setProgress(newProgress);
                if (chrome != null) chrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(view, title);
            }
        });
        final WebViewClient client = webViewClient;
        // Only the String form of shouldOverrideUrlLoading, plus onPageStarted and onPageFinished,
        // reach the builder's WebViewClient here. A client that overrides only the
        // WebResourceRequest form is never consulted. Error, resource and other callbacks get the
        // platform default instead. AgentWeb, by contrast, passes every callback on to the
        // caller's client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client != null && client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (indicator != null) indicator.setProgress(0);
                if (client != null) client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (indicator != null) indicator.setProgress(100);
                if (client != null) client.onPageFinished(view, url);
            }
        });
        webLifeCycle = new WebLifeCycle(webView);
    }

    void loadUrl(String url) {
        if (url != null && !url.isEmpty()) webCreator.getWebView().loadUrl(url);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        if (webLifeCycle == null) webLifeCycle = new WebLifeCycle(webCreator.getWebView());
        return webLifeCycle;
    }

    /** Goes back in the page history when it can; returns whether it did. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** BACK goes back in the page history when it can; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        private IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicator = new WebIndicator(builder.activity);
            return builder;
        }

        /** A default indicator of the colour and height (in dp; 0 for the default 2 dp). */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            WebIndicator indicator = new WebIndicator(builder.activity);
            indicator.setColor(color);
            builder.indicator = indicator;
            builder.indicatorHeight = heightDp <= 0 ? 0
                    : (int) (heightDp * builder.activity.getResources().getDisplayMetrics().density + 0.5f);
            return builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            builder.indicator = indicator;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private int indicatorHeight;
        private WebView webView;
        private android.webkit.WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();

        private CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** The object is reachable from the page's JavaScript as window[name]. */
        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The WebView to use instead of a new one. */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
