/*
 * Lists the five search product kinds that the search code branches on.
 */
package com.pelratra.android.search.common

enum class SearchVertical {
    FLIGHTS,
    HOTELS,
    CARS,
    PACKAGES,
    GROUND_TRANSPORTATION,
}
