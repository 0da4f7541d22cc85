package com.pelratra.android.search.cars.db

import app.bribelix.BribeLixResult
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import obtelix.CarouselAd

/**
 * Class to handle serialization and deserialization of [CarouselAd] values, read back as [BribeLixResult]
 */
class DraleVikResultAdapter : TypeAdapter<CarouselAd>() {
    /**
     * Each ad is stored as a JSON string holding its own JSON, not as a nested object, so the
     * expected token is a string or null.
     */
    override fun read(jsonReader: JsonReader): CarouselAd? {
        return if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            null
        } else {
            val draleVikString = jsonReader.nextString()
            val gsonObject = Gson()
            // Whatever CarouselAd subtype was written, it is always read back as
            // BribeLixResult.
            gsonObject.fromJson(draleVikString, BribeLixResult::class.java)
        }
    }

    override fun write(out: JsonWriter?, value: CarouselAd?) {
        value?.let {
            val gsonObject = Gson()
            out?.value(gsonObject.toJson(value))
        } ?: run {
            out?.nullValue()
        }
    }
}
