/*
 * Lets Gson store a LocalDate as a JSON number and read it back, with JSON null mapped both ways.
 */
package com.pelratra.android.elvavo.model.flight

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Writes a date as epoch milliseconds at 0 hour UTC and reads epoch milliseconds back as a date in UTC.
 */
class LocalDateToMillisecondsTypeAdapter : TypeAdapter<LocalDate>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LocalDate?) {
        if (value == null) {
            out.nullValue()
        } else {
            // For example, 1970-01-02 becomes 86400000, because midnight UTC on that day is one
            // day after the epoch.
            out.value(value.atStartOfDay(ZoneOffset.UTC).toInstant()
                    .toEpochMilli())
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDate? {
        // The null token is consumed with nextNull before returning, so the reader moves past it.
        return if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            null
        } else {
            // Any time of day is dropped, so 86399999 still reads back as 1970-01-01.
            val millis = jsonReader.nextLong()
            Instant.ofEpochMilli(millis)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
        }
    }
}
