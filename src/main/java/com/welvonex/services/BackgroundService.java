/*
 * Runs as a foreground service that keeps floating windows up and feeds the home-screen widget
 * with the user's coin list. onCreate builds a LifecycleRegistry so CommonModel can observe the
 * service, sets up the socket and registers on EventBus. onStartCommand goes to the foreground,
 * shows the floating windows, and requests widget data only when at least one widget is placed. A
 * successful request is broadcast to MyAppWidgetProvider and, for a logged-in user, cached under
 * "my_option_list", which MyWidgetService reads. Sticky attach and remove events from the provider
 * start the widget request or cancel its loop.
 */
package com.welvonex.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.welvonex.common.api.CommonModel;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.services.appwidget.MyAppWidgetProvider;
import com.welvonex.websocket.SocketMessageManager;
import com.welvonex.window.FloatWindowManager;
import com.orhanobut.logger.Logger;
import com.xh.lib.AppEngine;
import com.xh.lib.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackgroundService extends Service implements LifecycleOwner {

    /**
     * Created in onCreate and returned by getLifecycle, so getLifecycle must not be used before
     * onCreate runs; it moves to ON_CREATE in onCreate and ON_DESTROY in onDestroy.
     */
    private LifecycleRegistry mLifecycleRegistry;

    /**
     * Action MyAppWidgetProvider sets when it starts this service; onStartCommand does not read
     * the intent, so the action changes nothing here.
     */
    public static String ACTION_GET_ALL_DATA = "com.welvonex.services.BackgroundService.GET.ALL.data";

    private String notificationId = "channelId";

    private String notificationName = "channelName";

    /**
     * Returned from onBind so a client in the same process can reach this instance through
     * getService.
     */
    private LocalBinder binder = new LocalBinder();

    /**
     * Shared with InnerService, so both post their foreground notification under the same id.
     */
    private static final int SERVICE_ID = 1;

    private CommonModel commonModel;
    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mLifecycleRegistry = new LifecycleRegistry(this);
        // The registry is moved to CREATED before CommonModel is added, so on addObserver the
        // observer is brought up to CREATED and receives ON_CREATE.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        commonModel = new CommonModel(this);
        getLifecycle().addObserver(commonModel);

        SocketMessageManager.initFloatWebSocket();

        // Registered after commonModel exists because a sticky MessageEvent is delivered at once
        // on registration and can call startWidgetRequest, which uses commonModel.
        EventBus.getDefault().register(this);

    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On API 26+ the service is started with startForegroundService, which requires
        // startForeground soon after; handleService does that first.
        handleService();
        createAllFloat();

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, MyAppWidgetProvider.class));
        // With no placed widget the list request is skipped entirely.
        if (appWidgetIds.length != 0){
            startWidgetRequest();
        }

        // START_STICKY lets the system recreate the service with a null intent; the intent is not
        // read here, so that case needs no handling.
        return START_STICKY;
    }

    /**
     * Picks how to post the foreground notification by SDK level: below 18 and 18–25 use a bare
     * Notification, 26+ needs a channel.
     */
    public void handleService(){


        if (Build.VERSION.SDK_INT < 18){
            startForeground(SERVICE_ID,new Notification());
        }else if (Build.VERSION.SDK_INT < 26){
            startForeground(SERVICE_ID,new Notification());
            // InnerService posts a foreground notification with the same SERVICE_ID, then calls
            // stopForeground(true), which removes that notification, and stops itself.
            startService(new Intent(this,InnerService.class));
        }else{
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationManager notificationManager = (NotificationManager) getSystemService (NOTIFICATION_SERVICE);
            String id = "alive";
            CharSequence name = "FeiXiaoHao_Alive";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = null;
            // Creating a channel whose id already exists does not change its importance, so
            // repeated start commands are harmless here.
            channel = new NotificationChannel(id, name, importance);


            // When the manager is null no channel is made and startForeground is not called on
            // this path.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);

                Notification notification = new NotificationCompat.Builder(this, id)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build();

                startForeground(SERVICE_ID, notification);
            }
        }
    }


    public void startWidgetRequest(){
        // The callback runs onSuccess with the MarketData result; onFail is empty, so a failed
        // request leaves the widget showing its previous data.
        commonModel.requestWidgetListData(new CommonModel.MyFavorCallback() {
            @Override
            public void onSuccess(Object o) {
                MarketData marketData = (MarketData) o;
                List<CoinMarketListItem> coinMarketListItems = marketData.getList();
                updateWidget(coinMarketListItems);
                if (UserCenter.isLogin()){
                    // Same cache key that MyWidgetService.initData reads and
                    // MyAppWidgetProvider.normalRequestFavor writes; logged-out results are only
                    // broadcast, not cached.
                    CacheManager.save("my_option_list",coinMarketListItems);
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void createAllFloat(){
        // init comes before showAllFloatWindow.
        FloatWindowManager.init(this);
        FloatWindowManager.showAllFloatWindow(this);
    }

    private void updateWidget(List<CoinMarketListItem> coinMarketListItems ){

        Intent intent = new Intent(AppEngine.getApplication(),MyAppWidgetProvider.class);
        intent.setAction(MyAppWidgetProvider.ACTION_ON_DATA_FETCHED);
        Bundle bundle = new Bundle();
        // The cast checks only that the list is an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        bundle.putParcelableArrayList("calendars", (ArrayList<? extends Parcelable>) coinMarketListItems);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public void cancelWidgetLoop(){
        // Guards calls made before onCreate has set commonModel.
        if (null == commonModel)return;
        commonModel.cancelWidgetLoop();

    }

    @Override
    public void onDestroy() {
        Logger.i("BackgroundService:onDestroy");
        // Moving to ON_DESTROY lets the CommonModel observer react before the service finishes
        // tearing down.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public class LocalBinder extends Binder{
        public BackgroundService getService(){
            return BackgroundService.this;
        }
    }

    public static class InnerService extends Service{

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(SERVICE_ID,new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }


    /**
     * Sticky subscriber on the main thread: on register it receives the last sticky MessageEvent,
     * so an attach or remove posted before the service existed still takes effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        int eventAction = event.eventAction;
        switch (eventAction) {
            case MessageEvent.WIDGET_REMOVE_EVENT:
                cancelWidgetLoop();
                break;
            case MessageEvent.WIDGET_ATTACH_EVENT:
                startWidgetRequest();
                break;
            default:
                break;
        }
    }

}
