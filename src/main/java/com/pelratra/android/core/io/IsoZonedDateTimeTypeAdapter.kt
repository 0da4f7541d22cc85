/*
 * Converts ZonedDateTime to and from ISO-8601 strings with a numeric offset, passing JSON null
 * through.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes ZonedDateTime values in the ISO-8601 date-time format with a time-zone offset.
 */
class IsoZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): ZonedDateTime? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val zonedDateTimeStr = jsonReader.nextString()
        // Text without an offset, or with extra text after it, fails with DateTimeParseException,
        // which is not wrapped in IOException.
        return ZonedDateTime.parse(zonedDateTimeStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: ZonedDateTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Only the offset is written, so a value in a region zone comes back after reading
            // with just that fixed offset.
            out.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        }
    }
}
