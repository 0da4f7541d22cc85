/*
 * Turns a JSON value into a LocationType by constant name, falling back to UNKNOWN instead of
 * failing.
 */
package com.pelratra.android.appbase.user.model

import app.travel.model.LocationType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import java.lang.reflect.Type

class PlaceTypeDeserializer : JsonDeserializer<LocationType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocationType {
        // A null element returns UNKNOWN without logging; a value that is not a string, or a name
        // with no matching constant, is logged with its raw JSON and also returns UNKNOWN.
        var locationType = LocationType.UNKNOWN
        try {
            json?.let { element ->
                locationType = LocationType.valueOf(element.asString)
            }
        } catch (error: Exception) {
            AppLog.errorWithExtras(message = "Place type is not supported") {
                addExtra("placeType", json.toString())
            }
        }
        return locationType
    }
}
