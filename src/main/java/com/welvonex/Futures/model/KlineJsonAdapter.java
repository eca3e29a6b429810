/*
 * Turns a JSON array of candle rows into KLineEntity objects, reading each row by position. Index
 * 0 is the date (long), followed by high, open, low, close, volume and amount as floats. High
 * comes before open in this order. Rows shorter than seven elements leave the remaining fields
 * unset, and extra elements are ignored. For example, [t, 105, 100, 98, 103, 12, 1236] sets High
 * 105, Open 100, Low 98 and Close 103.
 */
package com.welvonex.Futures.model;

import com.github.fujianlian.klinechart.KLineEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KlineJsonAdapter implements JsonDeserializer<List<KLineEntity>> {

    @Override
    public List<KLineEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<KLineEntity> list = new ArrayList<>();
        JsonArray response = json.getAsJsonArray();
        int length = response.size();

        for (int i = 0; i < length; i++) {

            JsonArray array = response.get(i).getAsJsonArray();

            int kChartLength = array.size();

            KLineEntity kLineEntity = new KLineEntity();

            for (int j = 0; j < kChartLength; j++) {
                JsonElement kChartElement = array.get(j);
                // Position alone decides the field, so the cases must stay in step with the
                // input's column order; a mismatch silently puts values into the wrong fields.
                switch (j) {
                    case 0:
                        kLineEntity.Date = (kChartElement.getAsLong());
                        break;
                    case 1:
                        // Values are read as float, so numbers with more than about seven
                        // significant digits are rounded.
                        kLineEntity.High = (kChartElement.getAsFloat());
                        break;
                    case 2:
                        kLineEntity.Open = (kChartElement.getAsFloat());
                        break;
                    case 3:
                        kLineEntity.Low = (kChartElement.getAsFloat());
                        break;
                    case 4:
                        kLineEntity.Close = (kChartElement.getAsFloat());
                        break;
                    case 5:
                        kLineEntity.Volume = (kChartElement.getAsFloat());
                        break;
                    case 6:
                        kLineEntity.Amount = (kChartElement.getAsFloat());
                        break;
                }
            }

            // Candles keep input order; nothing here sorts them by date.
            list.add(kLineEntity);

        }


        return list;
    }
}
