// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. Makes the WebView and its indicator in a FrameLayout and puts it
// in the parent given to the builder. setWebView changes the WebView getWebView returns; the one
// shown stays the one made at creation.
package com.just.agentweb;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class DefaultWebCreator implements WebCreator {
    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final BaseIndicatorView indicator;
    private final int indicatorHeight;
    private WebView webView;
    private FrameLayout webParentLayout;

    DefaultWebCreator(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams,
                      BaseIndicatorView indicator, int indicatorHeight, WebView webView) {
        this.activity = activity;
        this.parent = parent;
        this.layoutParams = layoutParams;
        this.indicator = indicator;
        this.indicatorHeight = indicatorHeight;
        this.webView = webView;
    }

    DefaultWebCreator create() {
        if (webParentLayout != null) return this;
        FrameLayout layout = new FrameLayout(activity);
        if (webView == null) webView = new WebView(activity);
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            int height = indicatorHeight > 0 ? indicatorHeight
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());
            layout.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            indicator.hide();
        }
        if (parent != null) {
            if (layoutParams != null) parent.addView(layout, layoutParams);
            else parent.addView(layout);
        }
        webParentLayout = layout;
        return this;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public FrameLayout getWebParentLayout() {
        return webParentLayout;
    }

    BaseIndicatorView getIndicator() {
        return indicator;
    }
}
