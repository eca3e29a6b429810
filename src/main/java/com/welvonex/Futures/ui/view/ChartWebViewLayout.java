/*
 * Hosts a web page that draws a price chart for one ticker, with a loading layer shown until the
 * page finishes. init inflates the layout, binds the web view and content layout, and configures
 * the web view. loadUrl or spotUrl then builds the page address from the ticker and the night-mode
 * setting and switches to the loading layer. The chrome client switches to the content layer at
 * full progress. Pages can call back through an object registered as AndroidNative to open the
 * chart full screen, using the last ticker loaded.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.view.LocalWebView;
import com.welvonex.webview.WebViewActivity;
import com.orhanobut.logger.Logger;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

/**
 * 7日预期k线图
 */

public class ChartWebViewLayout extends LinearLayout {

    /**
     * isLoad becomes true on the first load request and is not reset in this class. ticker_id is
     * read later by the page callback, and type records which load method ran last (0 or 1).
     */
    private Context      mContext;
    private boolean      isLoad;
    private String ticker_id;
    private int type;

    @BindView ( R.id.chart_web )
    LocalWebView  mWebView;

    @BindView ( R.id.chart_content_layout )
    ContentLayout chartContentLayout;

    public ChartWebViewLayout ( Context context ) {
        super ( context );
        init ();
    }

    public ChartWebViewLayout ( Context context, AttributeSet attrs ) {
        super ( context, attrs );
        init ();
    }

    private void init () {
        mContext = getContext ();
        LayoutInflater.from ( mContext ).inflate ( R.layout.layout_chart_web_view, this );
        ButterKnife.bind ( this );
        initWebView();
    }

    public boolean isLoad () {
        return isLoad;
    }

    private void initWebView() {

        // Gives the loading layer a white background.
        chartContentLayout.getLoadingView().setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // This client reloads any link inside the same web view instead of handing it to another
        // app.
        mWebView.setWebViewClient (new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null );

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Remote debugging of the page is turned on only in debuggable builds on API 19 and up,
        // where this call exists.
        if (Build.VERSION.SDK_INT >= 19
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //隐藏缩放控件
        mWebView.getSettings().setBuiltInZoomControls(false);
        // Set after LOAD_DEFAULT above, so this later value is the one in effect and page
        // resources are fetched from the network each time.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes JSInterface to page script as window.AndroidNative; the page can call only its
        // @JavascriptInterface methods.
        mWebView.addJavascriptInterface(new JSInterface(), "AndroidNative");
        // Replaces the client set above. This one only passes onPageStarted to the default, so
        // links keep loading in this web view, which is the default for any WebViewClient.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full progress the loading layer gives way to the content layer.
                if (newProgress == 100) {
                    chartContentLayout.setViewLayer(IContentLayout.LAYER_CONTENT);
                }
            }
        });

    }
    /**
     * 加载URL
     */
    public void loadUrl( String ticker_id) {
        type = 0;
        this.ticker_id = ticker_id;
        boolean isDarkMode = PreferencesManager.getBoolean("night_mode");
        // The format fills its two slots with the ticker parameter and, in night mode, a dark-mode
        // parameter. Example: ticker "ABC" in night mode appends "&tickerid=ABC&mode=dark" after
        // "kline/?isSimple=1".
        String url = String.format(BuildCons.BQI_H5_URL + "kline/?isSimple=1%s%s","&tickerid="+ticker_id, isDarkMode ? "&mode=dark" :"");
        isLoad  = true;
        // The loading layer is shown before the request is made, so the chrome client can swap to
        // the content layer when progress reaches 100.
        chartContentLayout.setViewLayer( IContentLayout.LAYER_LOADING );
        mWebView.loadUrl(url);
    }
    /**
     * 加载URL
     */
    public void spotUrl( String ticker_id) {
        // Builds the same address as loadUrl; the two differ only in the type value they record
        // and the log line.
        type = 1;
        this.ticker_id = ticker_id;
        boolean isDarkMode = PreferencesManager.getBoolean("night_mode");
        String url = String.format(BuildCons.BQI_H5_URL + "kline/?isSimple=1%s%s","&tickerid="+ticker_id, isDarkMode ? "&mode=dark" :"");
        isLoad  = true;
        chartContentLayout.setViewLayer( IContentLayout.LAYER_LOADING );
        Log.e("devuser:K线图加载地址",url);
        mWebView.loadUrl(url);

    }
    /**
     * WebView calls these methods on a background thread, not on the main thread.
     */
    private final class JSInterface {
        /**
         * 打开全屏
         */
        @JavascriptInterface
        public void openFullScreenChart() {
            boolean isDarkMode = PreferencesManager.getBoolean("night_mode");
            // Builds the same address as loadUrl but without the dark-mode parameter, using the
            // ticker_id stored by the last load call, so one of those calls must run first.
            String fullUrl = String.format(BuildCons.BQI_H5_URL + "kline/?isSimple=1%s%s","&tickerid="+ticker_id, "");
            Logger.i("devmate:fullUrl=" + fullUrl);
            WebViewActivity.launchLandscape ( getContext (), fullUrl, false);
        }
    }
}
