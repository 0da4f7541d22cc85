/*
 * Enumeration of rate types. The preview tags its highlighted provider CHEAPEST.
 */
package com.pelratra.android.elvavo.results.details.car

enum class CarRateType {
    MOBILE_RATE,
    CHEAPEST,
    DEFAULT,
}
