/*
 * Gson deserializer that maps a JSON array of positional rows to WalletEntity objects, keeping row
 * order. Each row is read by index, so a change in column order changes which setter receives
 * which value.
 */
package com.welvonex.dex.utils;

import com.welvonex.dex.model.entity.WalletEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WalletBalanceJsonAdapter implements JsonDeserializer<List<WalletEntity>> {

    @Override
    public List<WalletEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<WalletEntity> list = new ArrayList<>();

        JsonArray walletList = json.getAsJsonArray();
        int count = walletList.size();
        // An empty outer array returns an empty list, and a row that is not an array makes
        // getAsJsonArray throw IllegalStateException.
        for (int i=0;i<count;i++) {

            JsonArray gasJson = walletList.get(i).getAsJsonArray();
            int gasLength = gasJson.size();
            WalletEntity entity = new WalletEntity();
            for (int j=0;j<gasLength;j++) {
                JsonElement currPriceJson = gasJson.get(j);
                // Index 0 is time, 1 is coin_count, 2 is history_count and 3 is price, so [100,
                // 4.0, 6.0, 1.5] sets them in that order. Elements past index 3 are ignored, and
                // fields for missing indices keep their defaults.
                switch (j) {
                    case 0:
                        entity.setTime(currPriceJson.getAsLong());
                        break;
                    case 1:
                        entity.setCoin_count(currPriceJson.getAsDouble());
                        break;
                    case 2:
                        entity.setHistory_count(currPriceJson.getAsDouble());
                        break;
                    case 3:
                        entity.setPrice(currPriceJson.getAsDouble());
                        break;
                }
            }
            list.add(entity);
        }
        return list;
    }
}
