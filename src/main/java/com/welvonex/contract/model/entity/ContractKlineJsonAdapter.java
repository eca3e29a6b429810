/*
 * Converts a JSON array of rows into chart entries for the kline field of
 * ContractDetailsBean.OpenInterestKlineBean, using each row's position as x instead of a value
 * from the row.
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

public class ContractKlineJsonAdapter implements JsonDeserializer<List<Entry>> {

    @Override
    public List<Entry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> result = new ArrayList<>();
        JsonArray items = json.getAsJsonArray();
        int length = items.size();
        for (int i = 0; i < length; i++) {
            JsonArray item = items.get(i).getAsJsonArray();
            int size = item.size();
            Entry entry = new Entry();
            // Elements past index 1 are ignored, and a shorter row leaves the unset coordinates at
            // the defaults of the no-arg Entry.
            for (int j = 0; j < size; j++) {
                JsonElement it = item.get(j);
                switch (j) {
                    case 0:
                        // The row index becomes x, so points are evenly spaced, and the first
                        // element is kept as a long in the entry's data. For example, [[100, 3.5],
                        // [200, 4]] gives (0, 3.5) with data 100 and (1, 4.0) with data 200.
                        entry.setX(i);
                        entry.setData(it.getAsLong());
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
