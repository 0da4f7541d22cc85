/*
 * Maps ThemeMode to and from JSON as a lowercase string, and passes JSON null through as null.
 */
package com.pelratra.android.lorrazo.network

import app.ui.model.ThemeMode
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class UserInterfaceStyleTypeAdapter : TypeAdapter<ThemeMode?>() {
    override fun read(input: JsonReader): ThemeMode? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        // The string is uppercased so that any casing matches the enum name; a string with no
        // matching constant makes valueOf throw.
        val value = input.nextString().uppercase()
        return ThemeMode.valueOf(value)
    }

    override fun write(out: JsonWriter, value: ThemeMode?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.name.lowercase())
    }
}
