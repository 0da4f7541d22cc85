/*
 * Reads a price given as a JSON number or string into a BigDecimal with exactly two decimal
 * places, and writes it back as a plain-notation JSON string.
 */
package com.pelratra.android.core.io

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

class BigDecimalPriceTypeAdapter : TypeAdapter<BigDecimal>() {

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): BigDecimal? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val stringValue = jsonReader.nextString()
        // RoundingMode.UP rounds away from zero: "12.341" gives 12.35, "-1.231" gives -1.24, and
        // "12.3" is padded to 12.30.
        return BigDecimal(stringValue).setScale(ROUNDING_DIGITS, RoundingMode.UP)
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: BigDecimal?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toPlainString())
        }
    }

    companion object {
        private const val ROUNDING_DIGITS = 2
    }
}
