/*
 * Gson deserializer that turns rows of time, open, close and high values into three chart lines
 * that share one x axis. Each row index becomes x for one entry in each list, with the time as a
 * Long data object. The open and close lines get visible colors. The high line uses the
 * transparent_bg color but keeps highlighting on, so its values can still be picked up when a
 * point is selected. The three sets are added in a fixed order: open, close, high.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DefiStorageKlineJsonAdapter implements JsonDeserializer<LineData> {
    @Override
    public LineData deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> openList = new ArrayList<Entry>();
        List<Entry> closeList = new ArrayList<Entry>();
        List<Entry> highList = new ArrayList<Entry>();

        JsonArray mainArray = element.getAsJsonArray();
        int mainSize = mainArray.size();
        for (int i=0; i<mainSize; i++) {
            JsonArray arr = mainArray.get(i).getAsJsonArray();
            // Column 0 is the time for all three entries. A row with fewer than four elements
            // throws IndexOutOfBoundsException, and elements past index 3 are ignored. Example:
            // row 0 as [1000, 1.2, 1.3, 1.5] gives open (0, 1.2), close (0, 1.3) and high (0,
            // 1.5).
            Entry entry_open = new Entry(i, arr.get(1).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            Entry entry_close = new Entry(i, arr.get(2).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            Entry entry_high = new Entry(i, arr.get(3).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            openList.add(entry_open);
            closeList.add(entry_close);
            highList.add(entry_high);
        }

        // Null labels leave the sets unnamed. Each set is styled one by one below before it is
        // added to the data.
        LineDataSet openSet = new LineDataSet(openList,null);
        LineDataSet closeSet = new LineDataSet(closeList,null);
        LineDataSet highSet = new LineDataSet(highList,null);
        openSet.setCubicIntensity(1f);
        openSet.setLineWidth(1f);
        openSet.setDrawFilled(false);
        openSet.setHighlightEnabled(true);
        openSet.setDrawCircles(false);
        openSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        openSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        openSet.setHighlightLineWidth(0.5f);
        openSet.setDrawHorizontalHighlightIndicator(false);
        // The highlight is a vertical dashed line (10 on, 5 off, phase 0), since the horizontal
        // indicator is turned off just above.
        openSet.enableDashedHighlightLine(10f, 5f, 0f);

        closeSet.setCubicIntensity(1f);
        closeSet.setLineWidth(1f);
        closeSet.setDrawFilled(false);
        closeSet.setHighlightEnabled(true);
        closeSet.setDrawCircles(false);
        // Close uses the primary color, so it stands apart from the open line's secondary text
        // color; the highlight color is the same for all three sets.
        closeSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        closeSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        closeSet.setHighlightLineWidth(0.5f);
        closeSet.setDrawHorizontalHighlightIndicator(false);
        closeSet.enableDashedHighlightLine(10f, 5f, 0f);

        //transparent line
        highSet.setCubicIntensity(1f);
        highSet.setLineWidth(1f);
        highSet.setDrawFilled(false);
        highSet.setHighlightEnabled(true);
        highSet.setDrawCircles(false);
        // The set stays in the data whatever color it is drawn with, so its values still count
        // toward the y-axis range and it can still be highlighted.
        highSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.transparent_bg));
        highSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        highSet.setHighlightLineWidth(0.5f);
        highSet.setDrawHorizontalHighlightIndicator(false);
        highSet.enableDashedHighlightLine(10f, 5f, 0f);

        // Index order in the LineData is 0 for open, 1 for close and 2 for high.
        final ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(openSet);
        dataSets.add(closeSet);
        dataSets.add(highSet);

        final LineData data = new LineData(dataSets);
        // Turns off value labels for all three sets at once.
        data.setDrawValues(false);
        return data;
    }
}
