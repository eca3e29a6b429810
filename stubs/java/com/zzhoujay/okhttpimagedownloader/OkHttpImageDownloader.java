// Stand-in for RichText's OkHttp image downloader (com.zzhoujay.okhttpimagedownloader, not served):
// fetches an image URL with OkHttp and hands back its body as a BitmapStream.
package com.zzhoujay.okhttpimagedownloader;

import com.zzhoujay.richtext.callback.BitmapStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpImageDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /** Downloads the image; an answer other than 2xx is an IOException. Close the stream when read. */
    public BitmapStream download(String url) throws IOException {
        final Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute();
        final ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("Image download failed (" + response.code() + "): " + url);
        }
        return new BitmapStream() {
            @Override
            public InputStream getInputStream() {
                return body.byteStream();
            }

            @Override
            public void close() {
                response.close();
            }
        };
    }
}
