/*
 * Allowed eventValue values for a CES payload; only json is sent.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexCESPayloadEventValue(val json: String) {
    IMPRESSION("impression"),
    SUBMIT("submit"),
    IGNORED("ignored"),
    ABANDONED("abandoned"),
    COMPLETED("completed")
}
