/*
 * Parses a JSON array of [price, count] rows into depth items. Each item carries its own count and
 * a running total of all counts up to and including it. For example, rows [10, 2], [11, 3] and
 * [12, 1] give cumulative counts 2, 5 and 6.
 */
package com.welvonex.Futures.model;

import com.welvonex.Futures.model.entity.DepthKLins;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DepthKlineJsonAdapter implements JsonDeserializer<List<DepthKLins.KlineItem>> {
    @Override
    public List<DepthKLins.KlineItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<DepthKLins.KlineItem> list = new ArrayList<>();
        JsonArray response = json.getAsJsonArray();
        int length = response.size();
        // The running total follows input order, since rows are not sorted here. It is summed as a
        // float, so it carries float rounding.
        float totleCount = 0;

        for (int i = 0; i < length; i++) {
            JsonArray array = response.get(i).getAsJsonArray();
            DepthKLins.KlineItem item = new DepthKLins.KlineItem();

            // Every row needs at least two elements; a shorter row makes get throw
            // IndexOutOfBoundsException.
            float count = array.get(1).getAsFloat();
            totleCount += count;

            item.setPrice(array.get(0).getAsDouble());
            item.setCount(count);
            item.setAddUpCount(totleCount);

            list.add(item);
        }

        return list;
    }
}
