/*
 * Fuel policies that the FuelPolicyCode mapper converts network codes into.
 */
package com.pelratra.android.search.cars.elvavo

enum class FuelPolicyType {
    FULL_TO_FULL,
    FULL_TO_EMPTY,
    HALF_TO_HALF,
    HALF_TO_EMPTY,
    QUARTER_TO_QUARTER,
    EMPTY_TO_EMPTY,
    SAME_TO_SAME,
    UNKNOWN,
}
