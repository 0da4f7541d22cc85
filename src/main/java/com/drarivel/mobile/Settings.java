/*
 * Static access to one private SharedPreferences file. Initialise must run first, since every
 * other method dereferences the field it sets and throws NullPointerException before that. The
 * flags here are only ever set to true, never cleared.
 */
package com.drarivel.mobile;

import android.app.Application;
import android.content.SharedPreferences;

public class Settings {

    private static SharedPreferences settings;

    private Settings() {
    }

    public static void Initialise(final Application application) {
        // Mode 0 is MODE_PRIVATE.
        settings = application.getSharedPreferences("HCSharedPreferences", 0);
    }
    public static boolean firstLaunched() {
        return first("Launched");
    }
    public static String getMappedHost() {
        return getString("MappedHost");
    }
    public static void setMappedHost(final String value) {
        set("MappedHost", value);
    }
    public static boolean hasSentCustomerId() {
        return getBoolean("SentCustomerId");
    }
    public static void setSentCustomerId() {
        set("SentCustomerId", true);
    }
    public static boolean hasSentLocale() {
        return getBoolean("SentLocale");
    }
    public static void setSentLocale() {
        set("SentLocale", true);
    }

    // Returns true only the first time it is called for the given key.
    private static boolean first(final String key) {
        boolean first = true;
        // Read, then write: the first call stores true and returns true, and later calls on the
        // same stored data return false. apply updates the in-memory value at once and writes to
        // disk asynchronously.
        if (!settings.getBoolean(key, false)) {
            settings.edit().putBoolean(key, true).apply();
        } else {
            first = false;
        }
        return first;
    }
    private static String getString(final String key) {
        // Null until setMappedHost has stored a value.
        return settings.getString(key, null);
    }
    private static boolean getBoolean(final String key) {
        return settings.getBoolean(key, false);
    }
    private static void set(final String key, final String value) {
        settings.edit().putString(key, value).apply();
    }
    private static void set(final String key, final boolean value) {
        settings.edit().putBoolean(key, value).apply();
    }
}
