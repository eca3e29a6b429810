/*
 * Logs one line for each OkHttp WebSocket event (open, text or binary message, close, failure)
 * after passing it to the base listener. No message content, close code or error detail is
 * recorded.
 */
package com.welvonex.Futures;

import com.orhanobut.logger.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class FutureWebSocketListener extends WebSocketListener {

    private WebSocket mSocket;


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Logger.i("sampledev:onOpen");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Both message overloads log the same text, so text and binary frames can't be told apart
        // in the log.
        Logger.i("sampledev:onMessage");
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        Logger.i("sampledev:onMessage");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Logger.i("sampledev:onClosed");
    }

    @Override
    public void onFailure(WebSocket webSocket,
                          Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // Only the fact of a failure is logged; the Throwable and response are not written out.
        Logger.i("sampledev:onFailure");
    }

}
