/*
 * Gallery object types; payloads write each constant's json string, "city" or "hotel".
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexImageGalleryPayloadObjectType(val json: String) {

    CITY("city"),
    HOTEL("hotel")

}
