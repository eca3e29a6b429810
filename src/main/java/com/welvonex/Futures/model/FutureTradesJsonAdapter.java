/*
 * Converts a JSON array of trade rows into FutureTradeInfo.Trade objects by position: 0 is the
 * time (long), 1 the price, 2 the way (int), 3 the volume and 4 the amount (doubles). Extra
 * trailing elements are ignored, and missing ones leave the trade's defaults. For example, [t,
 * 100.5, 1, 2, 201] gives price 100.5, way 1, volume 2 and amount 201.
 */
package com.welvonex.Futures.model;

import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FutureTradesJsonAdapter implements JsonDeserializer<List<FutureTradeInfo.Trade>> {
    @Override
    public List<FutureTradeInfo.Trade> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<FutureTradeInfo.Trade> list = new ArrayList<>();
        JsonArray response = json.getAsJsonArray();
        int length = response.size();

        for (int i = 0; i < length; i++) {

            // Each row must itself be an array; any other element type makes getAsJsonArray throw
            // and aborts the whole list.
            JsonArray array = response.get(i).getAsJsonArray();

            int tradeLength = array.size();

            FutureTradeInfo.Trade trade = new FutureTradeInfo.Trade();

            for (int j = 0; j < tradeLength; j++) {
                JsonElement kChartElement = array.get(j);
                // Position alone decides the field, so the cases must match the input's column
                // order; swapping two cases silently swaps their values.
                switch (j) {
                    case 0:
                        trade.setTime(kChartElement.getAsLong());
                        break;
                    case 1:
                        trade.setPrice(kChartElement.getAsDouble());
                        break;
                    case 2:
                        trade.setWay(kChartElement.getAsInt());
                        break;
                    case 3:
                        trade.setVolume(kChartElement.getAsDouble());
                        break;
                    case 4:
                        trade.setAmount(kChartElement.getAsDouble());
                        break;
                }
            }

            // One trade is added per row, in input order and including empty rows.
            list.add(trade);

        }

        return list;
    }
}
