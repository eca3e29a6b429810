/*
 * Wraps the Umeng ShareAction to post to one social platform in three forms: plain text, a web
 * link card with title, description and thumbnail, or a single image. Each share overload maps the
 * app's ShareType to SHARE_MEDIA, builds and fires a ShareAction, and relays Umeng's start,
 * result, error and cancel callbacks to the caller's OnShareListener. Before relaying, each
 * callback maps the platform back to ShareType. A null listener is allowed, and callbacks are then
 * dropped. The two private convertPlatform overloads are inverses over the same seven platform
 * pairs.
 */
package com.welvonex.common.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welvonex.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xh.lib.AppEngine;
import com.xh.lib.constant.BuildCons;

import java.io.File;
import java.util.zip.DataFormatException;

/**
 * 友盟的分享源代码
 *
 */

public class UMengUtils {

    /**
     * The app-side platform choice; each value maps one-to-one to a SHARE_MEDIA constant in
     * convertPlatform.
     */
    public enum ShareType {
        WECHAT,//微信好友
        FRIENDS_CIRCLE,//朋友圈
        WEIBO,//新浪微博
        QQ,
        QZONE,
        FACEBOOK,
        TWITTER
    }

    /**
     * Plain text share: content is handed to withText unchanged, with no media attached.
     */
    public static void share(final Activity activity, ShareType shareType, String content, final OnShareListener onShareListener) {

        new ShareAction(activity).withText(content)
                .setPlatform(convertPlatform(shareType))
                .setCallback(new UMShareListener() {
                    // Each callback converts Umeng's platform back to ShareType; a platform
                    // outside the seven mapped ones reaches the listener as null.
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onStart(type);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onResult(type);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onError(type, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onCancel(type);
                        }
                    }
                }).share();

    }

    /**
     * Link share: the card opens targetUrl and shows title, content as description, and a
     * thumbnail.
     */
    public static void share(final Activity activity, ShareType shareType, String title, String content, String targetUrl, String imageUrl, final OnShareListener onShareListener) {
        UMImage image;
        // A null or empty imageUrl makes the thumbnail load from the BuildCons.WEBSITE_URL
        // constant instead.
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, BuildCons.WEBSITE_URL);
        } else {
            image = new UMImage(activity, imageUrl);//网络图片
        }

        UMWeb web = new UMWeb(targetUrl);
        // An empty or null title falls back to the app_name string; for example, title "" shows
        // the app's name as the card title.
        web.setTitle(TextUtils.isEmpty(title) ? AppEngine.getApplication().getString(R.string.app_name) : title);
        web.setDescription(content);
        web.setThumb(image);  //缩略图

        ShareAction action = new ShareAction(activity)
                .setPlatform(convertPlatform(shareType))
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onStart(type);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onResult(type);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onError(type, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onCancel(type);
                        }
                    }
                });

        // The share starts only after the callback is attached, so onStart can reach the listener.
        action.share();

    }

    /**
     * Image share: the source is chosen from the runtime type of media, tested in the order File,
     * Bitmap, byte array, then http string.
     */
    public static void share(final Activity activity, ShareType shareType, Object media, final OnShareListener onShareListener) {        //分享图片

        UMImage image;
        if (media instanceof File) {
            image = new UMImage(activity, (File) media);//本地文件
        } else if (media instanceof Bitmap) {
            image = new UMImage(activity, (Bitmap) media);//Bitmap
            // A Bitmap source is also wrapped again and set as its own thumbnail.
            image.setThumb(new UMImage(activity, (Bitmap) media));
        } else if (media instanceof byte[]) {
            image = new UMImage(activity, (byte[]) media);//字节流
        } else if (media instanceof String && ((String) media).startsWith("http")) {
            image = new UMImage(activity, (String) media);//网络
        } else {
            // Any other type, including null, reports onError with the caller's shareType and a
            // DataFormatException. It then returns before any ShareAction exists, so onStart is
            // never sent.
            if (onShareListener != null) {
                onShareListener.onError(shareType, new DataFormatException("分享图片失败，是不支持的数据类型"));
            }
            return;
        }

        new ShareAction(activity).setPlatform(convertPlatform(shareType))
                .withText("image share")
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onStart(type);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onResult(type);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onError(type, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        if (onShareListener != null) {
                            ShareType type = convertPlatform(shareMedia);
                            onShareListener.onCancel(type);
                        }
                    }
                }).share();
    }

    /**
     * Reverse mapping used inside callbacks; any SHARE_MEDIA other than the seven listed, or null,
     * yields null.
     */
    private static ShareType convertPlatform(SHARE_MEDIA share_media) {

        if (share_media == SHARE_MEDIA.QQ) {
            return ShareType.QQ;
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            return ShareType.WECHAT;
        } else if (share_media == SHARE_MEDIA.SINA) {
            return ShareType.WEIBO;
        } else if (share_media == SHARE_MEDIA.QZONE) {
            return ShareType.QZONE;
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return ShareType.FRIENDS_CIRCLE;
        } else if (share_media == SHARE_MEDIA.FACEBOOK) {
            return ShareType.FACEBOOK;
        } else if (share_media == SHARE_MEDIA.TWITTER) {
            return ShareType.TWITTER;
        }

        return null;
    }

    /**
     * Forward mapping; a null shareType yields a null platform for setPlatform.
     */
    private static SHARE_MEDIA convertPlatform(ShareType shareType) {
        if (shareType == ShareType.QQ) {
            return SHARE_MEDIA.QQ;
        } else if (shareType == ShareType.WECHAT) {
            return SHARE_MEDIA.WEIXIN;
        } else if (shareType == ShareType.WEIBO) {
            return SHARE_MEDIA.SINA;
        } else if (shareType == ShareType.QZONE) {
            return SHARE_MEDIA.QZONE;
        } else if (shareType == ShareType.FRIENDS_CIRCLE) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (shareType == ShareType.FACEBOOK) {
            return SHARE_MEDIA.FACEBOOK;
        } else if (shareType == ShareType.TWITTER) {
            return SHARE_MEDIA.TWITTER;
        }

        return null;
    }

}
