/*
 * Supplies the extra share actions and handles a chosen one.
 */
package com.welvonex.common.share;

import java.util.ArrayList;

public interface ShareExtendGetter {

    ArrayList<ShareExtendType> getShareExtendType();

    void clickExtend(ShareExtendType type);
}
