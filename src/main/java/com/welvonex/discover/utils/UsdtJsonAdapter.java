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

/**
 * Turns each inner array into a ChartItem by position: time, usdt, usd, premium, dollar, btc.
 */
public class UsdtJsonAdapter implements JsonDeserializer<List<MoreMarketInfo.ChartItem>> {

    @Override
    public List<MoreMarketInfo.ChartItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<MoreMarketInfo.ChartItem> chartItems = new ArrayList<>();

        JsonArray jsonArray = json.getAsJsonArray();

        int size = jsonArray.size();

        for (int i = 0; i < size; i++) {

            JsonArray jsonArray1 = jsonArray.get(i).getAsJsonArray();

            int size1 = jsonArray1.size();

            MoreMarketInfo.ChartItem chartItem = new MoreMarketInfo.ChartItem();

            // Fields are filled by index. A short row leaves the later setters uncalled, and
            // anything past index 5 is ignored. A JSON null at a used index throws from getAsLong
            // or getAsDouble.
            for (int j = 0; j < size1; j++) {
                JsonElement jsonElement2 = jsonArray1.get(j);
                switch (j) {
                    case 0:
                        long time = jsonElement2.getAsLong();
                        chartItem.setTime(time);
                        break;
                    case 1:
                        double usdt = jsonElement2.getAsDouble();
                        chartItem.setUsdt(usdt);
                        break;
                    case 2:
                        double usd = jsonElement2.getAsDouble();
                        chartItem.setUsd(usd);
                        break;
                    case 3:
                        double premium = jsonElement2.getAsDouble();
                        chartItem.setPremium(premium);
                        break;
                    case 4:
                        double dollar = jsonElement2.getAsDouble();
                        chartItem.setDoller(dollar);
                        break;
                    case 5:
                        double btc = jsonElement2.getAsDouble();
                        chartItem.setBtc(btc);
                        break;
                    default:
                }
            }
            // Added even when the row is empty, so the output stays the same length as the input.
            chartItems.add(chartItem);
        }

        return chartItems;
    }
}
