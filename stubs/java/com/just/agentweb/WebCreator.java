// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. Holds the WebView AgentWeb made.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    /** The layout holding the WebView and the indicator. */
    FrameLayout getWebParentLayout();
}
