package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A TypeAdapter for converting a Iris payload object containing a price field into a BigDecimal. The
 * object may contain other fields, but only the <code>price</code> and <code>numericPrice</code>
 * fields are considered for conversion
 */
class IrisSearchPriceTypeAdapter : TypeAdapter<BigDecimal?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): BigDecimal? {
        // Returns null when no value remains or on JSON null; otherwise the price is read and set
        // to two decimals.
        if (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                return readObject(reader)
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return readBigDecimal(reader)
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: BigDecimal?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Written as a number with its fraction kept, so 12.99 is written as 12.99.
            writer.value(value)
        }
    }

    @Throws(IOException::class)
    private fun readObject(reader: JsonReader): BigDecimal {
        var price = BigDecimal.ZERO
        reader.beginObject()
        while (reader.peek() != JsonToken.END_OBJECT) {
            when (reader.nextName()) {
                "price", "numericPrice" -> {
                    price = readBigDecimal(reader)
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
    private fun readBigDecimal(reader: JsonReader): BigDecimal {
        val priceStr = reader.nextString()
        // Rounds away from zero to two places: "9.991" gives 10.00 and "7" gives 7.00.
        return BigDecimal(priceStr).setScale(ROUNDING_DIGITS, RoundingMode.UP)
    }

    companion object {
        private const val ROUNDING_DIGITS = 2
    }
}
