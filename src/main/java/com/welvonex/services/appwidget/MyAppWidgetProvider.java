/*
 * Home-screen widget provider listing the user's watched coins. onEnabled starts BackgroundService
 * if it is not running and posts a sticky attach event; onDisabled posts a sticky remove event;
 * BackgroundService.onMessageEvent acts on both. Each update rebuilds the widget views with
 * header, search and refresh buttons that broadcast CLICK_ACTION back to this provider with a
 * view_tag extra, and a list whose rows come from MyWidgetService. New data arrives either as
 * ACTION_ON_DATA_FETCHED from BackgroundService or from a direct request when that service is not
 * running; both end in notifyAppWidgetViewDataChanged, which makes the row factory reload the
 * cache.
 */
package com.welvonex.services.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.utils.TimeUtil;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.services.BackgroundService;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAppWidgetProvider extends AppWidgetProvider {
    private final String TAG = "WidgetProviderFXH";
    /**
     * view_tag values sent with this action: 1 search button, 2 refresh button, 3 header.
     */
    public static final String CLICK_ACTION = "com.welvonex.widget.action.clickset";
    public final static String ACTION_ON_DATA_FETCHED = "com.welvonex.widget.action.data.fetched";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The superclass turns standard widget broadcasts into onUpdate, onEnabled, onDisabled and
        // onDeleted; the custom actions are checked after it.
        super.onReceive(context, intent);
        Log.i(TAG, "MyAppWidgetProvider onReceive: ");

        if (TextUtils.equals(CLICK_ACTION, intent.getAction())) {
            // A missing tag gives 0, which matches no case and is ignored.
            int ID = intent.getIntExtra("view_tag", 0);
            switch (ID){
                case 1:
                    Intent searchIntent = new Intent();
                    searchIntent.putExtra("target", "search");
                    searchIntent.setClass(context, MainActivity.class);

                    // 注意外部启动设置
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(searchIntent);

                    break;
                case 2:
                    Log.i(TAG, "onReceive: 点击了刷新:");

                    // If BackgroundService is running, the sticky attach event makes it call
                    // startWidgetRequest; otherwise the list is fetched directly, and only for a
                    // logged-in user, so a logged-out refresh does nothing.
                    if (Utils.isServiceExisted(BackgroundService.class.getName())){
                        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
                    }else {
                        if (UserCenter.isLogin()){
                            normalRequestFavor(context);
                        }
                    }

                    break;
                case 3:
                    Intent intentMain = new Intent();
                    intentMain.setClass(context, MainActivity.class);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentMain);
                    break;
            }
        }else if (TextUtils.equals(ACTION_ON_DATA_FETCHED, intent.getAction())) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, MyAppWidgetProvider.class));
            for (int appWidgetId : appWidgetIds) {

                // true so each list also reloads its data, not just its layout.
                updateAppWidget(context, widgetManager, appWidgetId, true);

            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Passes false: only the layout and click handlers are set, with no data-change
        // notification.
        int count = appWidgetIds.length;
        for (int i = 0; i < count; i++) {
            int appWidgetId = appWidgetIds[i];
            updateAppWidget(context, appWidgetManager, appWidgetId, false);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Starts the service only when it is not running; on O+ startForegroundService requires
        // the service to call startForeground, which BackgroundService.handleService does.
        if (!Utils.isServiceExisted(BackgroundService.class.getName())){

            Intent intent = new Intent(BackgroundService.ACTION_GET_ALL_DATA);
            intent.setClass(context, BackgroundService.class);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else{
                context.startService(intent);
            }
        }

        // Posted as sticky even right after starting the service, so the service still receives it
        // when it registers in onCreate.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // EventBus keeps one sticky event per class, so this replaces the earlier attach event and
        // a later registration of the service sees remove.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_REMOVE_EVENT));

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Used after a direct request to refresh every placed widget with data reload.
     */
    void updateAllWidget(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, MyAppWidgetProvider.class));
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, widgetManager, appWidgetId, true);
        }
    }

    void updateAppWidget(final Context context, AppWidgetManager appWidgetManager, final int appWidgetId, boolean isNotifyData) {

        // A fresh RemoteViews per call, so each update sets every part of the widget again.
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_layout);

        views.setViewVisibility(R.id.data_time, View.VISIBLE);
        views.setTextViewText(R.id.data_time, TimeUtil.formatTime(System.currentTimeMillis(), "MM/dd HH:mm:ss", false));
        //设置标题的点击事件
        Intent headerIntent = new Intent(context, MyAppWidgetProvider.class);
        headerIntent.setAction(CLICK_ACTION);
        headerIntent.putExtra("view_tag", 3);
        // Request codes 100, 101 and 102 keep the three broadcasts apart: extras do not count when
        // PendingIntents are matched, so with one code and flags 0 they would share a single
        // PendingIntent and its first extras.
        PendingIntent headerPendingIntent = PendingIntent.getBroadcast(context, 100, headerIntent, 0);
        views.setOnClickPendingIntent(R.id.header, headerPendingIntent);

        Intent searchIntent = new Intent(context, MyAppWidgetProvider.class);
        searchIntent.setAction(CLICK_ACTION);
        searchIntent.putExtra("view_tag", 1);
        PendingIntent searchPendingIntent = PendingIntent.getBroadcast(context, 101, searchIntent, 0);
        views.setOnClickPendingIntent(R.id.action_add, searchPendingIntent);

        Intent refreshIntent = new Intent(context, MyAppWidgetProvider.class);
        refreshIntent.setAction(CLICK_ACTION);
        refreshIntent.putExtra("view_tag", 2);
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 102, refreshIntent, 0);
        views.setOnClickPendingIntent(R.id.action_refresh, refreshPendingIntent);

        views.setViewVisibility(R.id.error_view, View.GONE);
        views.setViewVisibility(R.id.listview, View.VISIBLE);
        views.setViewVisibility(R.id.empry_view, View.GONE);

        //设置listview的适配器
        Intent intent = new Intent(context, MyWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Putting the intent's own URI into its data makes intents for different widget ids
        // unequal, so each widget id gets its own row factory instead of sharing one.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.listview, intent);

        //设置listview的点击事件
        Intent appIntent = new Intent(context, MainActivity.class);
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        appIntent.setData(Uri.parse(appIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // Template for row clicks; each row's fill-in intent from MyWidgetService adds its extras
        // to it.
        PendingIntent appPendingIntent = PendingIntent.getActivity(context, 200, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.listview, appPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);

        if (isNotifyData) {
            // Notifies every placed widget, not only appWidgetId, so each factory runs
            // onDataSetChanged.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(new
                    ComponentName(context, MyAppWidgetProvider.class)), R.id.listview);
        }

    }

    private void normalRequestFavor(final Context context) {

        HttpRetrofit.getService().requestCoinFocus("0",
               null, null, 1,
                1, 1, 0)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MarketData>() {

                    @Override
                    protected void onSuccess(MarketData marketData) {

                        List<CoinMarketListItem> coinMarketListItems = marketData.getList();

                        // Cached under the key MyWidgetService reads before the widgets are told
                        // to reload.
                        CacheManager.save("my_option_list", coinMarketListItems);

                        updateAllWidget(context);

                    }
                });

    }


}
