/*
 * Schedules alarm broadcasts to LoopRequestReceiver, marked with a type extra, to drive periodic
 * polling. start() creates the alarm service handle and pending broadcast, then fires an alarm
 * immediately. repeat() arms the same broadcast again Constant.LOOP_TIME from now, or falls back
 * to start() when nothing exists yet; cancel() removes it, and resetLoopTime() changes the
 * interval and restarts. The alarm manager and pending intent are static and shared by every
 * caller, so repeat() and cancel() act on whatever start() last created.
 */
package com.welvonex.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.welvonex.common.Constant;
import com.xh.lib.AppEngine;

/**
 * 循环轮询管理者。
 * 以及获取轮询时间控制。
 * 触发条件，数据是否需要轮询。
 */

public class LoopRequestManager {

    private static LoopRequestManager instance;
    private Context context;
    /**
     * Kept fixed so each start() call creates a pending broadcast that matches the previous one,
     * which lets cancel() and later alarms address it.
     */
    private int requestCode = 101;
    public static AlarmManager am;
    public static PendingIntent pendingIntent;

    private LoopRequestManager() {
        context = AppEngine.getApplication();
    }

    public static LoopRequestManager getInstance() {
        if (instance == null) {
            synchronized (LoopRequestManager.class) {
                if (instance == null) {
                    instance = new LoopRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开启。
     */
    public void start() {
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LoopRequestReceiver.class);
        intent.putExtra("type", "loop_request_event");
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On S and above, exact alarms need the user's permission; without it the settings
            // screen opens and no alarm is set until start() runs again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (hasRequirePermission(context)) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
                } else {
                    requireAlarmPermission();
                }
            } else {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
        } else {
            // repeat() has no branch below KITKAT, so on those levels repetition comes from this
            // repeating alarm alone.
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), Constant.LOOP_TIME, pendingIntent);
        }
    }

    /**
     * 是否有权限申请。
     * Android 12开始
     */
    private Boolean hasRequirePermission(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e("LoopRequestManager", String.valueOf(alarmManager.canScheduleExactAlarms()));
            return alarmManager.canScheduleExactAlarms();
        } else {
            Log.e("LoopRequestManager", String.valueOf(Build.VERSION.SDK_INT));
            return true;
        }
    }

    /**
     * 申请权限，跳转到系统权限配置界面。
     */
    private void requireAlarmPermission() {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri);
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 重复。
     */
    public void repeat() {
        // Before any start(), the poll fires immediately instead of after LOOP_TIME.
        if (am == null) {
            start();
        } else {
            //API 23 起使用可在 Doze 模式下触发的精确闹钟
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + Constant.LOOP_TIME, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + Constant.LOOP_TIME, pendingIntent);
            }
        }
    }

    /**
     * 取消。
     */
    public void cancel() {
        if (am == null) {
            return;
        }
        am.cancel(pendingIntent);
    }

    /**
     * 重置轮询间隔时间：0=10秒，1=15秒，2=30秒，3=停止轮询，其他按10秒。
     */
    public void resetLoopTime(int time) {
        // For example, 1 sets 15000 ms, then cancel and start fire a poll now; 3 only cancels and
        // returns, which leaves polling off; 7 falls back to 10000.
        switch (time) {
            case 0:
                Constant.LOOP_TIME = 10000;
                break;
            case 1:
                Constant.LOOP_TIME = 15000;
                break;
            case 2:
                Constant.LOOP_TIME = 30000;
                break;
            case 3:
                cancel();
                return;
            default:
                Constant.LOOP_TIME = 10000;
                break;
        }
        cancel();
        start();
    }

}
