/*
 * Collects key-value pairs and renders them as one JSON object, handing the keys to JSONObject in
 * the order they were added, for JS2Native.invokeFunction to pass to a script function.
 */
package com.common.hummingbird.bridge;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The JSON object that native code hands to a script function. */
public class Native2JS {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void addString(String key, String value) {
        values.put(key, value);
    }

    public void addNumber(String key, Number value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
