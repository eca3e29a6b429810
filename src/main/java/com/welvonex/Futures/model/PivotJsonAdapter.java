/*
 * Reads a JSON array of objects into an insertion-ordered map. Each object's "name" value becomes
 * the key. Every other property becomes a PivotItem of its key and numeric value, added to that
 * object's list. Map order follows the input array.
 */
package com.welvonex.Futures.model;

import com.welvonex.Futures.model.entity.KLineIndex;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class PivotJsonAdapter implements JsonDeserializer<LinkedHashMap<String, List<KLineIndex.PivotItem>>> {
    @Override
    public LinkedHashMap<String, List<KLineIndex.PivotItem>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        LinkedHashMap<String, List<KLineIndex.PivotItem>> map = new LinkedHashMap<>();

        JsonArray array = json.getAsJsonArray();
        int length = array.size();
        for (int i = 0; i < length; i++) {
            List<KLineIndex.PivotItem> list = new ArrayList<>();
            JsonObject object = array.get(i).getAsJsonObject();
            // The list is stored when "name" is met, but items read after it still appear, because
            // the stored list is the same instance. An object without "name" yields a list that is
            // never stored. If a later object repeats a name, its list replaces the earlier one,
            // and the key keeps its first position.
            Set<String> keySet = object.keySet();
            for (String key : keySet) {
                JsonElement value = object.get(key);
                if ("name".equals(key)) {
                    map.put(value.getAsString(), list);
                } else {
                    // Every property other than "name" must be a number or a numeric string;
                    // anything else makes getAsDouble throw.
                    KLineIndex.PivotItem item = new KLineIndex.PivotItem(key, value.getAsDouble());
                    list.add(item);
                }
            }
        }
        return map;
    }
}
