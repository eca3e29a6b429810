/*
 * Gson deserializer that turns numeric rows into a combined bar-and-line chart. Each row gives one
 * bar from column 1 and one line point from column 3, both at the row index as x and both carrying
 * column 0 as a Long data object; column 2 is not read. Bars are bound to the left y axis and the
 * line to the right, so the two series scale independently, and both are placed in one
 * CombinedData.
 */
package com.welvonex.market.utils;

import com.welvonex.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.xh.lib.AppEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DefiStorageGlobalJsonAdapter implements JsonDeserializer<CombinedData> {
    @Override
    public CombinedData deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<BarEntry> volume = new ArrayList<BarEntry>();
        List<Entry> totalLock = new ArrayList<Entry>();

        JsonArray mainArray = element.getAsJsonArray();
        int mainSize = mainArray.size();
        for (int i=0; i<mainSize; i++) {
            JsonArray arr = mainArray.get(i).getAsJsonArray();
            // Every row needs at least four elements, or JsonArray.get throws
            // IndexOutOfBoundsException. Example: row 3 as [1000, 50, 8, 200] gives bar (3, 50)
            // and line point (3, 200).
            BarEntry entry_volume = new BarEntry(i, arr.get(1).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            Entry entry_lock = new Entry(i, arr.get(3).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            volume.add(entry_volume);
            totalLock.add(entry_lock);
        }
        BarDataSet barDataSet = new BarDataSet(volume, null);
        // Alpha 0 makes the highlight overlay on a touched bar invisible, so selecting a bar does
        // not tint it.
        barDataSet.setHighLightAlpha(0);
        barDataSet.setDrawValues(false);
        barDataSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(barDataSet);
        // Bar width is measured in x units; since x values are consecutive row indexes, each bar
        // fills half the gap to its neighbour.
        barData.setBarWidth(0.5f);

        LineDataSet lineDataSet = new LineDataSet(totalLock,null);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        // The line reads its scale from the right axis, while the bars use the left one.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.pie_color4));

        LineData lineData = new LineData(lineDataSet);

        // Bar data and line data are set separately on the CombinedData, which holds one of each
        // type, so the chart draws both layers.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        return combinedData;
    }
}
