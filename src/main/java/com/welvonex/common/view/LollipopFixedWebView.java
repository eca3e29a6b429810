/*
 * A WebView whose every constructor passes the caller's context through getFixedContext before it
 * reaches the platform WebView. On API 21 and 22 the view is therefore built on a context derived
 * from an empty Configuration; other versions get the context unchanged.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists; the range
     * is LOLLIPOP inclusive to M exclusive, so API 23 and later are untouched.
     */
    public static Context getFixedContext(Context context) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                ? context.createConfigurationContext(new Configuration())
                : context;
    }
}
