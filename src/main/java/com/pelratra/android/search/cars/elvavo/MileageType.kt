/*
 * Mileage terms: limited, unlimited, or UNKNOWN when the terms cannot be told.
 */
package com.pelratra.android.search.cars.elvavo

enum class MileageType {
    LIMITED,
    UNLIMITED,
    UNKNOWN,
}
