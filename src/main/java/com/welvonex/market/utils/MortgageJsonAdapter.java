/*
 * Builds a single-line chart from a JSON array of rows, each read as [long, double, double,
 * float]. Each row is wrapped in a StakingEntity.KlineItem and becomes one point at x equal to its
 * row index and y equal to its second element. The item is stored as the entry's data, so code
 * that handles a highlighted point can read all four fields back. The line is drawn without
 * circles, fill or value labels, and highlights show only as a dashed vertical line.
 */
package com.welvonex.market.utils;

import com.welvonex.R;
import com.welvonex.market.model.entity.StakingEntity;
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

public class MortgageJsonAdapter implements JsonDeserializer<LineData> {

    @Override
    public LineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Entry> entries = new ArrayList<>();
        JsonArray likes = json.getAsJsonArray();
        int size = likes.size();
        for(int position = 0; position < size; position++){
            JsonArray like = likes.get(position).getAsJsonArray();
            // Rows with fewer than four elements throw IndexOutOfBoundsException here. For a first
            // row [100, 2.5, 1.8, 0.3], the plotted point is (0, 2.5).
            StakingEntity.KlineItem klineItem = new StakingEntity.KlineItem(like.get(0).getAsLong(),like.get(1).getAsDouble(), like.get(2).getAsDouble(), like.get(3).getAsFloat());
            Entry entryLine = new Entry(position,like.get(1).getAsFloat(),klineItem);
            Entry entryLineBottom = new Entry(position,like.get(2).getAsFloat(),klineItem);
            entries.add(entryLine);
        }
        LineDataSet lineDataSet = new LineDataSet(entries, null);
        // Cubic intensity only affects the cubic drawing modes, and the mode itself is not set on
        // this data set.
        lineDataSet.setCubicIntensity(1f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(AppEngine.getApplication().getResources().getColor(R.color.colorPrimary));
        lineDataSet.setHighLightColor(AppEngine.getApplication().getResources().getColor(R.color.main_text_color));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // The vertical highlight line is drawn with 10-unit dashes, 5-unit gaps and phase 0; the
        // horizontal one is turned off just above.
        lineDataSet.enableDashedHighlightLine(10,5,0);
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSets);
        lineData.setDrawValues(false);
        return lineData;
    }
}
