/*
 * Converts a list of integers to a JSON array string and back with Gson, passing null through in
 * both directions.
 */
package com.pelratra.android.core.database.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IntegerListConverter {
    public static List<Integer> toIntegerList(String str) {
        // Null and "" both give null rather than an empty list, while "[]" gives an empty list.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return (List) new Gson().fromJson(str, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static String toString(List<Integer> list) {
        if (list != null) {
            return new Gson().toJson(list, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return null;
    }
}
