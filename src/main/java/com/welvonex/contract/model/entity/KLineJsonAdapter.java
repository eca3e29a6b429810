/*
 * Converts a JSON array of [x, y] rows into chart entries, reading x from each row's first
 * element. ContractKlineJsonAdapter differs by using the row index as x and keeping the first
 * element as data.
 */
package com.welvonex.contract.model.entity;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KLineJsonAdapter implements JsonDeserializer<List<Entry>> {

    @Override
    public List<Entry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> result = new ArrayList<>();
        // Gson throws IllegalStateException here if the element is not an array, and in the loop
        // if any row is not one.
        JsonArray items = json.getAsJsonArray();
        int length = items.size();
        for (int i = 0; i < length; i++) {
            JsonArray item = items.get(i).getAsJsonArray();
            int size = item.size();
            Entry entry = new Entry();
            for (int j = 0; j < size; j++) {
                JsonElement it = item.get(j);
                switch (j) {
                    case 0:
                        // The value is read as a long and passed to setX, which takes a float, so
                        // the row [5, 2.25] gives an entry at x 5.0 and y 2.25.
                        entry.setX(it.getAsLong());
                        break;
                    case 1:
                        entry.setY(it.getAsFloat());
                        break;
                }
            }
            result.add(entry);
        }
        return result;
    }
}
