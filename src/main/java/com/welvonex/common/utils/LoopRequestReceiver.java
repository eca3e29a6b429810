package com.welvonex.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvonex.common.Constant;
import com.welvonex.common.event.LoopEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the polling alarm that LoopRequestManager sets. Each tick tells the visible lists to
 * refresh (LoopEvent) and schedules the next tick.
 */
public class LoopRequestReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Constant.LOOP_REQUEST_EVENT.equals(intent.getStringExtra("type"))) {
            return;
        }
        EventBus.getDefault().post(new LoopEvent());
        LoopRequestManager.getInstance().repeat();
    }
}
