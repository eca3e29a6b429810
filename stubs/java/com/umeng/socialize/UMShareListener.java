// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). A plain stand-in: nothing is
// sent to any platform; ShareAction hands the content to the system share sheet (Intent.ACTION_SEND).
// Told when a share starts, is handed over (result), fails or is cancelled.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
