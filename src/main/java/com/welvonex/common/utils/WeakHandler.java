package com.welvonex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A main-thread Handler for delayed tasks that does not keep its owner alive: the message queue
 * holds each task only weakly, and this object holds it strongly. So a task posted by a dialog
 * still runs while the dialog (which owns this handler) lives, and is dropped with it.
 */
public class WeakHandler {
    private final Handler mHandler;
    /** Strong references to the tasks not yet run. */
    private final List<Runnable> mPending = Collections.synchronizedList(new ArrayList<>());

    public WeakHandler() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return false;
        }
        mPending.add(r);
        return mHandler.postDelayed(new WeakRunnable(r, this), delayMillis);
    }

    /**
     * What the message queue holds: a weak link to the task and to the handler that keeps it.
     */
    private static final class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> mTask;
        private final WeakReference<WeakHandler> mOwner;

        WeakRunnable(Runnable task, WeakHandler owner) {
            mTask = new WeakReference<>(task);
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            Runnable task = mTask.get();
            WeakHandler owner = mOwner.get();
            if (task == null || owner == null || !owner.mPending.remove(task)) {
                return;
            }
            task.run();
        }
    }
}
