/*
 * Maps the two hotel package passenger types to their payload codes.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexHotelPackageSearchFormPayloadFormDataPTC(val json: String) {
    ADULTS("ADT"),
    CHILDREN("CHD")
}
