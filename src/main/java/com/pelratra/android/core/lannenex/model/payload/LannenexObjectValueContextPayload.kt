/*
 * Serializes an optional object, value and context triple into a JSONObject whose keys match the
 * property names.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexObjectValueContextPayload(
    val eventObject: String? = null,
    val eventValue: String? = null,
    val eventContext: String? = null,
) : LannenexPayload {

    /**
     * putOpt skips null values, so unset fields are left out rather than written as null, and an
     * all-null payload yields an empty object.
     */
    override fun toJson(): JSONObject =
        JSONObject().putOpt(PROP_EVENT_OBJECT, eventObject)
            .putOpt(PROP_EVENT_VALUE, eventValue)
            .putOpt(PROP_EVENT_CONTEXT, eventContext)

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_CONTEXT = "eventContext"
    }
}
