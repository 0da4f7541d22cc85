/*
 * Identifies the three search product lines: flights, stays and cars.
 */
package com.pelratra.android.elvavo.results.list.common

enum class SearchVertical {
    FLIGHTS,
    STAYS,
    CARS
}
