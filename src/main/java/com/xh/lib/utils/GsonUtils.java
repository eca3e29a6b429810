package com.xh.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to and from objects with one shared Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String createGsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Throws JsonSyntaxException when the text is not JSON of that shape.
     */
    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * The list read with the list type (e.g. new TypeToken&lt;List&lt;String&gt;&gt;(){}.getType()).
     */
    public static <T> List<T> changeGsonToList(String json, Type listType) {
        return GSON.fromJson(json, listType);
    }

    /**
     * True when the text is a JSON array.
     */
    public static boolean isArray(String json) {
        JsonElement element = parse(json);
        return element != null && element.isJsonArray();
    }

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean validate(String json) {
        JsonElement element = parse(json);
        return element != null && (element.isJsonObject() || element.isJsonArray());
    }

    private static JsonElement parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
