/*
 * Reads times written as two to four digits or with colons into LocalTime, padding digit-only text
 * to four digits before parsing with the same formatter that write uses.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class LocalTimeTypeAdapter : TypeAdapter<LocalTime>() {

    @Throws(IOException::class)
    override fun read(input: JsonReader): LocalTime? {
        if (input.peek() == JsonToken.NULL) {
            input.skipValue()
            return null
        }
        return parseTime(input.nextString())
    }

    @Throws(IOException::class)
    override fun write(output: JsonWriter, value: LocalTime?) {
        if (value != null) {
            output.value(PARSER_FORMATTER.format(value))
        } else {
            output.nullValue()
        }
    }

    private fun parseTime(timeString: String): LocalTime? {
        var time: String = timeString
        // "930" becomes "0930" and parses as 09:30, and "30" becomes "0030" and parses as 00:30;
        // "9:30" matches neither regex and fails because HH needs two digits.
        if (SHORT_TIME_REGEX.matches(time)) {
            // Add the missing first `0` at the beginning of the time string
            time = "0$time"
        } else if (SHORTEST_TIME_REGEX.matches(time)) {
            // Add the missing first `00` at the beginning of the time string
            time = "00$time"
        }

        try {
            return LocalTime.parse(time, PARSER_FORMATTER)
        } catch (e: DateTimeParseException) {
            // Parse failures surface as IllegalArgumentException carrying the text as received,
            // not as IOException.
            throw IllegalArgumentException("Error parsing time: $timeString", e)
        }

    }

    companion object {
        /**
         * Both optional sections are printed when formatting because LocalTime always has seconds,
         * so 09:30 is written as "09:30:00" and any fraction of a second is dropped.
         */
        private val PARSER_FORMATTER = DateTimeFormatter.ofPattern("HH[:]mm[:ss]")

        // Times written without their leading zeros
        private val SHORT_TIME_REGEX = Regex("[0-9]{3}")
        private val SHORTEST_TIME_REGEX = Regex("[0-9]{2}")
    }
}
