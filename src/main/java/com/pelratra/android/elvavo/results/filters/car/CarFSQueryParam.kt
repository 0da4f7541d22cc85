/*
 * Query param names used as prefixes by the car query builder.
 */
package com.pelratra.android.elvavo.results.filters.car

enum class CarFSQueryParam(val value: String) {
    CAR_POLICIES("carpolicies"),
    CAR_FEES("carfees")
}
