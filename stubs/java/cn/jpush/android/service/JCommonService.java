// Stand-in for the JPush Android SDK (cn.jpush, not served). A plain stand-in: nothing is sent
// anywhere and no push arrives. The service base the app's push service extends; it takes
// no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
