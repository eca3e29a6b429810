/*
 * Callbacks reporting the start, success, failure or cancellation of a share to one platform type.
 */
package com.welvonex.common.share;

public interface OnShareListener {
    void onStart(final UMengUtils.ShareType type);

    void onResult(final UMengUtils.ShareType type);

    void onError(UMengUtils.ShareType type, Throwable t);

    void onCancel(UMengUtils.ShareType type);
}
