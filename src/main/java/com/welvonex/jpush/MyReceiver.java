/*
 * Receives JPush broadcasts and branches on the action string. Registration, custom message,
 * notification receipt, rich-push callback and connection changes are only logged. When a
 * notification is opened, the EXTRA JSON gives a subscription code and type that are reported to
 * the server, and MainActivity is started with the raw EXTRA string as push_params. The whole
 * dispatch runs in one try block that discards any exception. Helper methods build a text dump of
 * a bundle, post a local notification, and ring or vibrate according to a saved mode.
 */
package com.welvonex.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welvonex.R;
import com.welvonex.common.utils.ShakeUtils;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.message.model.MessageModel;
import com.orhanobut.logger.Logger;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // If any step throws, handling stops silently. This includes getExtras returning null for
        // an intent without extras.
        try {
            Bundle bundle = intent.getExtras();
            Logger.i("[MyReceiver]");

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt gives 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 用户点击打开了通知");
                // Only the EXTRA key acts. Bundle keys are unique, so one broadcast starts
                // MainActivity at most once.
                for (String key : bundle.keySet()) {
                    if (key.equals("cn.jpush.android.EXTRA")) {
                        // A missing or empty EXTRA skips both the report and the navigation.
                        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                            continue;
                        }
                        // The subscription code and type are read from the EXTRA JSON. The click
                        // is reported before the screen opens.
                        try {
                            JSONObject extraJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                            // A missing subscribecode becomes null, and a missing or non-numeric
                            // subscribetype becomes 0.
                            postMessageClick(extraJson.optString("subscribecode", null), extraJson.optInt("subscribetype"));
                        } catch (JSONException e) {
                            Logger.e("Get message extra JSON error!");
                        }
                        //打开自定义的Activity
                        Intent mIntent = new Intent(context, MainActivity.class);
                        mIntent.putExtra("push_params", bundle.getString("cn.jpush.android.EXTRA"));
                        Log.e("PushExtra", bundle.getString("cn.jpush.android.EXTRA"));
                        // NEW_TASK is needed because a receiver context is not an Activity.
                        // CLEAR_TOP brings an existing MainActivity forward and removes the
                        // activities above it.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mIntent);
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    private void postMessageClick(String subscribeCode, int subscribeType) {
        // Fire-and-forget: schedulers are switched by SwitchSchedulers, and the success result is
        // ignored.
        MessageModel.getApi().pushCallBack(subscribeCode, subscribeType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(false) {
                    @Override
                    protected void onSuccess(Boolean result) {
                    }
                });
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each key first gets a line read with getString, which gives null for a non-string value.
        // The known keys then get a second line read with their own type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.TITLE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.MESSAGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and skipped with continue, so no JSON lines are
                // appended for it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Logger.d("[MyReceiver] extra_json : " + json);

                    // Each JSON field gets its own line, tagged with the EXTRA key and shown as
                    // name and value.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e("Get message extra JSON error!");
                }
            } else {
                // Other keys are read with the untyped get, so the value's string form is
                // appended.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        // Uses the channel id "channel"; the notification has no title or text, only an icon and a
        // sound.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel");
        builder.setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher_new);
        // The sound URI is built from the package name and a fixed numeric resource id.
        builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131820551"));
        NotificationManager notifactionManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each call replace the notification posted before it.
        notifactionManager.notify(1, builder.build());
    }


    private void handleRingAndVibrate(Context context) {
        // The mode defaults to 0 when unset. Mode 0 rings and vibrates, 1 only vibrates, 3 only
        // rings, and any other value, such as 2, does nothing.
        int mode = PreferencesManager.getInt("notification_mode", 0);
        if (mode == 1) {
            ShakeUtils.Vibrate(new long[]{0, 100, 200, 300}, false);
        } else if (mode == 3) {
            RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131820551")).play();
        } else if (mode == 0) {
            RingtoneManager.getRingtone(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131820551")).play();
            ShakeUtils.Vibrate(new long[]{0, 100, 200, 300}, false);
        }
    }
}
