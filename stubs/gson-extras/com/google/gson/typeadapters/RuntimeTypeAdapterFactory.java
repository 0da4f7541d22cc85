// Stand-in for RuntimeTypeAdapterFactory of Gson's extras (served as org.danilopianini:gson-extras, whose class is
// final and has no registerFallbackSubtype). Only the members the app calls. The JSON's type field picks the
// registered subtype; a missing or unknown label goes to the fallback subtype when one is registered. The label is
// kept in the JSON, as the app's subtypes declare the type field themselves.
package com.google.gson.typeadapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson asks create for each type it needs, and only the exact base class, not its subclasses, gets
 * this adapter; reads pick a delegate by the label, and writes pick one by the value's runtime
 * class.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    private final String typeFieldName;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    private Class<?> fallbackSubtype;

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType, "type");
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    public RuntimeTypeAdapterFactory<T> registerFallbackSubtype(Class<? extends T> type) {
        if (type == null) {
            throw new NullPointerException();
        }
        fallbackSubtype = type;
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<?> fallbackDelegate =
                fallbackSubtype == null ? null : gson.getDelegateAdapter(this, TypeToken.get(fallbackSubtype));
        if (fallbackDelegate != null) {
            subtypeToDelegate.put(fallbackSubtype, fallbackDelegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = jsonElementAdapter.read(in);
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    return null;
                }
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().get(typeFieldName);
                TypeAdapter<?> delegate = labelJsonElement == null || labelJsonElement.isJsonNull()
                        ? null : labelToDelegate.get(labelJsonElement.getAsString());
                if (delegate == null) {
                    delegate = fallbackDelegate;
                }
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " with type label "
                            + labelJsonElement + "; did you forget to register a subtype?");
                }
                @SuppressWarnings("unchecked")
                R result = (R) delegate.fromJsonTree(jsonElement);
                return result;
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonElement jsonTree = delegate.toJsonTree(value);
                String label = subtypeToLabel.get(srcType);
                JsonElement own = jsonTree.isJsonObject() ? jsonTree.getAsJsonObject().get(typeFieldName) : null;
                // Gson's extras throw when the subtype's JSON already has a field named like the
                // type field; here a non-null field of its own is kept as written. The label is
                // added, placed first, only when that field is missing or null, and a tree that is
                // not a JSON object is written without a label.
                if (label != null && jsonTree.isJsonObject() && (own == null || own.isJsonNull())) {
                    JsonObject clone = new JsonObject();
                    clone.add(typeFieldName, new JsonPrimitive(label));
                    for (Map.Entry<String, JsonElement> e : jsonTree.getAsJsonObject().entrySet()) {
                        if (!e.getKey().equals(typeFieldName)) {
                            clone.add(e.getKey(), e.getValue());
                        }
                    }
                    jsonTree = clone;
                }
                jsonElementAdapter.write(out, jsonTree);
            }
        }.nullSafe();
    }
}
