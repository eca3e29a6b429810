/*
 * Turns a JSON array of rows [long, number, number] into two line series that share x indices. The
 * first series is drawn in second_text_color and the second in colorPrimary. Each row index
 * becomes the x value, the first column is kept as entry data, and columns 1 and 2 give the
 * heights of the first and second series. Both series share all other styling, with dashed
 * vertical highlights and no value labels.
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

public class StakingProfitJsonAdapter implements JsonDeserializer<LineData> {

    @Override
    public LineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> defaultSymbolEntries = new ArrayList();
        List<Entry> symbolEntries = new ArrayList();
        JsonArray historyProfits = json.getAsJsonArray();
        int size = historyProfits.size();
        for(int position = 0; position < size; position++){
            JsonArray profit = historyProfits.get(position).getAsJsonArray();
            // For a first row [100, 3.2, 4.1], the first series gets (0, 3.2) and the second gets
            // (0, 4.1), and both entries carry 100 as data.
            Entry defaultSymbolEntry = new Entry(position,profit.get(1).getAsFloat(),profit.get(0).getAsLong());
            Entry entry = new Entry(position,profit.get(2).getAsFloat(),profit.get(0).getAsLong());
            defaultSymbolEntries.add(defaultSymbolEntry);
            symbolEntries.add(entry);

        }

        // Both lists get one entry per row, so the two series line up point for point.
        LineDataSet defaultSymbolDataSet = new LineDataSet(defaultSymbolEntries,null);
        LineDataSet symbolDataSet = new LineDataSet(symbolEntries,null);
        defaultSymbolDataSet.setCubicIntensity(1f);
        defaultSymbolDataSet.setLineWidth(1f);
        defaultSymbolDataSet.setDrawFilled(false);
        defaultSymbolDataSet.setHighlightEnabled(true);
        defaultSymbolDataSet.setDrawCircles(false);
        defaultSymbolDataSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        // Both series use second_text_color for highlights, so a touched point looks the same
        // whichever series it belongs to.
        defaultSymbolDataSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        defaultSymbolDataSet.setHighlightLineWidth(0.5f);
        defaultSymbolDataSet.setDrawHorizontalHighlightIndicator(false);
        defaultSymbolDataSet.enableDashedHighlightLine(10,5,0);


        symbolDataSet.setCubicIntensity(1f);
        symbolDataSet.setLineWidth(1f);
        symbolDataSet.setDrawFilled(false);
        symbolDataSet.setHighlightEnabled(true);
        symbolDataSet.setDrawCircles(false);
        symbolDataSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        symbolDataSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        symbolDataSet.setHighlightLineWidth(0.5f);
        symbolDataSet.setDrawHorizontalHighlightIndicator(false);
        symbolDataSet.enableDashedHighlightLine(10,5,0);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
       // The data sets take indices 0 and 1 in this order, which is how a chart highlight refers
       // to them.
       lineDataSets.add(defaultSymbolDataSet);
       lineDataSets.add(symbolDataSet);
        LineData lineData = new LineData(lineDataSets);
        lineData.setDrawValues(false);
        return lineData;
    }
}
