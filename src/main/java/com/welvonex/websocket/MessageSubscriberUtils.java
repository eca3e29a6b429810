/*
 * Turns the MARKET socket's raw frames into typed streams. getInstance makes the one instance and
 * has it subscribe to RxWebSocket's open events and frames. Each decoded frame goes through
 * dispatch, which picks a subject by channel, parses the payload for it and pushes the result.
 * Callers only get read-only views of those subjects. A payload that fails to parse is logged and
 * skipped without ending any stream.
 */
package com.welvonex.websocket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.welvonex.Futures.model.DepthKlineJsonAdapter;
import com.welvonex.Futures.model.entity.Depth10Info;
import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.rank.model.entity.GlobalTrade;
import com.xh.lib.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The streams of the MARKET socket, by channel, all on the main thread:
 * connect (true each time the socket opens, so screens send their subscriptions again),
 * "ticker:CODE" as GlobalTrade, "trade:ID" as FutureTradeInfo, "depth:ID" and "depth_10:ID" as DepthKLins.
 * The first getInstance starts reading the socket.
 */
public class MessageSubscriberUtils {

    /**
     * volatile, so the check outside the lock in getInstance sees a fully built instance.
     */
    private static volatile MessageSubscriberUtils instance;

    /**
     * toSerialized lets onNext be called from more than one thread without breaking the observer
     * contract.
     */
    private final Subject<Boolean> connectSubject = PublishSubject.<Boolean>create().toSerialized();
    private final Subject<GlobalTrade> globalTradeSubject = PublishSubject.<GlobalTrade>create().toSerialized();
    private final Subject<FutureTradeInfo> tradeSubject = PublishSubject.<FutureTradeInfo>create().toSerialized();
    private final Subject<DepthKLins> depthSubject = PublishSubject.<DepthKLins>create().toSerialized();
    private final Subject<DepthKLins> depth10Subject = PublishSubject.<DepthKLins>create().toSerialized();

    private MessageSubscriberUtils() {
    }

    public static MessageSubscriberUtils getInstance() {
        if (instance == null) {
            synchronized (MessageSubscriberUtils.class) {
                if (instance == null) {
                    MessageSubscriberUtils utils = new MessageSubscriberUtils();
                    // The instance is set before listen runs, but still inside the lock, so no
                    // second thread can make a second instance. listen is therefore called only
                    // once per process.
                    instance = utils;
                    utils.listen();
                }
            }
        }
        return instance;
    }

    private void listen() {
        // connectSubject is a PublishSubject, so an observer that subscribes after an open does
        // not see that open. It must send its own first subscriptions itself.
        RxWebSocket.connects(RxWebSocket.MARKET).subscribe(connectSubject::onNext);
        // Subscribing to the frames opens the socket if it is not already open.
        RxWebSocket.get(RxWebSocket.MARKET).subscribe(new WebSocketByteSubscriber() {
            @Override
            public void onMessage(JsonObject jsonObject) {
                dispatch(jsonObject);
            }
        });
    }

    public Observable<Boolean> getConnectSubject() {
        // hide keeps callers from casting back to the subject and pushing values into it.
        return connectSubject.hide();
    }

    public Observable<GlobalTrade> getGlobalTradeSubject() {
        return globalTradeSubject.hide();
    }

    public Observable<FutureTradeInfo> getTradeSubject() {
        return tradeSubject.hide();
    }

    public Observable<DepthKLins> getDepthSubject() {
        return depthSubject.hide();
    }

    public Observable<DepthKLins> getDepth10Subject() {
        return depth10Subject.hide();
    }

    /** Routes one message by the channel before the ":" of its "ch". Messages without "ch" (answers) are dropped. */
    void dispatch(JsonObject json) {
        JsonElement chElement = json.get("ch");
        // A "ch" that is an object or array is dropped as well.
        if (chElement == null || !chElement.isJsonPrimitive()) {
            return;
        }
        String ch = chElement.getAsString();
        int colon = ch.indexOf(':');
        // "ticker:BTC" gives "ticker", and "depth_10:5" gives "depth_10". A "ch" without a colon
        // is used whole.
        String channel = colon < 0 ? ch : ch.substring(0, colon);
        try {
            // The match is exact, so "depth_10" never falls into the "depth" case.
            switch (channel) {
                case "ticker":
                    globalTradeSubject.onNext(GsonUtils.changeGsonToBean(json.toString(), GlobalTrade.class));
                    break;
                case "trade":
                    tradeSubject.onNext(GsonUtils.changeGsonToBean(json.toString(), FutureTradeInfo.class));
                    break;
                case "depth":
                    // Depth is built by hand from its "sells" and "buys" arrays. The full "ch",
                    // code included, is kept in the result.
                    depthSubject.onNext(new DepthKLins(ch, key(json), levels(json.get("sells")), levels(json.get("buys"))));
                    break;
                case "depth_10":
                    // Depth_10 is parsed whole by Gson, and its sells and buys lists are then
                    // reused.
                    Depth10Info info = GsonUtils.changeGsonToBean(json.toString(), Depth10Info.class);
                    depth10Subject.onNext(new DepthKLins(ch, key(json), info.getSells(), info.getBuys()));
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
            Logger.e("websocket message of " + ch + " dropped: " + e);
        }
    }

    private static String key(JsonObject json) {
        JsonElement key = json.get("key");
        // A missing or JSON-null key gives null.
        return key == null || key.isJsonNull() ? null : key.getAsString();
    }

    /** [[price, count], ...] with running totals, as the HTTP depth answer is read. */
    private static List<DepthKLins.KlineItem> levels(JsonElement rows) {
        // A missing or non-array side gives an empty list, so DepthKLins always gets a list.
        if (rows == null || !rows.isJsonArray()) {
            return new ArrayList<>();
        }
        return new DepthKlineJsonAdapter().deserialize(rows, null, null);
    }
}
