package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * A TypeAdapter for converting a Iris payload object containing a price field into a Int. The
 * object may contain other fields, but only the <code>price</code> and <code>totalPrice</code>
 * fields are considered for conversion
 */
class IrisSearchPriceIntTypeAdapter : TypeAdapter<Int?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Int? {
        // Returns null when no value remains or on JSON null; objects yield their price, and bare
        // values are parsed directly.
        if (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                return readObject(reader)
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return readInt(reader)
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Int?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }

    @Throws(IOException::class)
    private fun readObject(reader: JsonReader): Int {
        var price = 0
        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            when (reader.nextName()) {
                "price", "totalPrice" -> {
                    price = readInt(reader)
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
    private fun readInt(reader: JsonReader): Int {
        val priceStr = reader.nextString()
        // Accepts quoted or bare integers; "12.5" throws NumberFormatException.
        return priceStr.toInt()
    }
}
