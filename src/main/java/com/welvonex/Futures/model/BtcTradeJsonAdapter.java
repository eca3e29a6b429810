/*
 * Turns a JSON array of arrays into a list of CoinIndex.ChartItem, reading each inner array by
 * position. Index 0 is read as the time (long), and indexes 1 and 2 as contract in and cash in
 * (doubles). Elements past index 2 are ignored, and a shorter row leaves the fields it lacks at
 * their defaults.
 */
package com.welvonex.Futures.model;

import com.welvonex.discover.model.entity.CoinIndex;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BtcTradeJsonAdapter implements JsonDeserializer<List<CoinIndex.ChartItem>> {

    @Override
    public List<CoinIndex.ChartItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<CoinIndex.ChartItem> list = new ArrayList<>();
        JsonArray response = json.getAsJsonArray();
        int length = response.size();

        for (int i = 0; i < length; i++) {
            // Each element must itself be an array; an object or a primitive makes getAsJsonArray
            // throw and aborts the whole list.
            JsonArray array = response.get(i).getAsJsonArray();

            int tradeLength = array.size();

            CoinIndex.ChartItem trade = new CoinIndex.ChartItem();

            for (int j = 0; j < tradeLength; j++) {
                JsonElement kChartElement = array.get(j);
                switch (j) {
                    case 0:
                        trade.setTime(kChartElement.getAsLong());
                        break;
                    case 1:
                        trade.setContractIn(kChartElement.getAsDouble());
                        break;
                    case 2:
                        trade.setCashIn(kChartElement.getAsDouble());
                        break;
                }
            }

            // One item is added per row, in input order and including empty rows, so the list size
            // always equals the outer array size.
            list.add(trade);

        }

        return list;

    }

}
