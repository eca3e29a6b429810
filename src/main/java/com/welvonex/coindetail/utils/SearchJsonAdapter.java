/*
 * Gson deserializer that turns a JSON array of numeric rows into HotsearchIndexBean.ChartItem
 * objects, one per row, in row order. Each row is read by column index into the item's setters.
 */
package com.welvonex.coindetail.utils;

import com.welvonex.coindetail.model.entity.HotsearchIndexBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchJsonAdapter implements JsonDeserializer<List<HotsearchIndexBean.ChartItem>> {
    @Override
    public List<HotsearchIndexBean.ChartItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<HotsearchIndexBean.ChartItem> list = new ArrayList<>();
        // The element must be a JSON array and each row an array; otherwise getAsJsonArray throws
        // IllegalStateException.
        JsonArray asJsonArray = json.getAsJsonArray();
        int size = asJsonArray.size();
        for (int i = 0; i < size; i++) {
            // Each entry is [time, google, baidu]
            JsonArray row = asJsonArray.get(i).getAsJsonArray();
            int rowSize = row.size();
            HotsearchIndexBean.ChartItem chartItem = new HotsearchIndexBean.ChartItem();
            // Columns past index 2 are ignored, and a short row leaves later fields unset. For
            // example, [[100, 5, 3]] yields time 100, setGoogle 5 and setBaidu 3.
            for (int j = 0; j < rowSize; j++) {
                JsonElement cell = row.get(j);
                switch (j) {
                    case 0:
                        // A cell that is not a number makes getAsLong throw, so the whole list
                        // fails.
                        chartItem.setTime(cell.getAsLong());
                        break;
                    case 1:
                        chartItem.setGoogle(cell.getAsLong());
                        break;
                    case 2:
                        chartItem.setBaidu(cell.getAsLong());
                        break;
                }
            }
            list.add(chartItem);
        }
        return list;
    }
}
