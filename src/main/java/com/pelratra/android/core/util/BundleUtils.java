package com.pelratra.android.core.util;

import android.os.Bundle;

import java.time.LocalDate;

/**
 * Static helpers that put and get nullable values on a Bundle. A null value is stored as a missing key, so the
 * getters give null for a key that was never put as well as for one put as null.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static void putInteger(final Bundle bundle, final String key, final Integer value) {
        if (value == null) {
            bundle.remove(key);
        } else {
            bundle.putInt(key, value);
        }
    }

    public static Integer getInteger(final Bundle bundle, final String key) {
        return bundle.containsKey(key) ? bundle.getInt(key) : null;
    }

    public static void putBooleanObject(final Bundle bundle, final String key, final Boolean value) {
        if (value == null) {
            bundle.remove(key);
        } else {
            bundle.putBoolean(key, value);
        }
    }

    public static Boolean getBooleanObject(final Bundle bundle, final String key) {
        return bundle.containsKey(key) ? bundle.getBoolean(key) : null;
    }

    /** The enum is stored by name, so it survives a reordering of its constants. */
    public static <T extends Enum<T>> void putEnum(final Bundle bundle, final String key, final T value) {
        bundle.putString(key, value == null ? null : value.name());
    }

    public static <T extends Enum<T>> T getEnum(final Bundle bundle, final String key, final Class<T> enumClass) {
        String name = bundle.getString(key);
        return name == null ? null : Enum.valueOf(enumClass, name);
    }

    /** The date is stored as its ISO text. */
    public static void putLocalDate(final Bundle bundle, final String key, final LocalDate value) {
        bundle.putString(key, value == null ? null : value.toString());
    }

    public static LocalDate getLocalDate(final Bundle bundle, final String key) {
        String text = bundle.getString(key);
        return text == null ? null : LocalDate.parse(text);
    }
}
