package com.pelratra.android.search.cars.data.iris.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarMapMarker
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResult
import com.pelratra.android.search.cars.data.iris.network.model.IrisDraleVikItem
import java.lang.reflect.Type

class IrisCarPollResultDeserializer : JsonDeserializer<IrisCarMapMarker> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): IrisCarMapMarker {
        // The key's presence decides the type, not its value: "isAd": false still yields
        // IrisDraleVikItem. Without the key the element becomes IrisCarSearchResult.
        return context.deserialize(
            json,
            takeIf { !json.asJsonObject.has("isAd") }
                ?.let { IrisCarSearchResult::class.java }
                ?: IrisDraleVikItem::class.java
        )
    }
}
