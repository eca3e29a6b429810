/*
 * Gson deserializer that turns a JSON array of positional rows into GasEntity objects, one per row
 * and in the same order. Each inner array is read by index rather than by field name, so the row
 * layout is the only contract with the incoming data.
 */
package com.welvonex.dex.utils;

import com.welvonex.dex.model.entity.GasEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GasTradeJsonAdapter implements JsonDeserializer<List<GasEntity>> {

    @Override
    public List<GasEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<GasEntity> list = new ArrayList<>();

        // The input must be an array and so must each row, because Gson's getAsJsonArray throws
        // IllegalStateException otherwise. An empty outer array yields an empty list.
        JsonArray gasList = json.getAsJsonArray();
        int count = gasList.size();
        for (int i=0;i<count;i++) {

            JsonArray gasJson = gasList.get(i).getAsJsonArray();
            int gasLength = gasJson.size();
            GasEntity entity = new GasEntity();
            for (int j=0;j<gasLength;j++) {
                JsonElement currPriceJson = gasJson.get(j);
                // Index 0 is time, 1 is price, 2 is high and 3 is low, so [100, 2.5, 3.0, 2.0]
                // sets those four fields in turn. Extra elements are ignored, and a short row
                // leaves the missing fields at their defaults.
                switch (j) {
                    case 0:
                        entity.setTime(currPriceJson.getAsLong());
                        break;
                    case 1:
                        entity.setPrice(currPriceJson.getAsDouble());
                        break;
                    case 2:
                        entity.setHigh(currPriceJson.getAsDouble());
                        break;
                    case 3:
                        entity.setLow(currPriceJson.getAsDouble());
                        break;
                }
            }
            list.add(entity);
        }
        return list;
    }
}
