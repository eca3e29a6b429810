/*
 * Lists the share actions the dialog can show, each pairing an icon resource with a label resource
 * that ShareContentAdapter binds into a row item.
 */
package com.welvonex.common.share;

import com.welvonex.R;

import java.io.Serializable;

public enum ShareActionType implements Serializable {
    WeChat(R.mipmap.share_wechat, R.string.share_wechat),
    FriendsCircle(R.mipmap.share_friends_circle, R.string.share_friends_circle),
    WeiBo(R.mipmap.share_weibo, R.string.share_weibo),
    Facebook(R.mipmap.share_facebook, R.string.share_facebook),
    Twitter(R.mipmap.share_twitter, R.string.share_twitter),
    QQ(R.mipmap.share_qq, R.string.share_qq),
    QQZone(R.mipmap.share_qq_zone, R.string.share_qq_zone),
    /**
     * SavePhoto and MorePhoto have no platform mapping in ShareBuilder.handlerAction, so their
     * taps go to its OnActionListener.
     */
    SavePhoto(R.mipmap.share_save, R.string.share_save_photo),
    MorePhoto(R.mipmap.share_more, R.string.msg_more);

    private int mImgRes;
    private int mStrRes;

    ShareActionType(int imgRes, int strRes) {
        this.mImgRes = imgRes;
        this.mStrRes = strRes;
    }

    public int getImgRes() {
        return mImgRes;
    }

    public int getStrRes() {
        return mStrRes;
    }
}
