// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). A plain stand-in: nothing is
// sent to any platform; ShareAction hands the content to the system share sheet (Intent.ACTION_SEND).
// Activities pass their results on to it; platform sign-in results would come back this way, but
// shares here go through the system share sheet, which answers nothing to route.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {
    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) instance = new UMShareAPI();
            }
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("UMShareAPI", "activity result " + requestCode + "/" + resultCode + ": no platform sign-in pending");
    }
}
