/*
 * Lists destination themes, each carrying the lowercase string written to JSON for it.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexExploreSearchFormPayloadFormDataTheme(val json: String) {
    BEACH("beach"),
    FAMILY("family"),
    GAMBLING("gambling"),
    GOLF("golf"),
    NUDE("nude"),
    ISLAND("island"),
    ROMANTIC("romantic"),
    SKI("ski")
}
