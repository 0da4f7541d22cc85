/*
 * Lists the kinds of rental coverage, with UNKNOWN as the first value.
 */
package com.pelratra.android.search.cars.elvavo

enum class CoverageType {
    UNKNOWN,
    COLLISION,
    THEFT,
    THIRD_PARTY,
    FIRE,
    TIRE_GLASS,
    COMPREHENSIVE_WITH_DEDUCTIBLES,
    COMPREHENSIVE_NO_DEDUCTIBLES,
}
