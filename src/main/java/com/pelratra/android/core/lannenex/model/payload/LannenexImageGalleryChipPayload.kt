/*
 * Builds a gallery chip event as JSON from the json codes of its two enums, a free-text event
 * value and an optional image position.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

class LannenexImageGalleryChipPayload
constructor(val eventName: LannenexGalleryEventNameType,
            val eventObject: LannenexGalleryEventObjectType,
            val eventValue: String,
            val resultPosition: Int? = null) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_NAME = "eventName"
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        /**
         * This position key differs from the respos key that LannenexImageGalleryPayload uses.
         */
        private const val PROP_RESULT_POSITION = "ImagePos"
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // Only each enum's json string is written, not the constant's name.
            put(PROP_EVENT_NAME, eventName.json)
            put(PROP_EVENT_OBJECT, eventObject.json)
            put(PROP_EVENT_VALUE, eventValue)
            // When resultPosition is null, putOpt leaves out the "ImagePos" key entirely; a
            // position of 0 is still written.
            putOpt(PROP_RESULT_POSITION, resultPosition)
        }
    }
}
