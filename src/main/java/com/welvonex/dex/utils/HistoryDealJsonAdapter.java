/*
 * Gson deserializer that converts a JSON array of [timestamp, value] rows into MPAndroidChart
 * Entry points, one per row and in row order.
 */
package com.welvonex.dex.utils;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HistoryDealJsonAdapter implements JsonDeserializer<List<Entry>> {

    @Override
    public List<Entry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> entryList = new ArrayList<>();

        JsonArray dealList = json.getAsJsonArray();
        int dealCount = dealList.size();
        for (int i=0;i<dealCount;i++) {

            JsonArray dealJson = dealList.get(i).getAsJsonArray();
            int dealLength = dealJson.size();
            Entry deal = new Entry();
            for (int j=0;j<dealLength;j++) {
                JsonElement currPriceJson = dealJson.get(j);
                switch (j) {
                    case 0:
                        deal.setData(currPriceJson.getAsLong());
                        // X is the row's position, not its timestamp, so points are evenly spaced;
                        // the timestamp travels along as the entry's data object. A row with no
                        // element 0 keeps Entry's default x.
                        deal.setX(i);
                        break;

                    case 1:
                        // Index 1 becomes y as a float, so [100, 3.5] at position 2 gives x 2, y
                        // 3.5 and data 100.
                        deal.setY(currPriceJson.getAsFloat());
                        break;

                }
            }
            entryList.add(deal);
        }
        return entryList;
    }
}
