/*
 * Reads and writes LocalDate values as JSON strings, leaving both the parsing and the formatting
 * to CanonicalDateConverter.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.pelratra.android.core.util.CanonicalDateConverter
import java.io.IOException
import java.time.LocalDate

class CanonicalDateTypeAdapter : TypeAdapter<LocalDate>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDate? {
        if (jsonReader.peek() == JsonToken.NULL) {
            // A JSON null must be consumed with nextNull before returning; otherwise the null
            // token would still be waiting for whatever reads next.
            jsonReader.nextNull()
            return null
        }
        val value = jsonReader.nextString()
        return CanonicalDateConverter.fromString(value)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LocalDate?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(CanonicalDateConverter.toString(value))
        }
    }

}
