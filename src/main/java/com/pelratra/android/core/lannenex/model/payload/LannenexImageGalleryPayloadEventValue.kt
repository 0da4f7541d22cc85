/*
 * Gallery event values; payloads write each constant's json string, for example SCROLL_IMAGES as
 * "scroll".
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexImageGalleryPayloadEventValue(val json: String) {

    OPEN_DEDICATED_GALLERY("open"),
    SCROLL_IMAGES("scroll"),
    CLOSE_DEDICATED_GALLERY("close")

}
