/*
 * Downloads rich-text images through OkHttpImageDownloader, adding an optional suffix to each URL
 * before fetching.
 */
package com.welvonex.article.presenter;

import android.text.TextUtils;

import com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader;
import com.zzhoujay.richtext.callback.BitmapStream;

import java.io.IOException;

/**
 * @description： 富文本图片下载,设置指定尺寸后缀
 */
public class RichTextImageDownloader extends OkHttpImageDownloader {

    /**
     * Stays null until setThumbSuffixr is called, and a null or empty value leaves URLs unchanged.
     */
    private String mThumbSuffixr;

    @Override
    public BitmapStream download(String url) throws IOException {
        // For example, url a.jpg with suffix _s fetches a.jpg_s.
        return super.download(mThumbSuffixr != null && !TextUtils.isEmpty(mThumbSuffixr) ? url + mThumbSuffixr : url);
    }

    public void setThumbSuffixr(String suffixr) {
        mThumbSuffixr = suffixr;
    }
}
