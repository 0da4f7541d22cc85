/*
 * Serializes a gallery event as JSON: the event value and object type come from their enums' json
 * strings, followed by the object id and an optional result position under "respos".
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexImageGalleryPayload(val eventValue: LannenexImageGalleryPayloadEventValue,
                                      val objectType: LannenexImageGalleryPayloadObjectType,
                                      val objectId: String,
                                      val resultPosition: Int? = null) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_OBJECT_TYPE = "objtype"
        private const val PROP_OBJECT_ID = "objid"
        private const val PROP_RESULT_POSITION = "respos"
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_VALUE, eventValue.json)
            put(PROP_OBJECT_TYPE, objectType.json)
            put(PROP_OBJECT_ID, objectId)
            // A null resultPosition drops the "respos" key through putOpt, while 0 or any other
            // number is written.
            putOpt(PROP_RESULT_POSITION, resultPosition)
        }
    }

}
