/*
 * Adapts FeedRequestBuilder.buildUnitRequest to a three-argument Kotlin function taking config, a
 * JSON fragment and optional units, and returning its JSON request.
 */
package com.pelratra.android.frontdoor

import com.google.gson.JsonObject
import com.pelratra.android.common.AppConfig

internal class UnitRequestBuilderFunction(private val receiver: FeedRequestBuilder) : Function3<AppConfig, JsonObject, String?, JsonObject> {
    override fun invoke(config: AppConfig, fragment: JsonObject, units: String?): JsonObject {
        return receiver.buildUnitRequest(config, fragment, units)
    }
}
