/*
 * Gson deserializer that turns a JSON array of five-element rows into a list of TurnOverEntity,
 * keeping the rows in order.
 */
package com.welvonex.Futures.model;

import com.welvonex.Futures.model.entity.TurnOverEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TickerVolumeJsonAdapter implements JsonDeserializer<List<TurnOverEntity>> {
    @Override
    public List<TurnOverEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<TurnOverEntity> list = new ArrayList<>();
        // The root and every row must be JSON arrays, since Gson's getAsJsonArray throws otherwise
        // and the whole parse fails.
        JsonArray array = json.getAsJsonArray();
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JsonArray obj = array.get(i).getAsJsonArray();
            // Rows of any other length are skipped without error. A row [1000, 2.5, 3, 7.5, 0.2]
            // becomes timestamp 1000, open 2.5, vol 3, vol_money 7.5 and rate 0.2.
            if (obj.size() == 5) {
                long timestamp = obj.get(0).getAsLong();
                double open = obj.get(1).getAsDouble();
                int vol = obj.get(2).getAsInt();
                double vol_money = obj.get(3).getAsDouble();
                double rate = obj.get(4).getAsDouble();
                list.add(new TurnOverEntity(timestamp, open, vol, vol_money, rate));
            }
        }
        return list;
    }
}
