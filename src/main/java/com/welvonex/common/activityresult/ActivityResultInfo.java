package com.welvonex.common.activityresult;

import android.content.Intent;

/**
 * One activity result as VirtualFragment received it: the result code and the returned intent
 * (null when the started activity set none).
 */
public class ActivityResultInfo {

    private int resultCode;
    private Intent data;

    public ActivityResultInfo(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
