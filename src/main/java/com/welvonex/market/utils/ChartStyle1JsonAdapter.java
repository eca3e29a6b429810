/*
 * Gson deserializer that turns a JSON array of small number arrays into a list of four-field chart
 * points. It walks the outer array in order and builds one USDTDetails.FourParamsCharts for each
 * inner array, filling fields by position, so the output list has the same length and order as the
 * input. Gson calls deserialize when this adapter is registered for the list type, and nothing is
 * kept between calls.
 */
package com.welvonex.market.utils;

import com.welvonex.market.model.entity.USDTDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChartStyle1JsonAdapter implements JsonDeserializer<List<USDTDetails.FourParamsCharts>> {
    @Override
    public List<USDTDetails.FourParamsCharts> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<USDTDetails.FourParamsCharts> list = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException if the root or any row is not an array,
        // which aborts the whole parse rather than skipping that row.
        JsonArray jsonArray = json.getAsJsonArray();
        int jsonArraySize = jsonArray.size();
        for (int i = 0; i < jsonArraySize; i++) {
            JsonElement jsonElement = jsonArray.get(i);
            JsonArray jsonArrayIn = jsonElement.getAsJsonArray();
            int size = jsonArrayIn.size();
            USDTDetails.FourParamsCharts chartInfo = new USDTDetails.FourParamsCharts();
            for (int p = 0; p < size; p++) {
                JsonElement element = jsonArrayIn.get(p);
                // The element's index selects the field: 0 is the time as a long, and 1 to 3 go to
                // arg1 to arg3 as doubles. For example, [1000, 1.5, 2.0, 0.5] sets time 1000 and
                // args 1.5, 2.0 and 0.5. Extra elements are ignored, and a shorter row leaves the
                // missing setters uncalled.
                switch (p){
                    case 0:
                        chartInfo.setTime(element.getAsLong());
                        break;
                    case 1:
                        chartInfo.setArg1(element.getAsDouble());
                        break;
                    case 2:
                        chartInfo.setArg2(element.getAsDouble());
                        break;
                    case 3:
                        chartInfo.setArg3(element.getAsDouble());
                        break;
                }
            }
            list.add(chartInfo);
        }

        return list;
    }
}
