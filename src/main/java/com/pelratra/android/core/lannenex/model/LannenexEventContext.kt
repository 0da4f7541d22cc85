/*
 * Turns an event's context into the JSON object sent with the event. The reference and client are
 * always written through their own toJson, while domain, searchId and location are written only
 * when they are not null.
 */
package com.pelratra.android.core.lannenex.model

import org.json.JSONException
import org.json.JSONObject

/**
 * Where an event happened: the page, the site domain, the device, and when known the search and
 * the location.
 */
data class LannenexEventContext(
    val reference: LannenexEventReference,
    val domain: String?,
    val client: LannenexEventContextClient,
    val searchId: String? = null,
    val location: LannenexLocationInfo? = null,
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_REFERENCE, reference.toJson())
        // putOpt leaves the key out when the value is null, so the JSON never carries a null
        // domain, searchId or location.
        putOpt(PROP_DOMAIN, domain)
        put(PROP_CLIENT, client.toJson())
        putOpt(PROP_SEARCH_ID, searchId)
        putOpt(PROP_LOCATION, location?.toJson())
    }

    companion object {
        private const val PROP_REFERENCE = "reference"
        private const val PROP_DOMAIN = "domain"
        private const val PROP_CLIENT = "client"
        private const val PROP_SEARCH_ID = "searchId"
        private const val PROP_LOCATION = "location"
    }
}
