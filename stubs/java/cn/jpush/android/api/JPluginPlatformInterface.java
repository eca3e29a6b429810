// Stand-in for the JPush Android SDK (cn.jpush, not served). A plain stand-in: nothing is sent
// anywhere and no push arrives. Follows the activity's start and stop, which the vendor
// push channels would use.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class JPluginPlatformInterface {
    private boolean started;

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
        started = true;
        Log.d("JPluginPlatform", "started with " + activity.getClass().getSimpleName());
    }

    public void onStop(Activity activity) {
        started = false;
        Log.d("JPluginPlatform", "stopped with " + activity.getClass().getSimpleName());
    }

    public boolean isStarted() {
        return started;
    }
}
