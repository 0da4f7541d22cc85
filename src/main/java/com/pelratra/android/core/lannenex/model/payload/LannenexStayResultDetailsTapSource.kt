/*
 * Each tap target on a stay result, with its JSON string.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexStayResultDetailsTapSource(val json: String) {
    STAY_NAME("name"),
    PRICE_AREA("price"),
    CTA("cta"),
    MORE_AMENITIES("moreAmenities"),
    IMAGE("image"),
    SMART_TAGS("smarttag")
}
