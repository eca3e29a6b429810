/*
 * Keeps one floating overlay window per item code, all in static state shared by every caller.
 * init loads the saved item list from CacheManager, gets the WindowManager, and splits the screen
 * height into rows of 60dp slots; createFloatWindow runs init lazily. Creating a window places it
 * at its saved position or in the first empty row, adds a FloatLinearLayout, stores the item, and
 * subscribes its ticker over the float-window socket. Removal reverses each step. Dragging a
 * window snaps it to the nearer side edge and the nearest row, then saves the position per user
 * through WindowPrefs. Ticker updates reach the matching view through updateFloatData.
 */
package com.welvonex.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.GlobalTrade;
import com.welvonex.websocket.RxWebSocket;
import com.welvonex.window.floatingpermissioncompat.FloatingPermissionCompat;
import com.xh.lib.AppEngine;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FloatWindowManager {

    private static WindowManager mWindowManager;
    private static HashMap<String, FloatLinearLayout> floatViews;  //key是code，每个code一个悬浮窗
    private static List<CoinMarketListItem> floatList;   //要显示的悬浮窗
    private static HashMap<String,Integer> viewOnRow;    //每个悬浮窗在第几行
    /**
     * One RowInfo per vertical slot. viewOnRow must name the same row that holds the code, or the
     * enter and exit calls go out of step.
     */
    private static RowInfo[] rows;
    /**
     * Row pitch of 60dp. It is larger than the 45dp window height, so windows snapped to adjacent
     * rows leave a gap.
     */
    private static int floatViewHeight;

    public FloatWindowManager() {}

    public static void init(Context context) {
        // Restores the list saved under "float_window_select" by createFloatWindow and
        // removeFloat. It starts empty when nothing has been cached.
        floatList = (List<CoinMarketListItem>) CacheManager.get("float_window_select");
        if (floatList == null) {
            floatList = new ArrayList<>();
        }

        floatViews = new HashMap<>();
        viewOnRow = new HashMap<>();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatViewHeight = Utils.dip2px(60);

        // Integer division drops any remainder. For example, 1920 / 180 gives 10 rows, and the
        // last 120 px are never used as a row.
        rows = new RowInfo[Utils.getHeight() / floatViewHeight];
        for (int i = 0; i < rows.length; i ++) {
            rows[i] = new RowInfo(i);
        }
    }

    public static HashMap<String, FloatLinearLayout> getFloatViews() {
        return floatViews;
    }

    public static void createFloatWindow(Context context, CoinMarketListItem item) {
        // Returns silently without the overlay permission, so nothing is created, stored or
        // subscribed.
        if (!FloatingPermissionCompat.get().check(context)) {
            return;
        }
        if (mWindowManager == null){
            init(context);
        }

        // Checking for this key prevents a second window, but the subscription at the end is still
        // sent on every call.
        String coincode = item.getCode();  //悬浮窗的key，相同code只创建一个悬浮窗

        if (!floatViews.containsKey(coincode)) {
            WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
            // From API 26 the overlay has to use TYPE_APPLICATION_OVERLAY; older releases take
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mLayoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so key input and the soft keyboard stay with whatever window lies
            // underneath.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;  //调整悬浮窗显示的停靠位置为左侧置顶


            // The position is stored per user sign, so each account has its own layout.
            int [] location = WindowPrefs.getFloatLocal(context,coincode, UserCenter.getUserInfo().getSign());  //获取本地存储的悬浮窗位置
            if (location == null) {
                // Without a saved position, the window goes at the left edge of the first empty
                // row, or of row 0 when every row is taken.
                RowInfo emptyRow = findEmptyRow();
                emptyRow.enter(coincode);
                mLayoutParams.x = 0;
                mLayoutParams.y = emptyRow.getRowNumber() * floatViewHeight;
                viewOnRow.put(coincode,emptyRow.getRowNumber());
            }
            else{
                mLayoutParams.x = location[0];
                mLayoutParams.y = location[1];
                // The row is worked out from the saved y, e.g. y 360 with a 180 px row gives row
                // 2.
                int onRow = location[1] / floatViewHeight;
                RowInfo onRowInfo = rows[onRow];
                onRowInfo.enter(coincode);
                viewOnRow.put(coincode,onRowInfo.getRowNumber());
            }

            mLayoutParams.width = Utils.dip2px(AppEngine.getApplication(),100);
            mLayoutParams.height = Utils.dip2px(AppEngine.getApplication(),45);

            FloatLinearLayout flowView = new FloatLinearLayout(context);
            // The tag holds the code so TouchLisener can find this window's row and save its
            // position.
            flowView.setTag(coincode);

            mWindowManager.addView(flowView, mLayoutParams);  //添加悬浮窗
            floatViews.put(coincode, flowView);
            boolean exit = false;
            // Keeps floatList free of duplicates by customEquals and writes the cache only when
            // something new is added.
            for (CoinMarketListItem item1 : floatList) {
                if (item1.customEquals(item)) {
                    exit = true;
                    break;
                }
            }
            if (!exit) {
                floatList.add(item);
                CacheManager.save("float_window_select",floatList);
            }
            flowView.setData(item);
            flowView.setOnTouchListener(new TouchLisener(context));
            flowView.setOnClickListener(new DoubleClickListener() {
                @Override
                public void onDoubleClick(View v) {
                    CoinMarketListItem data = ((FloatLinearLayout)v).getData();
                    if (data == null) {
                        return;
                    }
                    // When the main screen is on top, a double tap opens the futures detail for
                    // items with show_kline and the coin detail otherwise; from anywhere else it
                    // launches MainActivity with the card's data.
                    if (ActivityHelper.getTopActivity() != null && "MainActivity".equals(ActivityHelper.getTopActivity().getClass().getSimpleName())) {
                        if (item.getShow_kline()) {
                            FuturesDetailsActivity.go(ActivityHelper.getTopActivity(), item.getCode());
                        } else {
                            CoinDetailActivity.start(ActivityHelper.getTopActivity(),item.getCoincode());
                        }
                    } else {
                        MainActivity.lanch(AppEngine.getApplication(),data);
                    }
                }
            });
        }

        SubscribeMessage subscribeMessage = new SubscribeMessage();
        subscribeMessage.setOp("subscribe");
        subscribeMessage.addArgs("ticker", item.getCode());
        RxWebSocket.asyncSend(RxWebSocket.FLOAT_WINDOW, subscribeMessage);
    }

    public static void removeFloat(String coincode) {
        if (mWindowManager == null) {
            return;
        }
        if (floatViews == null || floatViews.size() <= 0) {
            return;
        }

        if (floatViews.containsKey(coincode)) {
            // The first list entry with this code is dropped and the list saved, so the window is
            // not restored next time.
            View view = floatViews.remove(coincode);
            //悬浮窗数据存储，删除后，同步更新列表数据
            if (!Utils.isEmpty(floatList)) {
                for (int i = 0; i < floatList.size(); i ++) {
                    if (floatList.get(i).getCode().equals(coincode)) {
                        floatList.remove(i);
                        CacheManager.save("float_window_select", floatList);
                        break;
                    }
                }
            }

            SubscribeMessage subscribeMessage = new SubscribeMessage();
            subscribeMessage.setOp("unsubscribe");
            subscribeMessage.addArgs("ticker", coincode);
            RxWebSocket.asyncSend(RxWebSocket.FLOAT_WINDOW, subscribeMessage);

            // The row is freed before the window is removed, and the window is removed only when
            // its row is non-negative.
            int rowNumber = viewOnRow.remove(coincode);
            if (rowNumber >= 0) {
                rows[rowNumber].exit(coincode);
                if (view != null) {
                    mWindowManager.removeView(view);
                }
            }
        }
    }

    public static void showAllFloatWindow(Context context) {
        if (Utils.isEmpty(floatList)) {
            return;
        }

        // Iterates over a copy because createFloatWindow may append to floatList, which would
        // disturb an iteration over the list itself.
        List<CoinMarketListItem> tmpList = new ArrayList<>(floatList);
        for (CoinMarketListItem item : tmpList) {
            createFloatWindow(context,item);
        }
    }

    /**
     * Tears down every window and subscription but leaves floatList and its cache as they are, so
     * showAllFloatWindow can bring the same windows back.
     */
    public static void removeAllFloat() {
        if (mWindowManager == null) {
            return;
        }
        if (floatViews == null || floatViews.size() <= 0) {
            return;
        }

        for (String coincode : floatViews.keySet()) {
            SubscribeMessage subscribeMessage = new SubscribeMessage();
            subscribeMessage.setOp("unsubscribe");
            subscribeMessage.addArgs("ticker", coincode);
            RxWebSocket.asyncSend(RxWebSocket.FLOAT_WINDOW, subscribeMessage);

            View view = floatViews.get(coincode);
            if (view != null) {
                mWindowManager.removeView(view);
            }
            int rowNumber = viewOnRow.remove(coincode);
            if (rowNumber >= 0) {
                rows[rowNumber].exit(coincode);
            }
        }
        // Cleared after the loop, because removing entries during the keySet iteration would
        // throw.
        floatViews.clear();
    }

    public static void updateFloatAlpha(int alpha) {
        if (floatViews == null) return;
        for (Iterator i = floatViews.entrySet().iterator(); i.hasNext();) {
            Class cls = FloatLinearLayout.class;
            String key = ((Map.Entry) i.next()).getKey().toString();
            View view = floatViews.get(key);
            if (cls.isInstance(view)) {
                ((FloatLinearLayout)view).setBackgroundAlpha(alpha);
            }
        }
    }

    /**
     * Expects init to have run. Updates for a ticker with no window are ignored.
     */
    public static void updateFloatData(GlobalTrade mGlobalTrade) {
        FloatLinearLayout linearLayout = floatViews.get(mGlobalTrade.getTicker());
        if (linearLayout != null) {
            linearLayout.update(mGlobalTrade.getData());
        }
    }

    public static void setFloatData(List<CoinMarketListItem> data) {
        if (mWindowManager == null) {
            return;
        }
        if (Utils.isEmpty(data)) {
            return;
        }
        // Matches codes case-insensitively and rewrites the card of every matching window.
        for (CoinMarketListItem item : data) {
            for (String code : floatViews.keySet()) {
                if (item.getCode().equalsIgnoreCase(code)) {
                    floatViews.get(code).setData(item);
                }
            }
        }
    }

    /**
     * Moves its window by finger drag and records the final row and position. The context argument
     * is unused.
     */
    public static class TouchLisener implements View.OnTouchListener{
        float downX,downY;
        float lastX,lastY;
        int mTouchSlop;
        boolean isDrag = false;

        public TouchLisener(Context context) {
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            String coincode = view.getTag().toString();
            WindowManager.LayoutParams param;
            param = (WindowManager.LayoutParams) view.getLayoutParams();

            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    // The slop is read again on each press from the view's own context.
                    mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledPagingTouchSlop();
                    lastX = downX = motionEvent.getRawX();
                    lastY = downY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are measured from the previous event. Movement before the total
                    // distance from the press reaches the slop is not applied, so small jitters
                    // leave the window where it is.
                    float moveX = motionEvent.getRawX() - lastX;
                    float moveY = motionEvent.getRawY() - lastY;
                    lastX = motionEvent.getRawX();
                    lastY = motionEvent.getRawY();
                    if (Math.abs(lastX - downX) >= mTouchSlop || Math.abs(lastY - downY) >= mTouchSlop) {
                        isDrag = true;
                    }

                    if (isDrag) {
                        param.x += moveX;
                        param.y += moveY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDrag) {
                        try {
                            int width = view.getMeasuredWidth();
                            int height = view.getMeasuredHeight();

                            int screenWidth = view.getContext().getResources().getDisplayMetrics().widthPixels;
                            // Snaps to whichever side edge the window's centre is nearer. For
                            // example, on a 1080 px screen a 300 px window at x 500 has its centre
                            // at 650, which is at least 540, so x becomes 780.
                            if ((param.x + width / 2) >= screenWidth / 2) {
                                param.x = screenWidth - width;
                            } else {
                                param.x = 0;
                            }

                            // Rounds to the nearest multiple of the row height, clamped to the
                            // first and last rows. For example, row height 180 and y=200 give
                            // (200+90)/180 = 1, so y becomes 180.
                            int toRow = (param.y + (floatViewHeight / 2)) / floatViewHeight;
                            if (toRow < 0) {
                                toRow = 0;
                            }
                            if (toRow > rows.length - 1) {
                                toRow = rows.length - 1;
                            }
                            param.y = toRow * floatViewHeight;

                            // The row bookkeeping follows the snapped y, so findEmptyRow sees the
                            // window in its new row.
                            RowInfo fromRowInfo = rows[viewOnRow.get(coincode)];
                            RowInfo toRowInfo = rows[toRow];
                            fromRowInfo.exit(coincode);
                            toRowInfo.enter(coincode);
                            viewOnRow.put(coincode,toRow);

                            // WindowPrefs skips negative coordinates, but x and y are never
                            // negative here after snapping.
                            WindowPrefs.saveFloatLocal(view.getContext(),coincode,param.x,param.y, UserCenter.getUserInfo().getSign());  //保存位置信息
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
            }
            // Applied on every event, so the window follows the finger during a drag and jumps to
            // the snapped spot on release.
            mWindowManager.updateViewLayout(view, param);
            // Returning false until a drag starts lets the view handle the press itself, so taps
            // reach DoubleClickListener. Once dragging, true keeps the release from counting as a
            // click.
            return isDrag;
        }
    }

    abstract static class DoubleClickListener implements View.OnClickListener {
        long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // Two clicks within 500 ms make a double click. For example, clicks at 1000 and 1400
            // ms fire it. The reset to 0 means a third click at 1600 ms starts a new pair instead
            // of firing again.
            if (currentTimeMillis - lastClickTime <= 500) {
                onDoubleClick(v);
                lastClickTime = 0;
            } else {
                lastClickTime = currentTimeMillis;
            }
        }

        public abstract void onDoubleClick(View v);
    }



    /**
     * Returns the lowest row with no keys. When every row is occupied it falls back to row 0, so
     * windows can share that row.
     */
    static RowInfo findEmptyRow() {
        for (int i = 0; i < rows.length; i++) {
            RowInfo rowInfo = rows[i];
            if (rowInfo.size() == 0) {
                return rowInfo;
            }
        }
        return rows[0];
    }
}
