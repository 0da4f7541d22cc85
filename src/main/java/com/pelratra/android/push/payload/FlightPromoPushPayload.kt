/*
 * Treats flight promo pushes exactly as marketing payloads, adding only their type string.
 */
package com.pelratra.android.push.payload

class FlightPromoPushPayload : MarketingPayload() {

    companion object {
        const val GCM_TYPE = "flight_promo"
    }

}
