/*
 * Serializes an onboarding action as a JSON object with a single eventObject key.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexOnboardingPayload(val eventObject: LannenexOnboardingPayloadEventObject) :
    LannenexPayload {

    /**
     * Writes the enum's string value, e.g. ENABLE_PRICE becomes "enableprice", not the constant
     * name.
     */
    override fun toJson(): JSONObject = JSONObject()
        .put(PROP_EVENT_OBJECT, eventObject.value)

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
    }
}
