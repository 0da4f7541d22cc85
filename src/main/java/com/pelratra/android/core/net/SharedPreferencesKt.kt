/*
 * Adds index-assignment writes to SharedPreferences, so prefs[key] = value stores one typed value
 * per call through its own editor.
 */
package com.pelratra.android.core.net

import android.content.SharedPreferences

operator fun SharedPreferences.set(key: String, value: String?) {
    // apply() updates memory at once and writes to disk in the background; a null value removes
    // the key.
    edit().putString(key, value).apply()
}

operator fun SharedPreferences.set(key: String, value: Set<String>) {
    edit().putStringSet(key, value).apply()
}

operator fun SharedPreferences.set(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

operator fun SharedPreferences.set(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

operator fun SharedPreferences.set(key: String, value: Float) {
    edit().putFloat(key, value).apply()
}

operator fun SharedPreferences.set(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
