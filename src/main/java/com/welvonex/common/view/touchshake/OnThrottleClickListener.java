/*
 * Drops a click that comes sooner than the interval after the previous one, measured in uptime
 * milliseconds; the interval is 500, times the constructor's multiple. Any other click goes to the
 * subclass's onThrottleClick.
 */
package com.welvonex.common.view.touchshake;

import android.os.SystemClock;
import android.view.View;

/**
 * 自定义的默认间隔的点击监听
 * 用法同 View.OnClickListener，内部做了处理，多次执行 onClick 函数，间隔时间小于一定时间，则不执行方法内部语句
 * 否则执行
 */
public abstract class OnThrottleClickListener implements View.OnClickListener {
    /**
     * 点击间隔时间
     */
    private long mTime = 500L;

    /**
     * 多次点击时，保存点击时间的数组
     */
    private long[] mHits = new long[2];

    public OnThrottleClickListener() {
    }

    public OnThrottleClickListener(int multiple) {
        mTime = multiple * mTime;
    }

    @Override
    public void onClick(View view) {
        // 实现onClick接口,将一个数组向下，记录按下时的时间，判断最后和倒数第一个的点击时间差小于时间差
        // 就表示超出了连点速度，直接退出。
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Slot 0 holds the prior click, whether or not it got through, so clicks at 1000, 1300 and
        // 1600 let only the first one through.
        if (mHits[mHits.length - 1] - mHits[0] < mTime)
            return;
        //开启自己的响应
        onThrottleClick(view);
    }

    /**
     * 这里和 View.OnClickListener 接口内部函数一致，需要子类去实现防抖动的响应
     */
    public abstract void onThrottleClick(View view);
}
