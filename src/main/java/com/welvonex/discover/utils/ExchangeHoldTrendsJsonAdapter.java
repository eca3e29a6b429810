/*
 * Deserializes in two passes. The first walks the rows and adds each non-null cell to the list for
 * its column. The second turns each list into a styled LineDataSet. Lines are created as wider
 * rows appear, so rows may differ in length. The result has value labels turned off and a dashed,
 * vertical-only highlight.
 */
package com.welvonex.discover.utils;

import com.welvonex.R;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson adapter for the per-exchange open-interest trends: rows of [time, exchange 1, exchange 2,
 * ...] become one line per exchange, in column order, all sharing the row index as x and the
 * time (seconds) as each entry's data. Line colours follow MarketUtils.PIE_COLOR in the same order
 * as the exchange pie.
 */
public class ExchangeHoldTrendsJsonAdapter implements JsonDeserializer<LineData> {
    @Override
    public LineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<List<Entry>> lines = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        int size = jsonArray.size();

        for (int i = 0; i < size; i++) {
            JsonArray row = jsonArray.get(i).getAsJsonArray();
            long time = row.get(0).getAsLong();
            for (int j = 1; j < row.size(); j++) {
                // Grows the list so that column j has line j-1; e.g. a first row [t, 5, 7] creates
                // two lines, and a later row [t, 5, 7, 9] adds a third line whose points start at
                // that row's index.
                while (lines.size() < j) {
                    lines.add(new ArrayList<>());
                }
                JsonElement value = row.get(j);
                if (value == null || value.isJsonNull()) {
                    // A missing or null cell gives that line no point at this x, rather than a
                    // zero value.
                    continue;
                }
                // x is the row index, not the time, so points are evenly spaced; the time is
                // stored as the entry's data object.
                lines.get(j - 1).add(new Entry(i, value.getAsFloat(), time));
            }
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        int[] colors = MarketUtils.PIE_COLOR;
        for (int k = 0; k < lines.size(); k++) {
            LineDataSet set = new LineDataSet(lines.get(k), null);
            set.setLineWidth(1f);
            set.setDrawFilled(false);
            set.setHighlightEnabled(true);
            set.setDrawCircles(false);
            // The modulo wraps the palette, so with more exchanges than colours the colours repeat
            // from the start.
            set.setColor(colors[k % colors.length]);
            set.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
            set.setHighlightLineWidth(0.5f);
            set.setDrawHorizontalHighlightIndicator(false);
            set.enableDashedHighlightLine(10f, 5f, 0f);
            dataSets.add(set);
        }

        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        return lineData;
    }
}
