/*
 * Builds one chart line from a JSON array of [timestamp, value] rows. Each row becomes an Entry
 * whose x is its position, whose y is the value and whose data is the timestamp. All entries go
 * into a single LineDataSet with circles and highlighting turned off.
 */
package com.welvonex.Futures.model;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fund24HJsonAdapter implements JsonDeserializer<LineDataSet> {
    @Override
    public LineDataSet deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Entry> list = new ArrayList<>();
        JsonArray response = json.getAsJsonArray();
        int length = response.size();

        for (int i = 0; i < length; i++) {
            JsonArray array = response.get(i).getAsJsonArray();
            // x is the row index, not the time, so points are evenly spaced whatever the gaps
            // between timestamps; the long timestamp is kept as the entry's data object.
            list.add(new Entry(i, array.get(1).getAsFloat(), array.get(0).getAsLong()));
        }

        // The data set is given no label.
        LineDataSet set = new LineDataSet(list, null);
        set.setDrawCircles(false);
        set.setHighlightEnabled(false);

        return set;
    }


}
