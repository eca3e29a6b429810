/*
 * Gson deserializer that maps a JSON array of rows to MoreMarketInfo.ChartItem objects, one per
 * row, kept in array order. The position inside a row picks the field: 0 is time as a long, then
 * usdt, usd, premium, setDoller and btc as doubles at positions 1 to 5. Positions past 5 are
 * ignored. An empty outer array yields an empty list.
 */
package com.welvonex.discover.utils;

import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UsdtJsonAdapter implements JsonDeserializer<List<MoreMarketInfo.ChartItem>> {

    @Override
    public List<MoreMarketInfo.ChartItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<MoreMarketInfo.ChartItem> chartItems = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int size = jsonArray.size();

        for (int i = 0; i < size; i++) {

            JsonArray row = jsonArray.get(i).getAsJsonArray();

            // Short rows are accepted. For example, [7, 6.9, 7.0] sets only time, usdt and usd,
            // and the later fields keep a new ChartItem's starting values.
            int rowSize = row.size();

            MoreMarketInfo.ChartItem chartItem = new MoreMarketInfo.ChartItem();

            for (int j = 0; j < rowSize; j++) {
                JsonElement element = row.get(j);
                // Each value is read with getAsLong or getAsDouble, so a non-numeric element at
                // any handled position throws and ends the whole deserialization.
                switch (j) {
                    case 0:
                        long time = element.getAsLong();
                        chartItem.setTime(time);
                        break;
                    case 1:
                        double usdt = element.getAsDouble();
                        chartItem.setUsdt(usdt);
                        break;
                    case 2:
                        double usd = element.getAsDouble();
                        chartItem.setUsd(usd);
                        break;
                    case 3:
                        double premium = element.getAsDouble();
                        chartItem.setPremium(premium);
                        break;
                    // The dollar value at position 4 goes through setDoller, the spelling
                    // ChartItem uses.
                    case 4:
                        double dollar = element.getAsDouble();
                        chartItem.setDoller(dollar);
                        break;
                    case 5:
                        double btc = element.getAsDouble();
                        chartItem.setBtc(btc);
                        break;
                    default:
                }
            }
            chartItems.add(chartItem);
        }

        return chartItems;
    }
}
