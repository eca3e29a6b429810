package com.welvonex.websocket;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.xh.lib.constant.BuildCons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The market stream sockets. Each key is one WebSocket to the address the settings give
 * (BuildCons.WEB_SOCKET_URL: the build's default, or the host restored from HostConfigCenter / chosen on
 * the network-switch screen). MARKET carries the streams of MessageSubscriberUtils; the discover tab and
 * the float windows keep sockets of their own, so their subscriptions never touch the others'.
 *
 * A message is {"op":"subscribe"|"unsubscribe","args":["channel:code",...]} (SubscribeMessage). It is
 * turned into text when asyncSend is called, so a caller may change and reuse its message right after.
 * Each connection keeps the set of "channel:code" its messages leave subscribed; a socket that (re)opens
 * is sent that set at once, so nothing sent while it was down is lost. A dropped socket is opened again
 * after 1, 2, 4 ... (at most 30) seconds. Frames come out of get(key) on the main thread, text frames as
 * their UTF-8 bytes, binary frames as they are (WebSocketByteSubscriber reads both).
 */
public class RxWebSocket {

    public static final String MARKET = "market";
    public static final String DISCOVER_TICKER = "discover_ticker";
    public static final String FLOAT_WINDOW = "float_window";

    private static final Map<String, Connection> CONNECTIONS = new HashMap<>();

    private static OkHttpClient client;

    private RxWebSocket() {
    }

    /**
     * The frames of the key's socket, on the main thread. Subscribing opens the socket if it is not open.
     */
    public static Observable<ByteString> get(String key) {
        return connection(key).frames();
    }

    /** Sends on the MARKET socket. */
    public static void asyncSend(SubscribeMessage message) {
        asyncSend(MARKET, message);
    }

    public static void asyncSend(String key, SubscribeMessage message) {
        connection(key).send(message);
    }

    /** Emits true (on the main thread) each time the key's socket opens, the first time and after every drop. */
    static Observable<Boolean> connects(String key) {
        return connection(key).connects();
    }

    /** Opens again at once every socket that is waiting to retry (the network is back). */
    static void reconnectWaiting() {
        ArrayList<Connection> all;
        synchronized (CONNECTIONS) {
            all = new ArrayList<>(CONNECTIONS.values());
        }
        for (Connection c : all) {
            c.reconnectNow();
        }
    }

    private static Connection connection(String key) {
        String k = TextUtils.isEmpty(key) ? MARKET : key;
        synchronized (CONNECTIONS) {
            Connection c = CONNECTIONS.get(k);
            if (c == null) {
                c = new Connection(k);
                CONNECTIONS.put(k, c);
            }
            return c;
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .pingInterval(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static final class Connection {
        private static final int MAX_DELAY_SECONDS = 30;

        private final String key;
        private final Subject<ByteString> frames = PublishSubject.<ByteString>create().toSerialized();
        private final Subject<Boolean> opens = PublishSubject.<Boolean>create().toSerialized();
        /** "channel:code" left subscribed by the messages sent so far, in the order they came. */
        private final Set<String> subscribed = new LinkedHashSet<>();

        private volatile WebSocket socket;
        private String url;
        private boolean open;
        private int failures;
        private Disposable retry;

        Connection(String key) {
            this.key = key;
        }

        Observable<ByteString> frames() {
            return frames.hide()
                    .doOnSubscribe(d -> ensureConnected())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        Observable<Boolean> connects() {
            return opens.hide().observeOn(AndroidSchedulers.mainThread());
        }

        void send(SubscribeMessage message) {
            if (message == null) {
                return;
            }
            String text = message.toString();
            synchronized (this) {
                if ("subscribe".equals(message.getOp())) {
                    if (message.getArgs() != null) subscribed.addAll(message.getArgs());
                } else if ("unsubscribe".equals(message.getOp())) {
                    if (message.getArgs() != null) subscribed.removeAll(message.getArgs());
                }
                ensureConnected();
                // Until the socket is open the set above is what counts: onOpen sends it.
                if (open && socket != null) {
                    socket.send(text);
                }
            }
        }

        /**
         * Opens the socket when none is open or opening and no retry is waiting. A socket on an address
         * that is no longer the one in the settings is closed and replaced.
         */
        synchronized void ensureConnected() {
            String current = BuildCons.WEB_SOCKET_URL;
            if (socket != null) {
                if (TextUtils.equals(url, current)) {
                    return;
                }
                socket.close(1000, "host changed");
                socket = null;
                open = false;
            } else if (retry != null) {
                return;
            }
            if (TextUtils.isEmpty(current)) {
                return;
            }
            Request request;
            try {
                request = new Request.Builder().url(current).build();
            } catch (IllegalArgumentException e) {
                Logger.e("websocket " + key + ": bad address " + current);
                return;
            }
            url = current;
            socket = client().newWebSocket(request, new Listener());
        }

        synchronized void reconnectNow() {
            if (socket == null && retry != null) {
                retry.dispose();
                retry = null;
                failures = 0;
                ensureConnected();
            }
        }

        private synchronized void onOpen(WebSocket webSocket) {
            if (webSocket != socket) return;
            open = true;
            failures = 0;
            if (!subscribed.isEmpty()) {
                SubscribeMessage all = new SubscribeMessage();
                all.setOp("subscribe");
                all.setArgs(new ArrayList<>(subscribed));
                webSocket.send(all.toString());
            }
            opens.onNext(true);
        }

        private synchronized void onGone(WebSocket webSocket) {
            if (webSocket != socket) return;
            socket = null;
            open = false;
            int delay = Math.min(MAX_DELAY_SECONDS, 1 << Math.min(failures, 5));
            failures++;
            retry = Schedulers.io().scheduleDirect(() -> {
                synchronized (Connection.this) {
                    retry = null;
                    ensureConnected();
                }
            }, delay, TimeUnit.SECONDS);
        }

        private final class Listener extends WebSocketListener {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Connection.this.onOpen(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (webSocket == socket) frames.onNext(ByteString.encodeUtf8(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (webSocket == socket) frames.onNext(bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                onGone(webSocket);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                onGone(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Logger.e("websocket " + key + " failed: " + t);
                onGone(webSocket);
            }
        }
    }
}
