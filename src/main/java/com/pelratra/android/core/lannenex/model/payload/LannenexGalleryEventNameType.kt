/*
 * Holds the event-name strings for gallery events, exposed through json.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexGalleryEventNameType(val json: String) {
    CLICK("click"),
    IMPRESSION("impression")
}
