/*
 * Holds the object-type strings for gallery events, exposed through json.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexGalleryEventObjectType(val json: String) {
        PHOTO_CATEGORIZATION("photo_categorization"),
        PHOTO("photo")
}
