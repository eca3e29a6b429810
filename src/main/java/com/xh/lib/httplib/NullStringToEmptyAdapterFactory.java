/*
 * Gson factory that takes over only String values. create hands Gson a StringAdapter for String
 * and null for every other type, so Gson's other adapters handle those.
 */
package com.xh.lib.httplib;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null where a String is expected as "" so that screens never get a null text.
 */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringAdapter();
    }

    static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // A JSON boolean becomes its text: true is read as "true" rather than failing.
            if (token == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }
            // nextString also returns a number as its literal text, so 12 is read as "12". An
            // object or array token makes it throw.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null; only reading maps null to "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
