/*
 * Activity opened from a tapped JPush notification. It reads a JSON payload from the intent's data
 * URI, or from the JMessageExtra extra when there is no URI. It pulls out the message id, the push
 * channel type and the n_extras string. If the app is flagged as running in the background, it
 * starts MainActivity with the extras as push_params; otherwise it posts a PUSH_JUMP event for the
 * running UI. Then it finishes and reports the open to JPush.
 */
package com.welvonex.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.main.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收激光点击过来的界面
 */
public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mTextView = new TextView(this);
        // The content is a blank TextView; it stays visible only if handling returns before
        // finish.
        setContentView(mTextView);
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        String data = null;
        // The data URI takes precedence; the extras are read only when the URI is missing or its
        // text is empty.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + data);
        // With no payload, the method returns before finish and before reporting the open.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            // 获取附加字段
            JSONObject jsStr = new JSONObject(data);
            String msgId = jsStr.optString(KEY_MSGID);
            // optInt gives 0 when the key is absent. The byte cast keeps the low 8 bits, so 8
            // stays 8 but 300 would become 44.
            byte pushSDKType = (byte) jsStr.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsStr.optString(KEY_TITLE);
            String content = jsStr.optString(KEY_CONTENT);
            // optString gives an empty string when n_extras is absent, so push_params may be
            // empty.
            String extras = jsStr.optString(KEY_EXTRAS);
            // A static flag in ActivityHelper chooses between starting a new activity and posting
            // an event.
            if (ActivityHelper.isRunInBackground){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("push_params", extras);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            }else {

                // No activity is started here; a subscriber to MessageEvent receives PUSH_JUMP
                // together with the extras string.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.PUSH_JUMP, extras));
            }
            finish();
            // finish only schedules destruction, so the report still runs. A JSONException above
            // skips both finish and the report.
            JPushInterface.reportNotificationOpened(this, msgId, pushSDKType);

        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }
    }

    private String getPushSDKName(byte pushSDKType) {
        // Maps the channel code to a lowercase name. Codes 1 to 5 and 8 have names; 0 and any
        // other code fall through to "jpush".
        switch (pushSDKType) {
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            case 3:
                return "meizu";
            case 4:
                return "oppo";
            case 5:
                return "vivo";
            case 8:
                return "fcm";
            default:
                break;
        }
        return "jpush";
    }
}
