/*
 * WebView that shows an HTML fragment wrapped in a page with bundled CSS, and reports image and
 * link taps to a listener instead of navigating. loadHtml picks a light or dark stylesheet from
 * the assets by the night_mode preference, wraps the body and loads it. After each page finishes,
 * injected script gives every img an onclick that calls the imageListener bridge with all image
 * URLs. clickImage turns these into a list and an index for OnWebClickListener, and
 * OnWebLoadListener hears when a page finishes.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.utils.AppSysMgr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LocalWebView extends WebView {
    private Context mContext;
    private OnWebLoadListener mOnWebLoadListener;

    public void setOnWebClickListener(OnWebClickListener onWebClickListener) {
        this.mOnWebClickListener = onWebClickListener;
    }

    private OnWebClickListener mOnWebClickListener;

    public void setOnWebLoadListener(OnWebLoadListener onWebLoadListener) {
        this.mOnWebLoadListener = onWebLoadListener;
    }

    public LocalWebView(Context context) {
        // getFixedContext must run before super, so it is called statically inside the constructor
        // argument.
        super(getFixedContext(context));
        initView(context);
    }

    public LocalWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initView(context);
    }

    public LocalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initView(context);
    }

    public static Context getFixedContext(Context context) {
        // On API 21 and 22 the WebView gets a context built from an empty Configuration instead of
        // the caller's; initView still keeps the original context for reading assets.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23)
            return context.createConfigurationContext(new Configuration());
        return context;
    }

    private void initView(Context context) {
        mContext = context;
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getSettings().setDomStorageEnabled(true);
        //设置本地数据库存
        getSettings().setDatabaseEnabled(true);
        // Replaces the LOAD_CACHE_ELSE_NETWORK set above, so LOAD_DEFAULT is the mode in effect.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setBlockNetworkImage(false);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setPluginState(WebSettings.PluginState.OFF);
        DisplayMetrics metrics = new DisplayMetrics();
        AppSysMgr.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Page script sees this object as window.imageListener; from API 17 on, script can call
        // only the methods marked @JavascriptInterface.
        addJavascriptInterface(new JavascriptInterface() {
            @Override
            @android.webkit.JavascriptInterface
            public void clickImage(String images, String currentImage) {
                if (mOnWebClickListener != null) {
                    ArrayList<String> imgList = new ArrayList<>();
                    if (!TextUtils.isEmpty(images)) {
                        // The injected script ends each URL with a comma, and String.split drops
                        // the trailing empty string, so "a.png,b.png," gives two entries.
                        String[] etImageArray = images.split(",");
                        if (etImageArray != null) {
                            for (int i = 0; i < etImageArray.length; i++) {
                                imgList.add(etImageArray[i]);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(currentImage)) {
                        // An empty list becomes just the tapped image, so the index found below is
                        // 0. Otherwise indexOf returns the first match, or -1 if the image is
                        // absent.
                        if (imgList.size() <= 0) {
                            imgList.add(currentImage);
                        }
                        int position = imgList.indexOf(currentImage);
                        mOnWebClickListener.onClickImage(imgList, position);
                    }
                }
            }
        }, "imageListener");//实例化内部接口对象

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mOnWebClickListener != null)
                    mOnWebClickListener.onClickUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // Runs on every finished page, so the images of newly loaded content get the
                // handler.
                addImageClickListener();
                if (mOnWebLoadListener != null) {
                    mOnWebLoadListener.onLoadFinish();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }
        });
    }


    /**
     * Only true applies anything; false leaves the current settings as they are and reverts
     * nothing.
     */
    public void setNotScroll(boolean notScroll) {
        if (notScroll) {
            // 设置此属性，可任意比例缩放。
            getSettings().setLoadWithOverviewMode(true);
            getSettings().setUseWideViewPort(true);
            getSettings().setBuiltInZoomControls(true);
            getSettings().setDomStorageEnabled(true);
            getSettings().setBlockNetworkImage(false);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);

            if (Build.VERSION.SDK_INT >= 21) {
                // Lets pages on API 21 and above load resources regardless of mixing http and
                // https schemes.
                getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    }

    public void loadHtml(String html) {
        String data = getHtmlData(getCss(mContext), html);
        // With a null base URL, loadDataWithBaseURL uses about:blank, so relative links in the
        // fragment do not resolve against any site.
        loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private void addImageClickListener() {
        // Builds imgArray as a string of every src, each followed by a comma, and passes it with
        // the tapped image's src to clickImage.
        loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++){    objs[i].onclick=function()      {          var imgArray=new Array();        for(var j=0;j<objs.length;j++){            imgArray+=objs[j].src+\",\";        }        window.imageListener.clickImage(imgArray,this.src);      }  }})()");
    }


    private String getHtmlData(String css, String bodyHTML) {
        // The viewport locks the width to the device and disables user zoom; the body carries the
        // ql-editor class for the CSS to target.
        String head = "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>" + css + "</style>" + "</head>";
        String body = "<body class = \"ql-editor\">" + bodyHTML + "</body>";
        return "<html>" + head + body + "</html>";
    }

    private String getCss(Context context) {
        if (context == null) return "";
        StringBuilder builder = new StringBuilder();
        try {

            boolean isNightMode = PreferencesManager.getBoolean("night_mode");
            InputStream inputStream = context.getAssets().open(isNightMode ? "ContentDetailDark.css" : "ContentDetail.css");
            byte[] buffer = new byte[512];
            ByteArrayOutputStream cssBytes = new ByteArrayOutputStream();
            // Reads in 512-byte chunks until read returns -1 or 0. On a missing asset or a read
            // error the error is printed and an empty string is returned, so the page loads
            // without styles.
            int len = inputStream.read(buffer);
            while (len > 0) {
                cssBytes.write(buffer, 0, len);
                len = inputStream.read(buffer);
            }
            builder.append(cssBytes.toString("UTF-8"));
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public interface OnWebLoadListener {
        void onLoadFinish();
    }

    public interface JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void clickImage(String images, String currentImage);
    }

    public interface OnWebClickListener {
        void onClickImage(ArrayList<String> images, int position);

        void onClickUrl(String url);
    }
}
