/*
 * Maps an Android color int to a "#aarrggbb" hex string and back, yielding null for JSON null or
 * for any string that Color.parseColor rejects.
 */
package com.pelratra.android.core.io

import android.graphics.Color
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringColorTypeAdapter : TypeAdapter<Int>() {

    override fun write(out: JsonWriter, color: Int?) {
        when (color) {
            null -> out.nullValue()
            else -> out.value("#%08x".format(color))
        }
    }

    override fun read(json: JsonReader): Int? {
        return when (json.peek()) {
            JsonToken.NULL -> {
                json.skipValue()
                null
            }
            else -> try {
                Color.parseColor(json.nextString())
            } catch (e: Exception) {
                null
            }
        }
    }
}
