/*
 * Wraps an injected Gson to serialize objects, parse JSON into a given class and copy objects by
 * round-tripping them through JSON.
 */
package com.valrevio.trainingpeaks.core.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class JsonUtils {
    private Gson jsonSerializer;

    @Inject
    public JsonUtils(Gson jsonSerializer) {
        this.jsonSerializer = jsonSerializer;
    }

    public <T> T copy(T object) {
        if (object == null) {
            return null;
        } else {
            String json = jsonSerializer.toJson(object);
            // Parsing with the runtime class gives the copy the same concrete type. Only data that
            // Gson serializes survives, so transient fields come back at their defaults.
            return jsonSerializer.fromJson(json, (Type) object.getClass());
        }
    }

    public <T> String toJson(T object) {
        return jsonSerializer.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return jsonSerializer.fromJson(json, type);
    }

}
