/*
 * Writes a LocalDate as the epoch second of its UTC midnight, and reads any epoch second back as
 * the UTC date containing it, passing JSON null through.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Adapter that deserializes/serializes a number representing seconds in epoch time
 */
class SecondsDateTypeAdapter : TypeAdapter<LocalDate>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LocalDate?) {
        when (value) {
            null -> out.nullValue()
            else -> Instant
                .from(value.atStartOfDay(ZoneOffset.UTC))
                .epochSecond
                .let { epochSeconds -> out.value(epochSeconds) }
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDate? {
        return when (jsonReader.peek()) {
            // nextNull consumes the token so the stream stays positioned for the next value.
            JsonToken.NULL -> null.apply { jsonReader.nextNull() }
            else -> Instant
                .ofEpochSecond(jsonReader.nextLong())
                .atOffset(ZoneOffset.UTC)
                .toLocalDate()
        }
    }
}
