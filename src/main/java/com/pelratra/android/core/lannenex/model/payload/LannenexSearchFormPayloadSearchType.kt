/*
 * Maps each search kind to the one-letter code held in json.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexSearchFormPayloadSearchType(val json: String) {
    FLIGHTS("F"),
    HOTELS("H"),
    CARS("C"),
    PACKAGES("P"),
}
