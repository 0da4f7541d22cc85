/*
 * Lists which part of a result's detail view an event concerns, each with the lowercase string
 * sent in JSON.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexResultDetailEventObject(val json: String) {

    DETAILS("details"),
    MAP("map"),
    REVIEWS("reviews"),
    RATES("rates"),
    RATES_EXPAND("ratesexpand"),
    SUSTAINABILITY_EXPAND("sustainabilityexpand"),
    SIMILAR("similar"),
    FARES("fares"),
    MAP_VIEW("mapview")
}
