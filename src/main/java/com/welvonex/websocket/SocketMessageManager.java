package com.welvonex.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.welvonex.rank.model.entity.GlobalTrade;
import com.welvonex.window.FloatWindowManager;
import com.xh.lib.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

/**
 * Starts the sockets: init opens the MARKET socket behind MessageSubscriberUtils (and, once, opens the
 * waiting sockets again as soon as the network is back); initFloatWebSocket opens the FLOAT_WINDOW socket
 * and shows its ticker pushes in the float windows. Both may be called again: they start nothing twice.
 */
public class SocketMessageManager {

    private static boolean networkWatched;

    private static Disposable floatStream;

    private SocketMessageManager() {
    }

    public static void init(Context context) {
        MessageSubscriberUtils.getInstance();
        watchNetwork(context);
    }

    public static synchronized void initFloatWebSocket() {
        if (floatStream != null && !floatStream.isDisposed()) {
            return;
        }
        WebSocketByteSubscriber subscriber = new WebSocketByteSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                floatStream = d;
            }

            @Override
            public void onMessage(JsonObject jsonObject) {
                JsonElement ch = jsonObject.get("ch");
                if (ch == null || !ch.isJsonPrimitive() || !ch.getAsString().startsWith("ticker")) {
                    return;
                }
                // No window has been made yet in this process
                if (FloatWindowManager.getFloatViews() == null) {
                    return;
                }
                try {
                    FloatWindowManager.updateFloatData(GsonUtils.changeGsonToBean(jsonObject.toString(), GlobalTrade.class));
                } catch (RuntimeException e) {
                    Logger.e("float ticker dropped: " + e);
                }
            }
        };
        RxWebSocket.get(RxWebSocket.FLOAT_WINDOW).subscribe(subscriber);
    }

    private static synchronized void watchNetwork(Context context) {
        if (networkWatched || context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    RxWebSocket.reconnectWaiting();
                }
            });
            networkWatched = true;
        } catch (RuntimeException e) {
            // Without ACCESS_NETWORK_STATE or callbacks left: the sockets still retry on their own.
            Logger.e("network callback not registered: " + e);
        }
    }
}
