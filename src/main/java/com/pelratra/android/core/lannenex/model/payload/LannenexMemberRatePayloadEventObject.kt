/*
 * Components a member rate event targets, with their JSON strings.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexMemberRatePayloadEventObject(val json: String) {
    BANNER("banner"),
    BADGE("badge"),
}
