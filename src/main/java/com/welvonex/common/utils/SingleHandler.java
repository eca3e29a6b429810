package com.welvonex.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main thread, shared by the views that post delayed clicks.
 */
public class SingleHandler extends Handler {
    private static volatile SingleHandler sInstance;

    private SingleHandler() {
        super(Looper.getMainLooper());
    }

    public static SingleHandler getInstance() {
        if (sInstance == null) {
            synchronized (SingleHandler.class) {
                if (sInstance == null) {
                    sInstance = new SingleHandler();
                }
            }
        }
        return sInstance;
    }
}
