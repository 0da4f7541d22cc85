/*
 * Reads an array whose items are prices, given either as bare values or as objects with a price
 * member, into an Array<Int?>, and writes that array back as a flat JSON array of numbers and
 * nulls. read checks for null and for an array, then readArray walks the items and routes each to
 * readObject or readInt by its token.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * A TypeAdapter for converting a Iris payload object containing an array of price fields into an
 * array of Int. Items within that array may contain other fields, but only the <code>price</code>
 * fields are considered for conversion
 */
class IrisSearchPriceIntArrayTypeAdapter : TypeAdapter<Array<Int?>?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Array<Int?>? {
        if (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                // Anything other than null or an array, such as a lone object, is rejected with
                // IOException rather than read as a single item.
                throw IOException("Unexpected content when array was expected")
            }
            return readArray(reader)
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, values: Array<Int?>?) {
        values ?: run { writer.nullValue(); return }
        writer.beginArray()
        // Writing drops the object wrappers, so the array read in the readArray example is written
        // as [5,null,7,0].
        for (value in values) {
            value?.let { writer.value(value) } ?: writer.nullValue()
        }
        writer.endArray()
    }

    @Throws(IOException::class)
    private fun readArray(reader: JsonReader): Array<Int?> {
        val list = mutableListOf<Int?>()
        reader.beginArray()
        while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {
            when {
                // Example: [{"price":"5","id":1}, null, 7, {}] reads as [5, null, 7, 0]; an object
                // without price contributes 0 and its other members are skipped.
                reader.peek() == JsonToken.BEGIN_OBJECT -> list.add(readObject(reader))
                reader.peek() == JsonToken.NULL -> {
                    reader.nextNull()
                    list.add(null)
                }
                else -> list.add(readInt(reader))
            }
        }
        reader.endArray()
        return list.toTypedArray()
    }

    @Throws(IOException::class)
    private fun readObject(reader: JsonReader): Int {
        var price = 0
        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            when (reader.nextName()) {
                "price" -> {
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
        // toInt needs a whole number within Int range, so "12.5" or "12.0" throws
        // NumberFormatException.
        return priceStr.toInt()
    }
}
