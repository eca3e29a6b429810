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

/**
 * Columns 1, 2 and 3 of each row go to openList, closeList and highList, sharing x = row index,
 * with the time as entry data. Every row needs at least four values.
 */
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
            Entry entry_open = new Entry(i, arr.get(1).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            Entry entry_close = new Entry(i, arr.get(2).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            Entry entry_high = new Entry(i, arr.get(3).getAsFloat(), Long.valueOf(arr.get(0).getAsLong()));
            openList.add(entry_open);
            closeList.add(entry_close);
            highList.add(entry_high);
        }

        // Data sets are added as open, close, high at indices 0 to 2. A highlight's data set index
        // depends on this order.
        LineDataSet l11 = new LineDataSet(openList,null);
        LineDataSet l22 = new LineDataSet(closeList,null);
        LineDataSet l33 = new LineDataSet(highList,null);
        l11.setCubicIntensity(1f);
        l11.setLineWidth(1f);
        l11.setDrawFilled(false);
        l11.setHighlightEnabled(true);
        l11.setDrawCircles(false);
        // The open and close lines differ only in color. Both use dashes of 10 on and 5 off and no
        // horizontal highlight line.
        l11.setColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        l11.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        l11.setHighlightLineWidth(0.5f);
        l11.setDrawHorizontalHighlightIndicator(false);
        l11.enableDashedHighlightLine(10f, 5f, 0f);

        l22.setCubicIntensity(1f);
        l22.setLineWidth(1f);
        l22.setDrawFilled(false);
        l22.setHighlightEnabled(true);
        l22.setDrawCircles(false);
        l22.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        l22.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        l22.setHighlightLineWidth(0.5f);
        l22.setDrawHorizontalHighlightIndicator(false);
        l22.enableDashedHighlightLine(10f, 5f, 0f);

        //transparent line
        l33.setCubicIntensity(1f);
        l33.setLineWidth(1f);
        l33.setDrawFilled(false);
        l33.setHighlightEnabled(true);
        l33.setDrawCircles(false);
        // Only the color hides this line. Its values still count toward the y-axis range and
        // highlighting, unlike a removed data set.
        l33.setColor(AppEngine.getApplication().getResources().getColor(R.color.transparent_bg));
        l33.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        l33.setHighlightLineWidth(0.5f);
        l33.setDrawHorizontalHighlightIndicator(false);
        l33.enableDashedHighlightLine(10f, 5f, 0f);

        // An empty input still yields three empty data sets.
        final ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(l11);
        dataSets.add(l22);
        dataSets.add(l33);

        final LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        return data;
    }
}
