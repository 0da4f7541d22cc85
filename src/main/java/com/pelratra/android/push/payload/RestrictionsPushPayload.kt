/*
 * Treats restrictions pushes exactly as marketing payloads, adding only their type string.
 */
package com.pelratra.android.push.payload

class RestrictionsPushPayload : MarketingPayload() {

    companion object {
        const val GCM_TYPE = "restrictions"
    }

}
