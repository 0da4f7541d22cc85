/*
 * Builds impression events as JSON. Each secondary constructor fixes the event value: the timed
 * one gives "longimpression" with a length in whole seconds, and the untimed one gives
 * "impression" with a length of 0. toJson always writes the object, value and length, and writes
 * componentId only when it is non-null.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexImpressionPayload(val eventObject: String,
                                    val eventValue: String,
                                    val impressionLength: Int,
                                    val componentId: String?) : LannenexPayload {

    companion object {

        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_IMPRESSION_LENGTH = "imprLengthSec"

        private const val PROP_EVENT_VALUE_LONG_IMPRESSION = "longimpression"
        private const val PROP_EVENT_VALUE_IMPRESSION = "impression"

        private const val MILLIS_PER_SECOND = 1000

    }

    /**
     * The division is integer division before the value is narrowed to Int, so 2999 ms gives 2 and
     * anything under 1000 ms gives 0.
     */
    constructor(eventObject: String, componentId: String?, milliseconds: Long) : this(eventObject,
            PROP_EVENT_VALUE_LONG_IMPRESSION,
            (milliseconds / MILLIS_PER_SECOND).toInt(),
            componentId)

    /**
     * The parameters come in the opposite order from the timed constructor, with componentId first
     * and eventObject second.
     */
    constructor(componentId: String?, eventObject: String) : this(eventObject,
            PROP_EVENT_VALUE_IMPRESSION,
            0,
            componentId)

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            put(PROP_EVENT_VALUE, eventValue)
            put(PROP_IMPRESSION_LENGTH, impressionLength)
            putOpt("componentId", componentId)
        }
    }

}
