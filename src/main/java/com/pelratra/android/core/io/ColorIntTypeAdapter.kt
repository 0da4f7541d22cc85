/*
 * Stores Android color ints as hex strings: reading goes through Color.parseColor and writing
 * always emits an eight-digit #AARRGGBB form.
 */
package com.pelratra.android.core.io

import android.graphics.Color
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ColorIntTypeAdapter : TypeAdapter<Int>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Int? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val color = jsonReader.nextString()
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // Color.parseColor signals bad input with IllegalArgumentException; rewrapping it as
            // IOException matches the exception type that read declares.
            throw IOException("Invalid color: " + color, e)
        }

    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
        } else {
            // %08X prints the int as unsigned hex including alpha, so opaque red read from
            // "#FF0000" is written back as "#FFFF0000".
            val colorStr = String.format("#%08X", value)
            out.value(colorStr)
        }
    }
}
