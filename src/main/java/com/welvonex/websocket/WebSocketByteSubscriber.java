package com.welvonex.websocket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;
import okio.Okio;

/**
 * Reads the frames of RxWebSocket.get: each frame is the bytes of one JSON object, gzip-compressed or
 * plain UTF-8. onMessage gets each object; frames that are not a JSON object are dropped.
 */
public abstract class WebSocketByteSubscriber implements Observer<ByteString> {

    public abstract void onMessage(JsonObject jsonObject);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ByteString bytes) {
        JsonObject json = read(bytes);
        if (json != null) {
            onMessage(json);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("websocket stream: " + e);
    }

    @Override
    public void onComplete() {
    }

    static JsonObject read(ByteString bytes) {
        try {
            String text;
            // 1f 8b starts every gzip stream
            if (bytes.size() > 2 && bytes.getByte(0) == (byte) 0x1f && bytes.getByte(1) == (byte) 0x8b) {
                try (BufferedSource source = Okio.buffer(new GzipSource(new Buffer().write(bytes)))) {
                    text = source.readUtf8();
                }
            } else {
                text = bytes.utf8();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (IOException | RuntimeException e) {
            Logger.e("websocket frame dropped: " + e);
            return null;
        }
    }
}
