/*
 * Gson deserializer that turns numeric rows into MPAndroidChart line data, with one line per value
 * column. The first row fixes the number of series. Each row adds one Entry per series, using the
 * row index as x, the value as y and the time as the entry's data object. After parsing, every
 * series becomes a LineDataSet with the same styling and a color picked by series index, and all
 * of them are wrapped in a LineData with value labels off.
 */
package com.welvonex.market.utils;

import com.welvonex.R;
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

public class DefiHistoryLineJsonAdapter implements JsonDeserializer<LineData> {
    @Override
    public LineData deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // each row: [time, value of series 1, value of series 2, ...]
        List seriesEntries = new ArrayList<Entry>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        JsonArray mainArray = element.getAsJsonArray();
        int mainSiz = mainArray.size();
        for (int i=0; i < mainSiz; i++) {
            JsonArray arr = mainArray.get(i).getAsJsonArray();
            int j = arr.size();
            // Series lists are created only while the list is still empty, so the first row sets
            // the count to its length minus one. A later row with more value columns makes
            // get(k-1) run past the end and throw.
            if (Utils.isEmpty(seriesEntries)) {
                for (int a = 0; a<j-1; a++) {
                    seriesEntries.add(new ArrayList<Entry>());
                }
            }

            // A row holding only a time, or nothing at all, aborts the whole parse with null even
            // if earlier rows were good, so callers must handle a null LineData.
            if (j <= 1) return null;
            for (int k=1; k<j; k++) {
                List<Entry> series = (List<Entry>) seriesEntries.get(k-1);
                // Example: row 2 as [1000, 3.5, 7.0] adds Entry(2, 3.5) to series 0 and Entry(2,
                // 7.0) to series 1, both carrying 1000L as data. So x is a position, not a time.
                Entry entry = new Entry(i, arr.get(k).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
                series.add(entry);
            }
        }
        for (int ii=0;ii<seriesEntries.size(); ii++) {
            LineDataSet lineSet = new LineDataSet((List<Entry>) seriesEntries.get(ii),null);
            dataSets.add(lineSet);
            lineSet.setCubicIntensity(1f);
            lineSet.setLineWidth(1f);
            lineSet.setDrawFilled(false);
            lineSet.setHighlightEnabled(true);
            lineSet.setDrawCircles(false);
            // Colors come from LINE_COLOR by series index. From the eleventh series on,
            // getCurrentLineColor returns 0, which as an ARGB int is fully transparent.
            lineSet.setColor(MarketUtils.getCurrentLineColor(ii));
            lineSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
            lineSet.setHighlightLineWidth(0.5f);
            lineSet.setDrawHorizontalHighlightIndicator(false);
            // The highlight is a dashed line with 10-unit dashes, 5-unit gaps and no phase offset.
            // Only the vertical highlight line shows, since the horizontal indicator is turned off
            // just above.
            lineSet.enableDashedHighlightLine(10f, 5f, 0f);
        }

        final LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        return data;
    }
}
