/*
 * Holds an optional location and optional check-in and checkout dates, each defaulting to null.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import java.time.LocalDate

data class StaySearchFormParams(
    val location: StaysSearchRequestLocation? = null,
    val checkInDate: LocalDate? = null,
    val checkoutDate: LocalDate? = null
)
