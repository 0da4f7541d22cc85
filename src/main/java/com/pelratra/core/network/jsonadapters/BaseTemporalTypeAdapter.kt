package com.pelratra.core.network.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAccessor

/**
 * Base temporal type adapter for gson
 *
 * @param T type of temporal accessor
 * @property formatter date time formatter
 * @constructor Create new base temporal type adapter
 */
abstract class BaseTemporalTypeAdapter<T: TemporalAccessor>(val formatter: DateTimeFormatter): TypeAdapter<T>() {

    /**
     * Extension constructor for BaseTemporalTypeAdapter
     *
     * @param format date time format
     * @constructor Create new base temporal type adapter with format
     */
    constructor(format: String): this(DateTimeFormatter.ofPattern(format))

    /**
     * Read value from JsonReader based on it`s type
     *
     * @param input JsonReader
     * @return parsed datetime
     */
    @Throws(IOException::class)
    override fun read(input: JsonReader): T? {
        // The null token has to be consumed, or the reader would still sit on it for the next
        // read.
        if (input.peek() == JsonToken.NULL) {
            input.skipValue()
            return null
        }
        val value = input.nextString() ?: ""

        return try {
            // Subclasses decide the target type; parsing follows this adapter's formatter pattern.
            createTemporalInstance(value, formatter)
        }
        catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Error parsing time: $value", e)
        }
        catch (e: DateTimeParseException) {
            throw IllegalArgumentException("Error parsing time: $value", e)
        }
    }

    /**
     * Write datetime value to json writer
     *
     * @param output JsonWriter
     * @param value temporal value
     */
    @Throws(IOException::class)
    override fun write(output: JsonWriter, value: T?) {
        // Null is written as JSON null, so read maps it back to null.
        if (value != null)
            output.value(formatter.format(value))
        else
            output.nullValue()
    }

    /**
     * Create temporal instance
     *
     * @param value value to parse
     * @param dateTimeFormatter instance of DateTimeFormatter
     * @return created temporal accessor
     */
    protected abstract fun createTemporalInstance(value: String, dateTimeFormatter: DateTimeFormatter): T?
}
