package com.pelratra.android.frontdoor.searchforms.symetor

import com.pelratra.android.search.common.model.SymeTorSearchParams
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field defaults to null, so SymeTorSearchFormParams() describes an empty form.
 */
data class SymeTorSearchFormParams(
    val origin: SymeTorSearchParams? = null,
    val destination: SymeTorSearchParams? = null,
    val departureDate: LocalDate? = null,
    val departureTime: LocalTime? = null,
    val travelersText: String? = null,
)
