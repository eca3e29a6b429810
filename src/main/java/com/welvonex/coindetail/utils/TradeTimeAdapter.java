package com.welvonex.coindetail.utils;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.xh.lib.utils.TimeUtils;

import java.lang.reflect.Type;

/**
 * Parses a trade time string with the default format 5 into epoch milliseconds.
 */
public class TradeTimeAdapter implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String asString = json.getAsString();
        // An empty string maps to 0 instead of being parsed.
        if (TextUtils.isEmpty(asString)) {
            return 0L;
        }
        return TimeUtils.string2Millis(asString, TimeUtils.getDefaultFormat5());
    }
}
