/*
 * Exposes methods to page JavaScript through @JavascriptInterface: they open a link in the
 * browser, finish the hosting activity, or open an article by its numeric id.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.welvonex.article.ui.ArticleDetailsActivity;
import com.xh.lib.utils.Utils;

public class WebInterface {
    private Activity mContext;

    public WebInterface(Activity context) {
        mContext = context;
    }


    @JavascriptInterface
    public void fxh_openURL(final String url) {
        Utils.launchBrowser(url);
    }


    @JavascriptInterface
    public void closeFullScreenChart(){
        if(mContext!=null){
            mContext.finish();
        }
    }



    @JavascriptInterface
    public void openFullScreenChart(){
    }

    @JavascriptInterface
    public void launchNewsDetail(String id) {
        // Ignores empty or non-numeric ids, so parseLong only gets text that Utils.isNumber
        // accepts.
        if (!TextUtils.isEmpty(id) && Utils.isNumber(id)) {
            long newsId = Long.parseLong(id);
            ArticleDetailsActivity.go(mContext, newsId);
        }
    }
}
