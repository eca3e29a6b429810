/*
 * Gson deserializer that turns a JSON array of [timestamp, value] rows into MPAndroidChart
 * LineData holding one styled line. Each row becomes an Entry in array order. The line uses
 * colorPrimary and is drawn without circles or value labels. Selecting a point shows a thin dashed
 * vertical highlight. An empty array yields LineData with one empty set.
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

public class SingleLineDataJsonAdapter implements JsonDeserializer<LineData> {


    @Override
    public LineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Entry> unDeal = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int jsonArraySize = jsonArray.size();

        for (int i = 0; i < jsonArraySize; i++) {

            JsonArray temp = jsonArray.get(i).getAsJsonArray();
            // The x value is the row index, not the timestamp, so points are evenly spaced. For
            // example, [[1000, 3.2]] becomes Entry(0, 3.2f) carrying 1000L as its data. Every row
            // needs at least two elements, and anything after the second is ignored.
            Entry unDealEntry = new Entry(i, temp.get(1).getAsFloat(), temp.get(0).getAsLong());
            unDeal.add(unDealEntry);
        }

        // A null label leaves the set without a legend name.
        LineDataSet set1 = new LineDataSet(unDeal, null);
        set1.setCubicIntensity(1f);//折线的平滑程度
        set1.setLineWidth(1f);//折线宽度
        set1.setDrawFilled(false);//填充曲线下方的区域。
        set1.setHighlightEnabled(true);//是否显示选中线条
        set1.setDrawCircles(false);
        set1.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        set1.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.second_text_color));//交互线的颜色
        set1.setHighlightLineWidth(0.5f);//交互线的宽度
        set1.setDrawHorizontalHighlightIndicator(false);
        // The highlight dashes are 10 long with 5 gaps and a phase of 0.
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData unDeallineData = new LineData(dataSets);
        unDeallineData.setDrawValues(false);//不显示值

        return unDeallineData;
    }
}
