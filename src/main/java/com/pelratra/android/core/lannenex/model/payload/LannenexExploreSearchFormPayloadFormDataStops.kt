/*
 * Maps each stop-count choice to its JSON string: "0", "1" or "any".
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexExploreSearchFormPayloadFormDataStops(val json: String) {
    NON_STOP("0"),
    ONE_STOP("1"),
    ANY("any")
}
