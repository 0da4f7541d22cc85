package com.pelratra.android.core.toolkit.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CommaSeparatedStringListTypeAdapter : TypeAdapter<List<String>?>() {

    @Throws(IOException::class)
    @Suppress("ReturnCount")
    override fun read(jsonReader: JsonReader): List<String>? {
        // Non-string tokens such as numbers, arrays or JSON null are skipped and read as null,
        // leaving the reader positioned at the next value.
        if (jsonReader.peek() != JsonToken.STRING) {
            jsonReader.skipValue()
            return null
        }

        // Entries are trimmed and blanks dropped, so " a, ,b " reads as ["a", "b"].
        val strings = jsonReader.nextString().split(COMMA_REGEX)

        // splitting an empty string will _always_ yield
        // a single empty string.
        // we want to ignore that so that we can sanely handle the case of a string
        // that is empty but non-null.
        return strings.mapNotNull { it.trim().takeIf { it.isNotEmpty() } }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: List<String>?) {
        // A null list writes JSON null. Otherwise entries are trimmed and blanks dropped, so ["a",
        // " ", " b"] writes "a,b".
        value?.let {
            out.value(
                it.mapNotNull { it.trim().takeIf { it.isNotEmpty() } }
                    .joinToString(COMMA)
            )
        } ?: out.nullValue()
    }

    companion object {
        private const val COMMA = ","
        private val COMMA_REGEX = "\\x2C".toRegex()
    }
}
