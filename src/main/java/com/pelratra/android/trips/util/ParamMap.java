package com.pelratra.android.trips.util;

import java.util.HashMap;

/**
 * Form fields of a trip edit request. Any value goes in as its text; a null value puts no field,
 * as a form can't send one.
 */
public class ParamMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        if (value == null) {
            return get(key);
        }
        return super.put(key, value);
    }

    public String put(String key, Object value) {
        return put(key, value == null ? null : value.toString());
    }
}
