/*
 * Vibrates the device through the system vibrator service, either once for a set time or following
 * a timing pattern.
 */
package com.welvonex.common.utils;

import android.app.Service;
import android.os.Vibrator;

import com.xh.lib.AppEngine;

public class ShakeUtils {

    /**
     * 单次震动
     *
     * @param milliseconds 震动时长，单位毫秒
     */
    public static void Vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) AppEngine.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 重复震动
     *
     * @param pattern 震动的模式  数组为从开启到震动的时间。单位毫秒
     * @param repeat true：从下标1开始循环震动，false：开启一次震动
     */
    public static void Vibrate(long[] pattern, boolean repeat) {
        Vibrator vibrator = (Vibrator) AppEngine.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        // Index 1 makes each repeat restart from the pattern's second entry; -1 plays it once.
        vibrator.vibrate(pattern, repeat ? 1 : -1);
    }
}
