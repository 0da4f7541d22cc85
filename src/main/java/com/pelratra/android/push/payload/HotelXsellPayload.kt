/*
 * Marketing push payload subtype that only adds the type string "hotel_xsell".
 */
package com.pelratra.android.push.payload

class HotelXsellPayload : MarketingPayload() {
    companion object {
        const val GCM_TYPE = "hotel_xsell"
    }
}
