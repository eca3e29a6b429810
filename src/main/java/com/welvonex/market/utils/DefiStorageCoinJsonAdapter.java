/*
 * Gson deserializer that turns a time series of grouped counts into one chart line per group. Each
 * input item is an object with a time and a data array of objects that hold a count. Position k in
 * data feeds series k, with the item index as x and the count as y. The first item sets the number
 * of groups, and the timestamp is copied into each group object so that a highlighted entry
 * carries it. All series are styled alike and colored by index before being wrapped in a LineData.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DefiStorageCoinJsonAdapter implements JsonDeserializer<LineData> {
    @Override
    public LineData deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List seriesEntries = new ArrayList<Entry>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        JsonArray mainArray = element.getAsJsonArray();
        int mainSize = mainArray.size();
        for (int i=0; i<mainSize; i++) {
            JsonObject itemObj = mainArray.get(i).getAsJsonObject();
            long time = itemObj.get("time").getAsLong();
            JsonArray chainArray = itemObj.get("data").getAsJsonArray();
            int j = chainArray.size();
            // Lists are built only on the first item, so a later item with more groups than the
            // first makes get(k) throw. A later item with fewer groups simply leaves the remaining
            // series without a point at that x.
            if (Utils.isEmpty(seriesEntries)) {
                for (int a = 0; a<j; a++) {
                    seriesEntries.add(new ArrayList<Entry>());
                }
            }
            for (int k=0; k<j; k++) {
                List<Entry> series = (List<Entry>) seriesEntries.get(k);
                JsonObject chain = chainArray.get(k).getAsJsonObject();
                // Writes the item's time into the parsed group object itself, so the object
                // attached to the entry holds both count and time. This changes the JSON tree that
                // was passed in.
                chain.addProperty("time", time);
                // Example: item 0 as {time: 1000, data: [{count: 4}, {count: 9}]} gives Entry(0,
                // 4) in series 0 and Entry(0, 9) in series 1, each with its group object as data.
                // A missing count or time key makes get return null, and the following getAs call
                // throws.
                Entry entry = new Entry(i, chain.get("count").getAsFloat(), chain);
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
            // Same color rule as the other line adapters: indexes 0 to 9 map into LINE_COLOR, and
            // later indexes get 0.
            lineSet.setColor(MarketUtils.getCurrentLineColor(ii));
            lineSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
            lineSet.setHighlightLineWidth(0.5f);
            lineSet.setDrawHorizontalHighlightIndicator(false);
            lineSet.enableDashedHighlightLine(10f, 5f, 0f);
        }

        final LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        return data;
    }
}
