/*
 * Fixed set of extra share-menu actions, each pairing an icon resource with a label string
 * resource. The adapter reads these to draw one row per value. Currently there are two:
 * cancel-follow and delete.
 */
package com.welvonex.common.share;

import com.welvonex.R;

import java.io.Serializable;

/**
 * 扩展的分享内容，可自定义
 *
 */

public enum ShareExtendType implements Serializable {

    CANCEL_FOLLOW(R.mipmap.share_unfollow, R.string.community_menu_cancel_follow),
    DELETE(R.mipmap.share_delete, R.string.delete);

    private int mSrcRes;
    private int mTextRes;

    ShareExtendType(int res, int textRes) {
        this.mSrcRes = res;
        this.mTextRes = textRes;
    }

    public int getSrcRes() {
        return mSrcRes;
    }

    public int getTextRes() {
        return mTextRes;
    }
}
