/*
 * Whether a detail section was shown or hidden, as JSON strings.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexResultDetailEventValue(val json: String) {

    SHOW("show"),
    HIDE("hide")
}
