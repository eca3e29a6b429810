/*
 * Counts roughly 10 ms ticks on a worker thread into a static counter that bound clients read
 * through getCount and reset with clear. onDestroy sets the volatile flag, and the loop ends at
 * its next check.
 */
package com.welvonex.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class Countservice extends Service {

    /**
     * Volatile so the worker sees the value onDestroy writes from the main thread.
     */
    private volatile boolean threadDisable;

    /**
     * Thread.sleep is static, so the call through timeThread pauses the worker itself; timeThread
     * is never started.
     */
    Thread timeThread = new Thread();

    private Thread worker;

    private LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Static, so every instance and any class reading Countservice.count see one shared value.
     */
    public static int count = 0;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command resets count; a worker thread is launched only if none is running,
        // so repeated starts leave one thread incrementing the static count.
        count = 0;
        if (worker != null && worker.isAlive()) {
            return START_STICKY;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!threadDisable) {
                    try {
                        timeThread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt ends the loop just as the flag would.
                        break;
                    }
                    count++;
                }
            }
        });
        worker = thread;
        thread.start();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The worker exits after finishing its current sleep and increment.
        threadDisable = true;
        super.onDestroy();
    }

    public int getCount() {
        return count;
    }

    public void clear(){
        count = 0;
    }

    public class LocalBinder extends Binder{
        public Countservice getService(){
            return Countservice.this;
        }
    }
}
