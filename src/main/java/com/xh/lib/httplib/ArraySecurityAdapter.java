package com.xh.lib.httplib;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a List field safely: a JSON array gives its elements, anything else the server may put in
 * its place (null, "", an object) gives an empty list instead of a parse error.
 */
public class ArraySecurityAdapter implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<Object> list = new ArrayList<>();
        if (json == null || !json.isJsonArray()) {
            return list;
        }
        Type itemType = Object.class;
        if (typeOfT instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) typeOfT).getActualTypeArguments();
            if (args.length == 1) {
                itemType = args[0];
            }
        }
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(context.deserialize(element, itemType));
        }
        return list;
    }
}
