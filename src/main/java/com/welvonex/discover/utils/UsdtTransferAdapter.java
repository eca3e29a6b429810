/*
 * Gson deserializer that maps a JSON array of rows to UsdtTransfer.FourParamsCharts objects, one
 * per row, kept in array order. The position inside a row picks the field: 0 is time as a long,
 * and 1 and 2 are arg1 and arg2 as doubles. An empty outer array yields an empty list.
 */
package com.welvonex.discover.utils;

import com.welvonex.market.model.entity.UsdtTransfer;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UsdtTransferAdapter implements JsonDeserializer<List<UsdtTransfer.FourParamsCharts>> {

    @Override
    public List<UsdtTransfer.FourParamsCharts> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<UsdtTransfer.FourParamsCharts> responses = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int size = jsonArray.size();

        for (int i = 0; i < size; i++) {

            JsonArray row = jsonArray.get(i).getAsJsonArray();

            // Only positions 0 to 2 are read. For example, [9, 1.0, 2.0, 3.0] sets time 9, arg1
            // 1.0 and arg2 2.0, and drops 3.0. A shorter row leaves the later fields at their
            // starting values.
            int rowSize = row.size();

            UsdtTransfer.FourParamsCharts fourParamsCharts = new UsdtTransfer.FourParamsCharts();

            for (int j = 0; j < rowSize; j++) {
                JsonElement element = row.get(j);
                // A non-numeric element at a handled position makes getAsLong or getAsDouble
                // throw, which ends the whole deserialization.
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
                    default:
                }
            }
            responses.add(fourParamsCharts);
        }

        return responses;
    }
}
