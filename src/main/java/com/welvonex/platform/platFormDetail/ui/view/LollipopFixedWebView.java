/*
 * WebView whose every constructor swaps the given context for the one getFixedContext returns
 * before reaching super.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView (Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView (Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView (Context context, AttributeSet attrs, int
            defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int
            defStyle, int privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * Only when SDK_INT is 21 or 22 (at least LOLLIPOP, below M) does it return
     * createConfigurationContext with an empty Configuration; otherwise the caller's context
     * passes through, so SDK 23 gets the original.
     */
    private static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context
                .createConfigurationContext(new Configuration()) : context;
    }
}
