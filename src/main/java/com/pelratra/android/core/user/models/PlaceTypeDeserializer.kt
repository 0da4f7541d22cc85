/*
 * Turns a JSON value into a LocationType constant, imported here as PlaceType, by its name. It
 * returns UNKNOWN for null input or for any value whose conversion fails.
 */
package com.pelratra.android.core.user.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.travel.model.LocationType as PlaceType
import com.pelratra.android.core.util.AppLog as v0
import java.lang.reflect.Type

class PlaceTypeDeserializer : JsonDeserializer<PlaceType> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PlaceType {
        var placeType = PlaceType.UNKNOWN
        try {
            json?.let {
                placeType = PlaceType.valueOf(it.asString)
            }
        } catch (e: Exception) {
            // Only failed conversions are reported; a null element falls back to UNKNOWN silently.
            v0.crashlytics(IllegalArgumentException("PlaceType:${json?.asString} is not supported yet"))
        }

        return placeType
    }
}
