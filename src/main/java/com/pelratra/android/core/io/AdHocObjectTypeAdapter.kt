/*
 * Turns any JSON value into plain Kotlin values: objects become HashMap<String, Any?>, arrays
 * become ArrayList<Any?>, strings, booleans and null pass through, and numbers become Long or
 * Double depending on how they are written. read dispatches on the next token, and readObject and
 * readArray call back into read for every member, so nesting of any depth becomes a matching tree
 * of maps and lists. Writing hands the whole value to a default Gson instance and inserts its
 * output as raw JSON.
 */
package com.pelratra.android.core.io

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class AdHocObjectTypeAdapter : TypeAdapter<Any>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> return readArray(reader)
            JsonToken.BEGIN_OBJECT -> return readObject(reader)
            JsonToken.STRING -> return reader.nextString()
            JsonToken.NUMBER -> {
                // The number is taken as text rather than with nextDouble so readNumber can tell
                // integers from fractions: "12" becomes Long 12, while "1.5" and "2e3" become
                // Double 1.5 and 2000.0.
                val value = reader.nextString()
                return readNumber(value)
            }
            JsonToken.BOOLEAN -> return reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> throw IOException("Invalid token: " + reader.peek())
        }
    }

    private fun readNumber(value: String): Number {
        val m = NUMBER_PATTERN.matcher(value)
        if (m.matches()) {
            // Ambiguous; assume any number with indicators of fractional components is a float
            if (m.group(FRACTIONAL_GROUP).isNotEmpty() || m.group(EXPONENT_GROUP).isNotEmpty()) {
                return value.toDouble()
            }
        } else {
            // Not a number; so why are we here?
            return value.toDouble()
        }

        // Plain-ol'-integer
        val longValue = value.toLong()
        return longValue
    }


    @Throws(IOException::class)
    private fun readObject(reader: JsonReader): Any {
        val map = HashMap<String, Any?>()

        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            if (reader.peek() != JsonToken.NAME) {
                throw IOException("Invalid token: " + reader.peek())
            }
            val name = reader.nextName()
            // Repeated names keep the last value, and HashMap does not keep the order of members.
            map[name] = read(reader)
        }
        reader.endObject()

        return map
    }

    @Throws(IOException::class)
    private fun readArray(reader: JsonReader): Any {
        val list = ArrayList<Any?>()

        reader.beginArray()
        while (reader.peek() != JsonToken.END_ARRAY) {
            list.add(read(reader))
        }
        reader.endArray()

        return list
    }

    /**
     * Uses a default Gson object serializer
     */
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The value is serialized with default Gson settings, not with the Gson that
            // registered this adapter, and the result is spliced in unchanged through jsonValue.
            val json = Gson().toJson(value)
            writer.jsonValue(json)
        }
    }

    companion object {

        /**
         * Matches a number made of an optional sign, integer digits, an optional fraction
         * and an optional exponent.
         */
        private val NUMBER_PATTERN = Pattern.compile("^([\\x2B\\x2D]?)(\\p{Digit}+)((?:\\x2E\\p{Digit}+)?)((?:[eE][\\x2B\\x2D]?\\p{Digit}+)?)$")
        /**
         * Both optional parts sit inside their capturing groups, so an absent fraction or exponent
         * yields an empty string rather than null, which lets readNumber call isNotEmpty directly.
         */
        private const val FRACTIONAL_GROUP = 3
        private const val EXPONENT_GROUP = 4
    }
}
