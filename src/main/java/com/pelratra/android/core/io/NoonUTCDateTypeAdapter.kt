/*
 * Writes a LocalDate as the epoch second of noon UTC on that day, and reads epoch seconds back as
 * the UTC calendar date containing them; JSON null maps to null both ways.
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

class NoonUTCDateTypeAdapter : TypeAdapter<LocalDate>() {

    override fun write(out: JsonWriter, value: LocalDate?) {
        when (value) {
            null -> out.nullValue()
            else -> value.atStartOfDay(ZoneOffset.UTC).plusHours(TWELVE_HOURS).let {
                Instant.from(it).epochSecond.let { epochSeconds -> out.value(epochSeconds) }
            }
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDate? {
        return when (jsonReader.peek()) {
            // nextNull consumes the token; without it the reader stays on the null and the next
            // read fails.
            JsonToken.NULL -> null.apply { jsonReader.nextNull() }
            else -> Instant
                .ofEpochSecond(jsonReader.nextLong())
                .atOffset(ZoneOffset.UTC)
                .toLocalDate()
        }
    }

    companion object {

        private const val TWELVE_HOURS = 12L
    }
}
