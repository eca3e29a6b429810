/*
 * Turns a JSON array of objects, each holding a numeric mortgage_rate and a symbol string, into a
 * single-set bar chart for MPAndroidChart. Each object becomes one bar at x equal to its array
 * index, with the rate as its height and the symbol kept as entry data. For example,
 * [{mortgage_rate:0.5,symbol:"A"}] gives one bar at x 0 with height 0.5. Colors are read from the
 * application resources through AppEngine at parse time.
 */
package com.welvonex.market.utils;

import com.welvonex.R;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.CFUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MortgageBarJsonAdapter implements JsonDeserializer<BarData> {
    @Override
    public BarData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<BarEntry>  defaultSymbolEntries = new ArrayList();
        JsonArray stakings = json.getAsJsonArray();
        int size = stakings.size();
        for(int position = 0; position < size; position++){
            JsonObject staking = stakings.get(position).getAsJsonObject();

            // A missing key makes get return null and this line throw; input that is not an array
            // already fails at getAsJsonArray.
            BarEntry defaultBarEntry = new BarEntry(position, staking.get("mortgage_rate").getAsFloat(),staking.get("symbol").getAsString());
            defaultSymbolEntries.add(defaultBarEntry);
        }

        BarDataSet dataSet = new BarDataSet(defaultSymbolEntries, "");
        // Alpha 0 makes the highlight overlay invisible when a bar is tapped.
        dataSet.setHighLightAlpha(0);
        dataSet.setValueTextColor(AppEngine.getApplication().getResources().getColor(R.color.main_text_color));
        dataSet.setValueTextSize(9f);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return CFUtils.pecentage(value);
            }
        });
        dataSet.setColors(new int[]{AppEngine.getApplication().getResources().getColor(R.color.colorPrimary)});
        BarData barData = new BarData(dataSet);
        barData.setDrawValues(true);
        // Width is in x-axis units, so each bar fills just under half of the one-unit step between
        // neighbouring indices.
        barData.setBarWidth(0.47f);
        return barData;
    }
}
