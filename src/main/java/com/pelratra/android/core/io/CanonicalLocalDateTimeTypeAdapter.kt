/*
 * Converts between JSON strings and LocalDateTime through the date-time pair of methods on
 * CanonicalDateConverter, passing JSON null through unchanged.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.pelratra.android.core.util.CanonicalDateConverter
import java.io.IOException
import java.time.LocalDateTime

/**
 * Reads and writes LocalDateTime values in the canonical date-time format.
 */
class CanonicalLocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDateTime? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val dateText = jsonReader.nextString()
        // A value survives a round trip only as far as fromDateTimeString and toDateTimeString
        // agree on one format, because this adapter does no formatting of its own.
        return CanonicalDateConverter.fromDateTimeString(dateText)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LocalDateTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(CanonicalDateConverter.toDateTimeString(value))
        }
    }

}
