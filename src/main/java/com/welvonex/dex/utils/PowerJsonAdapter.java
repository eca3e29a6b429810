/*
 * Gson deserializer that builds MPAndroidChart Entry points from a JSON array of [time, price]
 * pairs. X comes from the row position, y from the price, and the time is stored as the entry's
 * data.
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

public class PowerJsonAdapter implements JsonDeserializer<List<Entry>> {

    @Override
    public List<Entry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> list = new ArrayList<>();

        JsonArray array = json.getAsJsonArray();
        for (int i=0;i<array.size();i++) {

            JsonArray arrTmp = array.get(i).getAsJsonArray();
            // Rows that are not exactly two elements long are skipped, yet x still uses i. For
            // example, [[1,"1.5"],[2],[3,"2"]] yields points at x 0 and x 2.
            if (arrTmp!=null && arrTmp.size() == 2) {
                // The price goes through getAsString and parseFloat, so both a JSON number and a
                // numeric string parse; any other text throws NumberFormatException.
                float price = Float.parseFloat( arrTmp.get(1).getAsString() );
                long time = arrTmp.get(0).getAsLong();
                
                list.add(new Entry(i, price, Long.valueOf(time)));
            }
        }
        return list;
    }
}
