/*
 * Maps booleans to the integers 1 and 0 in JSON, reading 1 as true, 0 as false and a JSON null as
 * null.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BooleanAsIntegerTypeAdapter : TypeAdapter<Boolean>() {

    companion object {
        private const val NUMERIC_FALSE = 0
        private const val NUMERIC_TRUE = 1
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Boolean? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        // nextInt accepts a number or a numeric string; any other integer, such as 2, falls
        // through the when and reads as null, while a non-integer value makes nextInt throw.
        val booleanAsInteger = jsonReader.nextInt()
        when (booleanAsInteger) {
            NUMERIC_TRUE -> return true
            NUMERIC_FALSE -> return false
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(if (value) NUMERIC_TRUE else NUMERIC_FALSE)
    }
}
