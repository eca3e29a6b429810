package com.welvonex.common.http;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson's last-resort factory for plain objects (it takes the place of Gson's reflective factory in
 * HttpModule): binds JSON members to the fields of the class and its superclasses, by
 * SerializedName or the naming policy, honouring the Excluder and field-level @JsonAdapter.
 * Unlike Gson's, a JSON null never overwrites a field: the field keeps the value the object was
 * built with (its initializer when the class has a no-argument constructor), so the server's
 * nulls do not end up in fields the code reads as non-null.
 */
public final class NullSafeReflectiveTypedAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;
    private final JsonAdapterAnnotationTypeAdapterFactory2 jsonAdapterFactory;

    public NullSafeReflectiveTypedAdapterFactory(ConstructorConstructor constructorConstructor,
                                                 FieldNamingStrategy fieldNamingPolicy, Excluder excluder,
                                                 JsonAdapterAnnotationTypeAdapterFactory2 jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // primitives have their own adapters
        }
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }

    private boolean includeField(Field f, boolean serialize) {
        return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
    }

    /** The JSON names of a field: SerializedName's value and alternates, else the naming policy's. */
    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }
        String[] alternates = annotation.alternate();
        List<String> names = new ArrayList<>(alternates.length + 1);
        names.add(annotation.value());
        Collections.addAll(names, alternates);
        return names;
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        }
        Type declaredType = type.getType();
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = includeField(field, true);
                boolean deserialize = includeField(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> names = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0; i < names.size(); i++) {
                    String name = names.get(i);
                    // Only the first name is written; alternates are read only.
                    BoundField bound = createBoundField(context, field, name, TypeToken.get(fieldType),
                            i == 0 && serialize, deserialize);
                    BoundField replaced = result.put(name, bound);
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    private BoundField createBoundField(Gson context, Field field, String name, TypeToken<?> fieldType,
                                        boolean serialize, boolean deserialize) {
        boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter<?> mapped = null;
        if (annotation != null) {
            mapped = jsonAdapterFactory.getTypeAdapter(constructorConstructor, context, fieldType, annotation);
        }
        boolean jsonAdapterPresent = mapped != null;
        if (mapped == null) {
            mapped = context.getAdapter(fieldType);
        }
        return new BoundField(name, field, serialize, deserialize, isPrimitive, jsonAdapterPresent,
                mapped, context, fieldType.getType());
    }

    /** One JSON member bound to one field. */
    static final class BoundField {
        final String name;
        final Field field;
        final boolean serialized;
        final boolean deserialized;
        final boolean isPrimitive;
        final boolean jsonAdapterPresent;
        @SuppressWarnings("rawtypes")
        final TypeAdapter typeAdapter;
        final Gson context;
        final Type declaredType;

        BoundField(String name, Field field, boolean serialized, boolean deserialized, boolean isPrimitive,
                   boolean jsonAdapterPresent, TypeAdapter<?> typeAdapter, Gson context, Type declaredType) {
            this.name = name;
            this.field = field;
            this.serialized = serialized;
            this.deserialized = deserialized;
            this.isPrimitive = isPrimitive;
            this.jsonAdapterPresent = jsonAdapterPresent;
            this.typeAdapter = typeAdapter;
            this.context = context;
            this.declaredType = declaredType;
        }

        /** Written when serialized and not the object itself (a field pointing to its owner). */
        boolean writeField(Object value) throws IOException, IllegalAccessException {
            if (!serialized) return false;
            Object fieldValue = field.get(value);
            return fieldValue != value;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(value);
            TypeAdapter adapter = typeAdapter;
            // A field declared as Object or a type variable is written by its value's own type.
            if (!jsonAdapterPresent && fieldValue != null
                    && (declaredType == Object.class || declaredType instanceof TypeVariable)) {
                adapter = context.getAdapter(fieldValue.getClass());
            }
            adapter.write(writer, fieldValue);
        }

        /** Reads the member; a JSON null is skipped and the field keeps its value. */
        void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                return;
            }
            Object fieldValue = typeAdapter.read(reader);
            if (fieldValue != null || !isPrimitive) {
                field.set(value, fieldValue);
            }
        }
    }

    static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            T instance = constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.writeField(value)) {
                        out.name(boundField.name);
                        boundField.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
