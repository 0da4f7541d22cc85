/*
 * Reads a price that arrives either as a bare number or string or as an object holding a price
 * member, and writes non-null values as a plain JSON number.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * A TypeAdapter for converting a Iris payload object containing a price field into a Double. The
 * object may contain other fields, but only the <code>price</code> field is considered for
 * conversion
 */
class IrisSearchPriceDoubleTypeAdapter : TypeAdapter<Double?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Double? {
        // hasNext is false when the reader sits at the end of an enclosing array or object; that
        // case reads as null without consuming anything.
        if (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                return readObject(reader)
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return readDouble(reader)
        }
        return null
    }


    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Double?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }

    @Throws(IOException::class)
    private fun readObject(reader: JsonReader): Double {
        // An object without a price member reads as 0.0, and if price appears more than once the
        // last one wins.
        var price = 0.0
        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            when (reader.nextName()) {
                "price" -> {
                    price = readDouble(reader)
                }
                else -> {
                    reader.skipValue() // discard irrelevant key/values
                }
            }
        }
        reader.endObject()
        return price
    }

    @Throws(IOException::class)
    private fun readDouble(reader: JsonReader): Double {
        val priceStr = reader.nextString()
        return priceStr.toDouble()
    }
}
