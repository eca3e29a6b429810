/*
 * Gson deserializer that maps a JSON array of rows to UsdtChainMonitor.FourParamsCharts objects,
 * one per row, kept in array order. The position inside a row picks the field: 0 is time as a
 * long, and 1 to 3 are arg1 to arg3 as doubles. Positions past 3 are ignored. An empty outer array
 * yields an empty list.
 */
package com.welvonex.discover.utils;

import com.welvonex.market.model.entity.UsdtChainMonitor;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UsdtChainAdapter implements JsonDeserializer<List<UsdtChainMonitor.FourParamsCharts>> {

    @Override
    public List<UsdtChainMonitor.FourParamsCharts> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<UsdtChainMonitor.FourParamsCharts> responses = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int size = jsonArray.size();

        for (int i = 0; i < size; i++) {

            JsonArray row = jsonArray.get(i).getAsJsonArray();

            // Rows may be short. For example, [5, 1.5] sets only time 5 and arg1 1.5, and arg2 and
            // arg3 keep whatever values a new FourParamsCharts starts with.
            int rowSize = row.size();

            UsdtChainMonitor.FourParamsCharts fourParamsCharts = new UsdtChainMonitor.FourParamsCharts();

            for (int j = 0; j < rowSize; j++) {
                JsonElement element = row.get(j);
                // A non-numeric element here makes getAsLong or getAsDouble throw, which ends the
                // whole deserialization.
                switch (j) {
                    case 0:
                        long time = element.getAsLong();
                        fourParamsCharts.setTime(time);
                        break;
                    case 1:
                        double arg1 = element.getAsDouble();
                        fourParamsCharts.setArg1(arg1);
                        break;
                    case 2:
                        double arg2 = element.getAsDouble();
                        fourParamsCharts.setArg2(arg2);
                        break;
                    case 3:
                        double arg3 = element.getAsDouble();
                        fourParamsCharts.setArg3(arg3);
                        break;
                    default:
                }
            }
            responses.add(fourParamsCharts);
        }

        return responses;
    }
}
