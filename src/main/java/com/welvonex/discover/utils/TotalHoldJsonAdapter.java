/*
 * Gson deserializer that turns rows of [timestamp, a, b] into LineData holding two lines with the
 * same x positions. Element 1 of each row feeds the first set, colored second_text_color. Element
 * 2 feeds the second set, colored colorPrimary. Both sets keep the row's timestamp as entry data
 * and share every other style setting, including the dashed vertical highlight.
 */
package com.welvonex.discover.utils;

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

public class TotalHoldJsonAdapter implements JsonDeserializer<LineData> {
    @Override
    public LineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Entry> blueLine = new ArrayList<>();
        List<Entry> redLine = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int jsonArraySize = jsonArray.size();

        for (int i = 0; i < jsonArraySize; i++) {

            JsonArray temp = jsonArray.get(i).getAsJsonArray();
            // The x value is the row index, so both lines line up point for point. For example,
            // [1000, 2.0, 5.0] at index 0 gives Entry(0, 2f) in the first line and Entry(0, 5f) in
            // the second. Every row needs at least three elements.
            Entry blueLineEntry = new Entry(i, temp.get(1).getAsFloat(), temp.get(0).getAsLong());
            Entry redLineEntry = new Entry(i, temp.get(2).getAsFloat(), temp.get(0).getAsLong());
            blueLine.add(blueLineEntry);
            redLine.add(redLineEntry);
        }

        LineDataSet set1 = new LineDataSet(blueLine, null);
        LineDataSet set2 = new LineDataSet(redLine, null);
        set1.setCubicIntensity(.5f);//折线的平滑程度
        set2.setCubicIntensity(.5f);//折线的平滑程度

        set1.setCubicIntensity(1f);//折线的平滑程度
        set1.setLineWidth(1f);//折线宽度
        set1.setDrawFilled(false);//填充曲线下方的区域。
        set1.setHighlightEnabled(true);//是否显示选中线条
        set1.setDrawCircles(false);
        // This color is the only style setting that differs from the second set.
        set1.setColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));
        set1.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));//交互线的颜色
        set1.setHighlightLineWidth(0.5f);//交互线的宽度
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.enableDashedHighlightLine(10f, 5f, 0f);


        set2.setCubicIntensity(1f);//折线的平滑程度
        set2.setLineWidth(1f);//折线宽度
        set2.setDrawFilled(false);//填充曲线下方的区域。
        set2.setHighlightEnabled(true);//是否显示选中线条
        set2.setDrawCircles(false);
        // The second line is drawn in the primary color, while its highlight color matches the
        // first line's.
        set2.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        set2.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));//交互线的颜色
        set2.setHighlightLineWidth(0.5f);//交互线的宽度
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.enableDashedHighlightLine(10f, 5f, 0f);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Insertion order fixes the dataset indexes: the first line is 0 and the second is 1, as
        // seen by highlights and by lookups through LineData.
        dataSets.add(set1); // add the datasets
        dataSets.add(set2); // add the datasets

        // create a data object with the datasets

        LineData lineData = new LineData(dataSets);
        // Set on LineData, this turns off value labels for both lines at once.
        lineData.setDrawValues(false);//不显示值

        return lineData;
    }
}
