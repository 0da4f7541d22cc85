/*
 * Serializes the type and id of an explore destination page into a two-key JSON object.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexExploreDestinationPagePayload(
    val destinationType: String,
    val destinationId: String
) : LannenexPayload {

    /**
     * Both keys are always written, since neither value can be null.
     */
    override fun toJson() = JSONObject().apply {
        put(PROP_DESTINATION_TYPE, destinationType)
        put(PROP_DESTINATION_ID, destinationId)
    }

    companion object {
        private const val PROP_DESTINATION_TYPE = "destType"
        private const val PROP_DESTINATION_ID = "destId"
    }
}
