/*
 * Reads any JSON number into an Int and writes the Int back as a float number.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class FloatAsIntTypeAdapter : TypeAdapter<Int>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Int? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        // toInt truncates toward zero, so 3.9 reads as 3 and -3.9 as -3; written back, 3 becomes
        // 3.0.
        return jsonReader.nextDouble().toInt()
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toFloat())
        }
    }

}
